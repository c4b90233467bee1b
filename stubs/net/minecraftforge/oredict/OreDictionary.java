// Stand-in for Minecraft 1.7.10 Forge, written from the mod's calls: ore names, each with its list of stacks.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary
{
	private static final List<String> names = new ArrayList<String>();
	private static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

	public static void registerOre(String name, ItemStack stack)
	{
		getOres(name, true).add(stack);
	}

	/**
	 * The live list of the name; for an unknown name an empty list, stored only when create is set.
	 */
	public static List<ItemStack> getOres(String name, boolean create)
	{
		List<ItemStack> list = ores.get(name);
		if(list == null)
		{
			if(!create)
			{
				return Collections.emptyList();
			}
			list = new ArrayList<ItemStack>();
			ores.put(name, list);
			names.add(name);
		}
		return list;
	}

	public static int[] getOreIDs(ItemStack stack)
	{
		List<Integer> found = new ArrayList<Integer>();
		for(int id = 0;id<names.size();id++)
		{
			for(ItemStack ore : ores.get(names.get(id)))
			{
				if(itemMatches(ore, stack, false))
				{
					found.add(id);
					break;
				}
			}
		}
		int[] ids = new int[found.size()];
		for(int i = 0;i<ids.length;i++)
		{
			ids[i] = found.get(i);
		}
		return ids;
	}

	public static String getOreName(int id)
	{
		return names.get(id);
	}

	/**
	 * Same item and damage; this stand-in has no wildcard damage, so strict changes nothing.
	 */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		return target != null && target.func_77969_a(input);
	}
}
