/*
 * Recipe result pairing a slot number with the stack that func_77944_b returns for the given
 * result, handed back unchanged by the getters.
 */
package dorrorel.src.wikiMod.api.impl;

import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IRecipeOutput;

public class BasicRecipeOutput implements IRecipeOutput
{
	ItemStack output;
	int slot;
	
	public BasicRecipeOutput(int slot,ItemStack result)
	{
		this.slot = slot;
		output = ItemStack.func_77944_b(result);
	}
	

	@Override
	public int getOutputSlot()
	{
		return slot;
	}

	@Override
	public ItemStack getOutput()
	{
		return output;
	}

}
