/*
 * Wraps an item and a metadata value as a key that compares and hashes only on those two fields,
 * while keeping the original stack for display. An isBlock flag, set through setIsBlock, is
 * carried along but plays no part in equality.
 */
package dorrorel.src.wikiMod.utility;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IItemInstance;

public class ItemInstance implements IItemInstance
{
	/**
	 * item and meta are public and can be changed; changing either after the instance is stored as
	 * a hash key leaves it under a stale hash.
	 */
	public Item item;
	public int meta;
	ItemStack stackInstance;
	boolean isBlock;

	public ItemInstance(ItemStack stack)
	{
		this.item = stack.func_77973_b();
		this.meta = stack.func_77960_j();
		stackInstance = stack;
	}

	/**
	 * Meta is fixed at 0, and a new stack is built from the item alone.
	 */
	public ItemInstance(Item item)
	{
		this.item = item;
		this.meta = 0;
		stackInstance = new ItemStack(item);
	}

	/**
	 * Returns this so the call can be chained onto a constructor; nothing clears the flag once it
	 * is set.
	 */
	public ItemInstance setIsBlock()
	{
		this.isBlock = true;
		return this;
	}

	@Override
	public int hashCode()
	{
		// Stack size, other stack data and isBlock are left out, so two instances from stacks that
		// differ only in those are equal.
		return Objects.hash(item, meta);
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof ItemInstance)
		{
			ItemInstance instance = (ItemInstance) obj;
			return Objects.equals(item, instance.item) && meta == instance.meta;

		}
		return false;
	}

	@Override
	public ItemStack getStack()
	{
		return stackInstance;
	}

	@Override
	public boolean isBlock()
	{
		return isBlock;
	}

	@Override
	public Item getItem()
	{
		return item;
	}

	@Override
	public Block getBlock()
	{
		return Block.func_149634_a(item);
	}

}
