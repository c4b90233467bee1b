// Stand-in for Minecraft 1.7.10, written from the mod's calls: the item that stands for a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	public final Block block;

	public ItemBlock(Block block, String... names)
	{
		super(names);
		this.block = block;
	}
}
