/*
 * Registers blocks and items under alpha and beta, adds alpha and a mod named empty to a fresh
 * collector, and checks what startCollection gathers. empty owns nothing and is dropped from the
 * installed mods, beta was never added, and the block built with no names has no item form,
 * leaving three instances.
 */
package dorrorel.src.wikiMod.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import dorrorel.src.wikiMod.utility.ItemInstance;

public class ModObjectCollectorTest
{
	@Test
	public void collectsSubtypesAndDropsModsThatOwnNothing()
	{
		Block rock = Block.register(9001, "alpha:rock", new Block("Rock", "Mossy Rock"));
		Item wand = Item.register(9002, "alpha:wand", new Item("Wand"));
		Item.register(9003, "beta:cup", new Item("Cup"));
		Block.register(9004, "alpha:fire", new Block());
		ModObjectCollector collector = new ModObjectCollector();
		collector.addMod("alpha");
		collector.addMod("empty");
		collector.startCollection();
		assertEquals(Collections.singleton("alpha"), collector.getInstalledMods());
		// Three: Rock and Mossy Rock as two subtypes of one block item, plus the wand.
		assertEquals(3, collector.getAllInstances().size());
		for(ItemInstance instance : collector.getModInstances("alpha"))
		{
			// Every alpha instance but the wand is a block.
			assertEquals(instance.getItem() != wand, instance.isBlock());
			assertEquals("alpha", collector.getModID(instance));
		}
		// The second subtype is collected as damage 1 of the rock's item.
		assertTrue(collector.getAllInstances().contains(new ItemInstance(new ItemStack(Item.func_150898_a(rock), 1, 1))));
	}
}
