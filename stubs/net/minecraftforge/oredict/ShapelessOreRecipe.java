// Stand-in for Minecraft 1.7.10 Forge, written from the mod's calls: a shapeless recipe whose inputs may name an ore.
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapelessOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final ArrayList<Object> input;

	/**
	 * Each input is an ItemStack or an ore name, kept as that name's list.
	 */
	public ShapelessOreRecipe(ItemStack output, Object... inputs)
	{
		this.output = output;
		this.input = new ArrayList<Object>();
		for(Object in : inputs)
		{
			input.add(ShapedOreRecipe.toInput(in));
		}
	}

	public ArrayList<Object> getInput()
	{
		return input;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}
}
