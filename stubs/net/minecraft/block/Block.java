// Stand-in for Minecraft 1.7.10, written from the mod's calls: a block, with the ItemBlock that stands for it.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.RegistryNamespaced;

public class Block
{
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<Block>();
	public final Item item;

	/**
	 * One display name per subtype; none makes a block with no item form.
	 */
	public Block(String... names)
	{
		item = names.length == 0 ? null : new ItemBlock(this, names);
	}

	/**
	 * Registers the block and its ItemBlock under the same id and "modid:name".
	 */
	public static Block register(int id, String name, Block block)
	{
		field_149771_c.register(id, name, block);
		if(block.item != null)
		{
			Item.register(id, name, block.item);
		}
		return block;
	}

	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock)item).block : null;
	}
}
