/*
 * Registers a block and an item under testmod during preInit, then through IWikiMod.instance
 * registers itself, a recipe factory, a template and an item info provider. The factory answers
 * only for the gadget, making it in the press from two plankWood ore entries, and the template
 * names the press's slots in and out, which JobsTest reads back in the exported Gadget page.
 */
package dorrorel.src.wikiMod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IItemInfoProvider;
import dorrorel.src.wikiMod.api.IItemInstance;
import dorrorel.src.wikiMod.api.IWikiMod;
import dorrorel.src.wikiMod.api.Recipe;
import dorrorel.src.wikiMod.api.RecipeTemplate;
import dorrorel.src.wikiMod.api.impl.BasicOreRecipeComponent;
import dorrorel.src.wikiMod.api.impl.BasicRecipeOutput;

/**
 * Another mod that uses the API: its Gadget is made in its Gadget Press, which its own factory and
 * template describe, and its provider adds a page fact.
 */
@Mod(modid = "testmod", name = "Test Mod")
public class TestMod
{
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Block.register also registers the press's ItemBlock under id 4000, so the press is
		// collected as a block item.
		final Block press = Block.register(4000, "testmod:press", new Block("Gadget Press"));
		final Item gadget = Item.register(4001, "testmod:gadget", new Item("Gadget"));
		IWikiMod.instance.registerMod();
		// Returns null for every output but the gadget, so this factory adds no recipe to other
		// items.
		IWikiMod.instance.registerRecipeFactory(output -> output.func_77973_b() != gadget ? null : Arrays.asList(new Recipe(new ItemStack(press)).addInput(new BasicOreRecipeComponent(0, "plankWood", 2)).addOutput(new BasicRecipeOutput(0, output))));
		IWikiMod.instance.registerTemplateProvider(() -> Arrays.asList(new RecipeTemplate(new ItemStack(press)).addInputSlot(0, "in").addOutputSlot(0, "out")));
		IWikiMod.instance.registerItemInfoProvider(new IItemInfoProvider()
		{
			@Override
			public boolean handlesItem(IItemInstance instance)
			{
				// Only the gadget gets this provider's facts.
				return instance.getItem() == gadget;
			}

			@Override
			public Map<String, String> getPageInfo(IItemInstance instance)
			{
				return Collections.singletonMap("power", "5");
			}
		});
	}
}
