// Stand-in for Minecraft 1.7.10, written from the mod's calls: a recipe of a 3x3 grid of stacks.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes implements IRecipe
{
	private final ItemStack output;
	/**
	 * The cells row by row, null for an empty one.
	 */
	public final ItemStack[] field_77574_d;

	public ShapedRecipes(ItemStack output, ItemStack... cells)
	{
		this.output = output;
		this.field_77574_d = cells;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}
}
