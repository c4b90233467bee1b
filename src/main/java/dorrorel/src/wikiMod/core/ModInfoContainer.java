/*
 * Resolves mod IDs to display names and to short wiki codes ("candidates") used in {{Gc}} cells.
 * nameToCanidate holds codes by mod name from the mapping file. idToName and idToCanidate cache
 * per-ID results filled lazily by processID. processID reads a mod's name from the @Mod annotation
 * of its loaded instance, and unresolved lookups fall back to "V".
 */
package dorrorel.src.wikiMod.core;

import com.google.common.base.Strings;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModInfoContainer
{
	Map<String, String> nameToCanidate = new HashMap<String, String>();
	Map<String, String> idToName = new HashMap<String, String>();
	Map<String, String> idToCanidate = new HashMap<String, String>();

	/**
	 * An unresolvable ID is cached as "Unknowen Mod" so later calls skip the search.
	 */
	public String getNameFromID(String id)
	{
		if(!idToName.containsKey(id))
		{
			processID(id);
			if(!idToName.containsKey(id) || Strings.isNullOrEmpty(idToName.get(id)))
			{
				idToName.put(id, "Unknowen Mod");
			}
		}
		return idToName.get(id);
	}
	
	public String getCanidateFromID(String id)
	{
		if(idToCanidate.containsKey(id))
		{
			return idToCanidate.get(id);
		}
		return processID(id);
	}
	
	/**
	 * Takes the mod ID from the identifier that Item.field_150901_e gives for the stack's item,
	 * parsed by GameRegistry.UniqueIdentifier.
	 */
	public String getModFromStack(ItemStack stack)
	{
		return new GameRegistry.UniqueIdentifier(Item.field_150901_e.func_148750_c(stack.func_77973_b())).modId;
	}
	
	public String getCanidateFromStack(ItemStack stack)
	{
		return getCanidateFromUniqueIdentity(new GameRegistry.UniqueIdentifier(Item.field_150901_e.func_148750_c(stack.func_77973_b())));
	}
	public String getCanidateFromUniqueIdentity(GameRegistry.UniqueIdentifier identity)
	{
		String id = identity.modId;
		if(idToCanidate.containsKey(id))
		{
			return idToCanidate.get(id);
		}
		return processID(id);
	}
	
	/**
	 * A cached name is tried first, then the Loader's indexed mod list. When the mod or its
	 * annotation is missing, "V" is returned without caching, so such IDs are searched again on
	 * every call.
	 */
	private String processID(String id)
	{
		if(idToName.containsKey(id))
		{
			String name = idToName.get(id);
			if(!Strings.isNullOrEmpty(name))
			{
				// A name absent from the mapping file still yields code "V".
				idToCanidate.put(id, Strings.isNullOrEmpty(nameToCanidate.get(name)) ? "V" : nameToCanidate.get(name));
				return idToCanidate.get(id);
			}
		}
		ModContainer container = Loader.instance().getIndexedModList().get(id);
		if(container != null && container.getMod() != null)
		{
			Class clz = container.getMod().getClass();
			if(clz.isAnnotationPresent(Mod.class))
			{
				Mod mod = (Mod)clz.getAnnotation(Mod.class);
				String name = mod.name();
				String canidate = nameToCanidate.get(name);
				idToName.put(id, name);
				idToCanidate.put(id, Strings.isNullOrEmpty(canidate) ? "V" : canidate);
				return idToCanidate.get(id);
			}
		}
		return "V";
	}
	
	public void registerEntry(String modName, String canidate)
	{
		nameToCanidate.put(modName, canidate);
	}
	
	public void loadDefaults()
	{
		nameToCanidate.put("Vanilla", "V");
		idToCanidate.put("minecraft", "V");
		idToName.put("minecraft","Vanilla");
	}
	
	/**
	 * Clears only the ID caches; names loaded from the file survive, and the minecraft entries are
	 * seeded again.
	 */
	public void reset()
	{
		idToName.clear();
		idToCanidate.clear();
		idToCanidate.put("minecraft", "V");
		idToName.put("minecraft","Vanilla");
	}
}
