// Stand-in for Minecraft 1.7.10, written from the mod's calls: an amount of one item and damage.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack
{
	private final Item item;
	private final int damage;
	public int field_77994_a;

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Block block)
	{
		this(Item.func_150898_a(block));
	}

	public static ItemStack func_77944_b(ItemStack stack)
	{
		return stack == null ? null : stack.func_77946_l();
	}

	public ItemStack func_77946_l()
	{
		return new ItemStack(item, field_77994_a, damage);
	}

	/**
	 * Same item and damage; the size is ignored.
	 */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && item == other.item && damage == other.damage;
	}

	public String func_82833_r()
	{
		return item.names[damage];
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77960_j()
	{
		return damage;
	}
}
