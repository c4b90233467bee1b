/*
 * Gathers the blocks and items that belong to a chosen set of mod IDs into ItemInstance records,
 * indexed three ways: one flat set, one set per mod, and a map from each instance back to its mod.
 * Callers register IDs with addMod, then run startCollection once. Afterward, iteration,
 * getAllInstances, getModInstances and getModID read the results, and getInstalledMods lists only
 * the IDs that matched something.
 */
package dorrorel.src.wikiMod.core;

import com.google.common.base.Strings;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.utility.ItemInstance;

public class ModObjectCollector implements Iterable<ItemInstance>
{
	/**
	 * Mod IDs to collect; startCollection removes the ones that matched no block or item.
	 */
	Set<String> modIDs = new HashSet<String>();
	Map<String, Set<ItemInstance>> modSortedCollection = new HashMap<String, Set<ItemInstance>>();
	/**
	 * Holds one mod per instance; if the same instance is added for two mods, the mod from the
	 * later call wins.
	 */
	Map<ItemInstance, String> instanceToName = new HashMap<ItemInstance, String>();
	Set<ItemInstance> collectionList = new HashSet<ItemInstance>();
	
	public void startCollection()
	{
		// With no IDs registered nothing is scanned and every collection stays empty.
		if(modIDs.isEmpty())
		{
			FMLLog.getLogger().info("ModID not found");
			return;
		}
		// Starts as a copy of all IDs, and each match removes its ID, so whatever remains at the
		// end is removed from modIDs.
		Set<String> modsThatDidNothing = new HashSet<String>(modIDs);
		Iterator iter = Block.field_149771_c.iterator();
		while(iter.hasNext())
		{
			Block block = (Block)iter.next();
			GameRegistry.UniqueIdentifier identity = GameRegistry.findUniqueIdentifierFor(block);
			if(identity == null || !modIDs.contains(identity.modId))
			{
				continue;
			}
			modsThatDidNothing.remove(identity.modId);
			Item item = Item.func_150898_a(block);
			// A block with no item form, such as fire, has no stack to show and is skipped.
			if(item == null)
			{
				continue;
			}
			// When func_77614_k is true, func_150895_a fills the list and each non-null stack
			// becomes its own instance; otherwise one instance is built from the bare item.
			if(item.func_77614_k())
			{
				List<ItemStack> list = new ArrayList<ItemStack>();
				item.func_150895_a(item, null, list);
				for(int i = 0;i<list.size();i++)
				{
					ItemStack stack = list.get(i);
					if(stack != null)
					{
						addItemInstance(new ItemInstance(stack).setIsBlock(), identity.modId);
					}
				}
			}
			else
			{
				addItemInstance(new ItemInstance(item).setIsBlock(), identity.modId);
			}
		}
		// Same pass over Item.field_150901_e, but instances built here are not marked with
		// setIsBlock.
		for(Item item : Item.field_150901_e)
		{
			GameRegistry.UniqueIdentifier identity = GameRegistry.findUniqueIdentifierFor(item);
			if(identity == null || !modIDs.contains(identity.modId))
			{
				continue;
			}
			modsThatDidNothing.remove(identity.modId);
			if(item.func_77614_k())
			{
				List<ItemStack> list = new ArrayList<ItemStack>();
				item.func_150895_a(item, null, list);
				for(int i = 0;i<list.size();i++)
				{
					ItemStack stack = list.get(i);
					if(stack != null)
					{
						addItemInstance(new ItemInstance(stack), identity.modId);
					}
				}
			}
			else
			{
				addItemInstance(new ItemInstance(item), identity.modId);
			}
		}
		modIDs.removeAll(modsThatDidNothing);
		// If any collected instance's getStack returns null, the affected items are logged and
		// exitJava(0, true) is called.
		boolean foundNull = false;
		List<Item> nulls = new ArrayList<Item>();
		Iterator<ItemInstance> realIter = this.iterator();
		while(realIter.hasNext())
		{
			ItemInstance instance = realIter.next();
			if(instance.getStack() == null)
			{
				foundNull = true;
				nulls.add(instance.item);
			}
		}
		if(foundNull)
		{
			FMLLog.getLogger().info("Test: " + nulls);
			FMLCommonHandler.instance().exitJava(0,true);
		}
	}

	@Override
	public Iterator<ItemInstance> iterator()
	{
		return collectionList.iterator();
	}
	
	public void addMod(String modID)
	{
		if(Strings.isNullOrEmpty(modID))
		{
			return;
		}
		modIDs.add(modID);
	}
	
	/**
	 * Returns the live set, not a copy.
	 */
	public Set<String> getInstalledMods()
	{
		return modIDs;
	}
	
	public Set<ItemInstance> getAllInstances()
	{
		return collectionList;
	}
	
	/**
	 * An unknown mod ID yields a fresh empty set that is not stored, so adding to it changes
	 * nothing here.
	 */
	public Set<ItemInstance> getModInstances(String modId)
	{
		Set<ItemInstance> set = modSortedCollection.get(modId);
		if(set == null)
		{
			set = new HashSet<ItemInstance>();
		}
		return set;
	}
	
	/**
	 * Creates the mod's set on first use; duplicates, judged by ItemInstance equality, are kept
	 * out of both sets.
	 */
	private void addItemInstance(ItemInstance instance, String modID)
	{
		Set<ItemInstance> set = modSortedCollection.get(modID);
		if(set == null)
		{
			set = new HashSet<ItemInstance>();
			modSortedCollection.put(modID, set);
		}
		if(!set.contains(instance))
		{
			set.add(instance);
		}
		if(!collectionList.contains(instance))
		{
			collectionList.add(instance);
		}
		instanceToName.put(instance, modID);
	}
	
	public String getModID(ItemInstance instance)
	{
		return instanceToName.get(instance);
	}
}
