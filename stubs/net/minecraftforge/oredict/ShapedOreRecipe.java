// Stand-in for Minecraft 1.7.10 Forge, written from the mod's calls: a 3x3 recipe whose cells may name an ore.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final Object[] input;

	/**
	 * Each cell is an ItemStack, an ore name (kept as that name's list) or null.
	 */
	public ShapedOreRecipe(ItemStack output, Object... cells)
	{
		this.output = output;
		this.input = new Object[cells.length];
		for(int i = 0;i<cells.length;i++)
		{
			input[i] = toInput(cells[i]);
		}
	}

	/**
	 * An ore name becomes that name's list; anything else stays as it is.
	 */
	static Object toInput(Object cell)
	{
		return cell instanceof String ? OreDictionary.getOres((String)cell, true) : cell;
	}

	public Object[] getInput()
	{
		return input;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}
}
