/*
 * Builds the key/value fields for an item's wiki page: its type, stack limit, display name, owning
 * mod and an icon template string. The mod id comes from WikiMod.collector, and WikiMod.exporter
 * turns it into both a display name and a converted id.
 */
package dorrorel.src.wikiMod.impl;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.WikiMod;
import dorrorel.src.wikiMod.api.IItemInfoProvider;
import dorrorel.src.wikiMod.api.IItemInstance;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class BasicInfoProvider implements IItemInfoProvider
{

	@Override
	public boolean handlesItem(IItemInstance instance)
	{
		// Accepts every instance, so this provider supplies the base fields for all items.
		return true;
	}

	@Override
	public Map<String, String> getPageInfo(IItemInstance instance)
	{
		Map<String, String> result = new HashMap<String, String>();
		ItemStack stack = instance.getStack();
		
		Item item = instance.getItem();
		if(instance.isBlock())
		{
			result.put("type", "block");
		}
		else
		{
			result.put("type", "item");
		}
		int limit = item.getItemStackLimit(stack);
		// The stackable key is left out at a limit of 64. A limit of 1 gives "No", and any other
		// limit, such as 16, gives "16".
		if(limit == 1)
		{
			result.put("stackable", "No");
		}
		else if(limit != 64)
		{
			result.put("stackable", ""+limit);
		}
		result.put("name", stack.func_82833_r());
		// The cast throws ClassCastException for any IItemInstance that is not an ItemInstance.
		String mod = WikiMod.collector.getModID((ItemInstance)instance);
		result.put("mod", WikiMod.exporter.getConverter().getNameFromID(mod));
		result.put("imageicon", "{{Gc|mod="+WikiMod.exporter.getConvertedMod(mod)+"|link=none|"+stack.func_82833_r()+"}}");
		return result;
	}

}
