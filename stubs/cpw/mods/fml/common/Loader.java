// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: the mod list built from @Mod classes, and
// FML's events sent to their @Mod.EventHandler methods.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

public class Loader
{
	private static final Loader INSTANCE = new Loader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<String, ModContainer>();
	private ModContainer active;

	public static Loader instance()
	{
		return INSTANCE;
	}

	public static boolean isModLoaded(String modId)
	{
		return INSTANCE.mods.containsKey(modId);
	}

	public Map<String, ModContainer> getIndexedModList()
	{
		return mods;
	}

	/**
	 * The mod whose event handler runs now, null between events.
	 */
	public ModContainer activeModContainer()
	{
		return active;
	}

	/**
	 * Lists minecraft, then constructs each named @Mod class.
	 */
	public void loadMods(String... classNames) throws Exception
	{
		mods.put("minecraft", new ModContainer("minecraft", null));
		for(String name : classNames)
		{
			Class<?> clz = Class.forName(name);
			String modId = clz.getAnnotation(Mod.class).modid();
			mods.put(modId, new ModContainer(modId, clz.newInstance()));
		}
	}

	/**
	 * Calls, mod by mod, each @Mod.EventHandler method that takes this event.
	 */
	public void post(Object event)
	{
		for(ModContainer container : mods.values())
		{
			if(container.getMod() == null)
			{
				continue;
			}
			active = container;
			EventBus.call(container.getMod(), Mod.EventHandler.class, event);
		}
		active = null;
	}
}
