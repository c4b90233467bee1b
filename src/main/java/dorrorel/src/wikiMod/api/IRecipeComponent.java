/*
 * One recipe input in a slot, given as an ore-dictionary name or a stack, with an amount.
 */
package dorrorel.src.wikiMod.api;

import net.minecraft.item.ItemStack;

public interface IRecipeComponent
{
	public int getSlot();
	
	public boolean isOreDict();
	
	public String getOreDictOutput();
	
	public ItemStack getOutput();
	
	public int getAmount();
	
}
