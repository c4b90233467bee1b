/*
 * Adds vanilla and ore dictionary recipes, and one furnace entry, to the game's shared lists, then
 * checks the Recipe objects BasicFactory builds for each output. Shaped recipes keep the cell
 * index as slot, shapeless ones number inputs in order, and an ore list becomes its name when one
 * ore name covers it, otherwise one component per stack in the same slot. Furnace recipes come
 * before crafting ones, and each test uses outputs made just for it.
 */
package dorrorel.src.wikiMod.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.Test;

import dorrorel.src.wikiMod.api.IRecipeComponent;
import dorrorel.src.wikiMod.api.Recipe;

public class BasicFactoryTest
{
	final Item gem = new Item("Gem", "Red Gem");
	final Item dust = new Item("Dust");
	/**
	 * The game's recipe list, which recipesFor adds to and never clears.
	 */
	final List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
	final BasicFactory factory = new BasicFactory();

	private List<Recipe> recipesFor(IRecipe recipe)
	{
		recipes.add(recipe);
		// Adds the recipe, then asks the factory for the recipes that make its output, passed
		// through func_77946_l.
		return factory.createRecipesFromOutput(recipe.func_77571_b().func_77946_l());
	}

	private void assertInput(IRecipeComponent input, int slot, String ore, ItemStack stack)
	{
		assertEquals(slot, input.getSlot());
		assertEquals(ore, input.getOreDictOutput());
		// A null expected stack means the component must carry no stack, as for an ore name input.
		assertTrue(stack == null ? input.getOutput() == null : stack.func_77969_a(input.getOutput()));
	}

	@Test
	public void craftingRecipesKeepTheirCellsAndShape()
	{
		ItemStack gemStack = new ItemStack(gem);
		// The grid holds four nulls and then the gem, so the gem sits at index 4 and becomes slot
		// 4.
		Recipe shaped = recipesFor(new ShapedRecipes(new ItemStack(new Item("A")), null, null, null, null, gemStack)).get(0);
		assertTrue(shaped.isShaped());
		assertTrue(shaped.getCraftingMachine().func_77969_a(new ItemStack(Blocks.field_150462_ai)));
		assertEquals(1, shaped.getComponents().size());
		assertInput(shaped.getComponents().get(0), 4, null, gemStack);
		// Crafting outputs carry slot -1.
		assertEquals(-1, shaped.getOutputs().get(0).getOutputSlot());
		Recipe shapeless = recipesFor(new ShapelessRecipes(new ItemStack(new Item("B")), gemStack, new ItemStack(dust))).get(0);
		assertFalse(shapeless.isShaped());
		// Shapeless inputs are numbered in order, so dust is component 1 with slot 1.
		assertInput(shapeless.getComponents().get(1), 1, null, new ItemStack(dust));
	}

	@Test
	public void oreListsBecomeTheirNameOrTheirStacks()
	{
		ItemStack red = new ItemStack(gem, 1, 1);
		OreDictionary.registerOre("gemAny", new ItemStack(gem));
		OreDictionary.registerOre("gemAny", red);
		// gemAny sits at index 1 after one null, giving a single component with slot 1, the ore
		// name and no stack.
		List<Recipe> named = recipesFor(new ShapedOreRecipe(new ItemStack(new Item("C")), null, "gemAny"));
		assertEquals(1, named.get(0).getComponents().size());
		assertInput(named.get(0).getComponents().get(0), 1, "gemAny", null);
		// No name holds both, so each alternative is listed in the slot.
		List<IRecipeComponent> listed = recipesFor(new ShapelessOreRecipe(new ItemStack(new Item("D")), new ItemStack(dust), Arrays.asList(red, new ItemStack(dust)))).get(0).getComponents();
		// dust gives component 0 with slot 0, and the list at index 1 gives two components, both
		// with slot 1.
		assertEquals(3, listed.size());
		assertInput(listed.get(0), 0, null, new ItemStack(dust));
		assertInput(listed.get(1), 1, null, red);
		assertInput(listed.get(2), 1, null, new ItemStack(dust));
		// An ore name no registerOre call gave yields no recipe at all.
		assertTrue(recipesFor(new ShapedOreRecipe(new ItemStack(new Item("E")), new ItemStack(dust), "noSuchOre")).isEmpty());
	}

	@Test
	public void furnaceRecipesComeFirst()
	{
		ItemStack ash = new ItemStack(new Item("Ash"));
		// Smelting dust gives ash, so ash has a furnace recipe besides the shapeless one.
		FurnaceRecipes.func_77602_a().func_77599_b().put(new ItemStack(dust), ash);
		List<Recipe> result = recipesFor(new ShapelessRecipes(ash, new ItemStack(gem)));
		// The furnace recipe comes first, with input slot 0 and output slot 0, and the crafting
		// recipe second.
		assertEquals(2, result.size());
		assertTrue(result.get(0).getCraftingMachine().func_77969_a(new ItemStack(Blocks.field_150460_al)));
		assertInput(result.get(0).getComponents().get(0), 0, null, new ItemStack(dust));
		assertEquals(0, result.get(0).getOutputs().get(0).getOutputSlot());
		assertFalse(result.get(1).getCraftingMachine().func_77969_a(new ItemStack(Blocks.field_150460_al)));
	}
}
