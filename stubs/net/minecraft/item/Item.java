// Stand-in for Minecraft 1.7.10, written from the mod's calls: an item, with a display name per subtype.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.RegistryNamespaced;

public class Item
{
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<Item>();
	final String[] names;

	/**
	 * One display name per subtype; more than one makes an item with subtypes.
	 */
	public Item(String... names)
	{
		this.names = names;
	}

	public static Item register(int id, String name, Item item)
	{
		field_150901_e.register(id, name, item);
		return item;
	}

	public static int func_150891_b(Item item)
	{
		return field_150901_e.getId(item);
	}

	public static Item func_150898_a(Block block)
	{
		return block.item;
	}

	public boolean func_77614_k()
	{
		return names.length > 1;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for(int meta = 0;meta<names.length;meta++)
		{
			list.add(new ItemStack(item, 1, meta));
		}
	}

	public String func_77658_a()
	{
		return "item." + field_150901_e.func_148750_c(this);
	}

	public int getItemStackLimit(ItemStack stack)
	{
		return 64;
	}
}
