/*
 * One recipe result: the stack produced and the slot it fills.
 */
package dorrorel.src.wikiMod.api;

import net.minecraft.item.ItemStack;

public interface IRecipeOutput
{
	public int getOutputSlot();
	
	public ItemStack getOutput();
}
