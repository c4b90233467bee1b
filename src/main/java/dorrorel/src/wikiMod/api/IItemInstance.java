/*
 * View of one item entry: its stack, Item, and Block when it is one.
 */
package dorrorel.src.wikiMod.api;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IItemInstance
{
	public ItemStack getStack();
	
	public boolean isBlock();
	
	public Item getItem();

	public Block getBlock();
}
