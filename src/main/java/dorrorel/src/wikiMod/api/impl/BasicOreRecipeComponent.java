/*
 * Ore-dictionary input: isOreDict is always true, getOreDictOutput gives the name and getOutput is
 * always null, so readers have to branch on isOreDict before using the stack.
 */
package dorrorel.src.wikiMod.api.impl;

import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IRecipeComponent;

public class BasicOreRecipeComponent implements IRecipeComponent
{
	String id;
	int slot;
	int amount;
	
	public BasicOreRecipeComponent(int slotID, String oreID)
	{
		this.id = oreID;
		this.slot = slotID;
		// The two-argument form sets the amount to 1.
		this.amount = 1;
	}
	
	public BasicOreRecipeComponent(int slotID, String oreID, int count)
	{
		this.id = oreID;
		this.slot = slotID;
		this.amount = count;
	}
	
	@Override
	public int getSlot()
	{
		return slot;
	}
	
	@Override
	public boolean isOreDict()
	{
		return true;
	}

	@Override
	public String getOreDictOutput()
	{
		return id;
	}

	@Override
	public ItemStack getOutput()
	{
		return null;
	}

	@Override
	public int getAmount()
	{
		return amount;
	}

}
