// Stand-in for Minecraft 1.7.10, written from the mod's calls: a recipe of stacks in any place.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ShapelessRecipes implements IRecipe
{
	private final ItemStack output;
	public final List field_77579_b;

	public ShapelessRecipes(ItemStack output, ItemStack... inputs)
	{
		this.output = output;
		this.field_77579_b = Arrays.asList(inputs);
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}
}
