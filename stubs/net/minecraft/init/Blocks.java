// Stand-in for Minecraft 1.7.10, written from the mod's calls: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
	public static final Block field_150462_ai = new Block("Crafting Table");
	public static final Block field_150460_al = new Block("Furnace");
}
