// Stand-in for Minecraft 1.7.10, written from the mod's calls: the furnace's map of input to result.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smelting = new LinkedHashMap<ItemStack, ItemStack>();

	public static FurnaceRecipes func_77602_a()
	{
		return INSTANCE;
	}

	public Map<ItemStack, ItemStack> func_77599_b()
	{
		return smelting;
	}
}
