/*
 * Exports a copy of the given items one at a time through WikiMod.exporter on its own runnable.
 * The mod-id caches are reset first so names resolve afresh. A failing item is recorded and the
 * loop continues. Afterwards, the failure count and a completion message go to the player, each
 * failure is logged with its stack trace, and WikiMod.mod.onThreadFinished is called last.
 */
package dorrorel.src.wikiMod.core;

import cpw.mods.fml.common.FMLLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.Logger;

import dorrorel.src.wikiMod.WikiMod;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class ExportingThread implements Runnable
{
	List<ItemInstance> list = new ArrayList<ItemInstance>();
	
	public ExportingThread(Set<ItemInstance> instance)
	{
		list.addAll(instance);
	}
	
	@Override
	public void run()
	{
		WikiMod.exporter.getConverter().reset();
		Map<String, Exception> crashes = new HashMap<String, Exception>();
		for(int i = 0;i<list.size();i++)
		{
			ItemInstance instance = list.get(i);
			try
			{
				WikiMod.exporter.export(instance);
			}catch (Exception e)
			{
				// The key is "name:meta"; if func_77658_a itself throws, the item's string form is
				// used instead. Equal keys overwrite, so the reported count can be below the
				// number of failures.
				try{
				String key = instance.item.func_77658_a()+":"+instance.meta;
				crashes.put(key, e);
				}catch(Exception e2)
				{
					String key = instance.item +":"+instance.meta;
					crashes.put(key, e);
				}
			}
		}
		if(crashes.size() > 0)
		{
			Minecraft.func_71410_x().field_71439_g.func_71165_d(crashes.size()+" Objects Made Issues. They are printed into the log");
			Logger log = FMLLog.getLogger();
			for(Map.Entry<String, Exception> entry : crashes.entrySet())
			{
				log.info("Iteminstance: " + entry.getKey());
				entry.getValue().printStackTrace();
			}
		}
		
		Minecraft.func_71410_x().field_71439_g.func_71165_d("Printing Complete");
		WikiMod.mod.onThreadFinished();
	}
}
