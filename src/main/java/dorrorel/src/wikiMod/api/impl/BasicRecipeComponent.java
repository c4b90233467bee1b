/*
 * Stack-based input: isOreDict is always false and getOreDictOutput null; the amount is read from
 * the stored stack's field_77994_a rather than kept separately.
 */
package dorrorel.src.wikiMod.api.impl;

import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IRecipeComponent;

public class BasicRecipeComponent implements IRecipeComponent
{

	ItemStack stack;
	int slot;
	
	public BasicRecipeComponent(int slotID,ItemStack input)
	{
		this.slot = slotID;
		this.stack = ItemStack.func_77944_b(input);
	}
	
	public BasicRecipeComponent(int slot,ItemStack input,int stacksize)
	{
		this(slot, input);
		// Overwrites field_77994_a on the stored stack after the two-argument constructor has
		// stored the func_77944_b result, so getAmount returns stacksize.
		stack.field_77994_a = stacksize;		
	}
	
	@Override
	public int getSlot()
	{
		return slot;
	}

	@Override
	public boolean isOreDict()
	{
		return false;
	}

	@Override
	public String getOreDictOutput()
	{
		return null;
	}

	@Override
	public ItemStack getOutput()
	{
		return stack;
	}

	@Override
	public int getAmount()
	{
		return stack.field_77994_a;
	}

}
