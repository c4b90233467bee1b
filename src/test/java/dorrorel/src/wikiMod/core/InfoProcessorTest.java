/*
 * Two providers give templates for the press stack, and validateTempaltes merges them into one
 * whose input slots hold both names and whose output slot comes from the second. The oven
 * template, given only once, keeps its single slot.
 */
package dorrorel.src.wikiMod.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import dorrorel.src.wikiMod.api.RecipeTemplate;

public class InfoProcessorTest
{
	@Test
	public void equalTemplatesAreMergedIntoOne()
	{
		final ItemStack press = new ItemStack(new Item("Press"));
		final ItemStack oven = new ItemStack(new Item("Oven"));
		InfoProcessor info = new InfoProcessor();
		info.addTemplates(() -> Arrays.asList(new RecipeTemplate(press).addInputSlot(0, "A"), new RecipeTemplate(oven).addInputSlot(0, "I")));
		info.addTemplates(() -> Arrays.asList(new RecipeTemplate(press.func_77946_l()).addInputSlot(1, "B").addOutputSlot(0, "O")));
		// The merge happens here, before any getTemplate lookup.
		info.validateTempaltes();
		Map<Integer, String> inputs = new HashMap<Integer, String>();
		inputs.put(0, "A");
		inputs.put(1, "B");
		assertEquals(inputs, info.getTemplate(press).getInputSlots());
		assertEquals("O", info.getTemplate(press).getOutputSlots().get(0));
		assertEquals(1, info.getTemplate(oven).getInputSlots().size());
	}
}
