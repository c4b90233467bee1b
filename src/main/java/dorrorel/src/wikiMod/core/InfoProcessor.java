/*
 * Gathers per-item info-box pairs and recipe templates for the exporter. processStuff asks each
 * registered provider that handles an item and merges their maps, so later providers overwrite
 * earlier keys, then stores the result per instance for getInformations. Templates come from
 * providers, and validateTempaltes merges equal ones. getTemplate returns the first template in
 * list order that accepts a machine stack, so merging changes what lookups see.
 */
package dorrorel.src.wikiMod.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IItemInfoProvider;
import dorrorel.src.wikiMod.api.IItemInstance;
import dorrorel.src.wikiMod.api.IRecipeTemplateProvider;
import dorrorel.src.wikiMod.api.RecipeTemplate;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class InfoProcessor
{
	Map<IItemInstance, Map<String, String>> informations = new HashMap<IItemInstance, Map<String,String>>();
	List<IItemInfoProvider> providers = new ArrayList<IItemInfoProvider>();	
	List<RecipeTemplate> templates = new ArrayList<RecipeTemplate>();
	
	public void processStuff(ModObjectCollector collect)
	{
		for(IItemInstance instance : collect)
		{
			Map<String, String> itemInfos = new HashMap<String, String>();
			// One throwing provider stops the remaining providers for that item, but pairs merged
			// so far are still stored.
			try
			{
				for(IItemInfoProvider prov : providers)
				{
					if(prov.handlesItem(instance))
					{
						Map<String, String> infos = prov.getPageInfo(instance);
						if(infos != null && !infos.isEmpty())
						{
							itemInfos.putAll(infos);
						}
					}
				}
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			informations.put(instance, itemInfos);
		}
	}
	
	public void addTemplates(IRecipeTemplateProvider provider)
	{
		List<RecipeTemplate> list = provider.createTemplates();
		if(list == null || list.isEmpty())
		{
			return;
		}
		templates.addAll(list);
	}
	
	public void addInfoProvider(IItemInfoProvider prov)
	{
		if(prov == null)
		{
			return;
		}
		providers.add(prov);
	}
	
	// Merges templates that are equal into a single template holding all their slots
	public void validateTempaltes()
	{
		List<RecipeTemplate> toAdd = new ArrayList<RecipeTemplate>();
		List<RecipeTemplate> toRemove = new ArrayList<RecipeTemplate>();
		// Null entries are removed in place and the index stepped back so the next element is not
		// skipped.
		for(int x = 0;x<templates.size();x++)
		{
			List<RecipeTemplate> toCombine = new ArrayList<RecipeTemplate>();
			RecipeTemplate key = templates.get(x);
			if(key == null)
			{
				templates.remove(x--);
				continue;
			}
			// A template already merged into an earlier one is not merged again.
			if(toRemove.contains(key))
			{
				continue;
			}
			for(int y = 0;y<templates.size();y++)
			{
				if(x != y)
				{
					RecipeTemplate value = templates.get(y);
					if(value == null)
					{
						templates.remove(y--);
						continue;
					}
					if(key.areEqual(value))
					{
						toCombine.add(value);
					}
				}
			}
			if(toCombine.size() > 0)
			{
				toRemove.add(key);
				toRemove.addAll(toCombine);
				// The merged template takes the key's item template and adds the slot maps of the
				// key and then each match.
				RecipeTemplate newPlate = new RecipeTemplate(key.getItemTemplate()).addInputSlot(key.getInputSlots()).addOutputSlot(key.getOutputSlots());
				for(RecipeTemplate comb : toCombine)
				{
					newPlate.addOutputSlot(comb.getOutputSlots());
					newPlate.addInputSlot(comb.getInputSlots());
				}
				toAdd.add(newPlate);
			}
		}
		// Originals go and merged templates are appended at the end, so they come after unmerged
		// ones in getTemplate's search.
		templates.removeAll(toRemove);
		templates.addAll(toAdd);
	}

	/**
	 * Returns null for an instance that processStuff never saw.
	 */
	public Map<String, String> getInformations(ItemInstance instance)
	{
		return informations.get(instance);
	}
	
	public RecipeTemplate getTemplate(ItemStack stack)
	{
		for(int i = 0;i<templates.size();i++)
		{
			RecipeTemplate temp = templates.get(i);
			if(temp != null && temp.validForTemplate(stack))
			{
				return temp;
			}
		}
		return null;
	}
}
