/*
 * Entry point of the mod: at construction it installs the built-in recipe factory, info provider
 * and template provider into shared static processors. At pre-init it reads a config to choose
 * which mod IDs go to the collector. At load complete, and on the client only, a background thread
 * collects objects, builds recipes and page info, then validates templates. A single thread field
 * gates the work: while it is non-null, print refuses to start an export and workDone reports
 * false.
 */
package dorrorel.src.wikiMod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Set;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import dorrorel.src.wikiMod.api.IItemInfoProvider;
import dorrorel.src.wikiMod.api.IItemInstance;
import dorrorel.src.wikiMod.api.IRecipeFactory;
import dorrorel.src.wikiMod.api.IRecipeTemplateProvider;
import dorrorel.src.wikiMod.api.IWikiMod;
import dorrorel.src.wikiMod.core.Exporter;
import dorrorel.src.wikiMod.core.ExportingThread;
import dorrorel.src.wikiMod.core.InfoProcessor;
import dorrorel.src.wikiMod.core.ModObjectCollector;
import dorrorel.src.wikiMod.core.RecipeProcessor;
import dorrorel.src.wikiMod.gui.GuiHandler;
import dorrorel.src.wikiMod.impl.BasicFactory;
import dorrorel.src.wikiMod.impl.BasicInfoProvider;
import dorrorel.src.wikiMod.impl.BasicTemplateProvider;
import dorrorel.src.wikiMod.utility.ItemInstance;

@Mod(modid = "wikimod", version = "1.0",name = "WikiMod")
public class WikiMod extends IWikiMod
{

	/**
	 * Shared pipeline stages; the loading thread hands this same collector first to processor and
	 * then to info.
	 */
	public static ModObjectCollector collector = new ModObjectCollector();
	public static RecipeProcessor processor = new RecipeProcessor();
	public static InfoProcessor info = new InfoProcessor();
	public static Exporter exporter = new Exporter();
	public static WikiMod mod;
	/**
	 * Holds the running loading or printing thread, or null when idle; volatile so checks made
	 * from other threads see the worker's reset.
	 */
	private volatile Thread thread;
	
	@EventHandler
	public void onModConstruct(FMLConstructionEvent evt)
	{
		// Both the API's static instance and this class's own static mod are set at construction,
		// the earliest event handled here, so later handlers and callers of IWikiMod.instance find
		// this object.
		instance = this;
		mod = this;
		processor.addFactory(new BasicFactory());
		info.addInfoProvider(new BasicInfoProvider());
		info.addTemplates(new BasicTemplateProvider());
	}
	
	@EventHandler
	public void onModPreinit(FMLPreInitializationEvent event)
	{
		// Absolute config directory; both ModList.txt and WikiMod.cfg are placed directly under
		// it.
		String config = event.getModConfigurationDirectory().getAbsolutePath();
		exporter.loadFile(new File(config+"/ModList.txt"));
		MinecraftForge.EVENT_BUS.register(new GuiHandler());
		Configuration loadConfig = new Configuration(new File(config+"/WikiMod.cfg"));
        try
        {
        	// The boolean is read back as a string and parsed, so any text other than "true" (case
        	// ignored) counts as false.
        	boolean loadAllLoadedMods = Boolean.parseBoolean(loadConfig.get("general", "Load All Loaded Mods", false, "Loads All Mods that are loaded by FML").getString());
        	String customModLoading = loadConfig.get("general", "Load CustomMods", "", "Loads mods and handles them with the installed handlers. Formatting: modID:nextModID").getString();
        	if(!loadAllLoadedMods)
        	{
        		// IDs are colon-separated, e.g. "a:b" yields a and b; only IDs that FML reports as
        		// loaded are registered, others are skipped silently.
        		String[] array = customModLoading.split(":");
        		for(int i = 0;i<array.length;i++)
        		{
        			if(Loader.isModLoaded(array[i]))
        			{
        				registerMod(array[i]);
        			}
        		}
        	}
        	else
        	{
        		// Registers every mod ID in FML's indexed mod list, ignoring the custom list.
        		for(String key : Loader.instance().getIndexedModList().keySet())
        		{
        			registerMod(key);
        		}
        	}
        }
        catch (Exception e)
        {
        	// A failure is only printed; any mods registered before it stay registered.
        	e.printStackTrace();
        }
        finally
        {
        	// Saved in finally so the config file is written with its keys and defaults even after
        	// an exception.
        	loadConfig.save();
        }
	}
	
	@EventHandler
	public void onFinished(FMLLoadCompleteEvent evt)
	{
		// Only the client runs the loading pass; elsewhere thread stays null, so workDone is true
		// at once and print may start.
		if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
			thread = new Thread(new Runnable()
			{

				@Override
				public void run()
				{
					// Wall-clock start, logged as milliseconds once templates are validated.
					long time = System.currentTimeMillis();
					collector.startCollection();
					processor.processItems(collector);
					info.processStuff(collector);
					info.validateTempaltes();
					FMLLog.getLogger().info("LoadingTime: "+(System.currentTimeMillis()-time));
					// Clears thread so workDone turns true and print may start an export.
					onThreadFinished();
				}
			}, "Loading Thread");
			thread.start();
		}
	}
	
	@Override
	public void registerItemInfoProvider(IItemInfoProvider prov)
	{
		info.addInfoProvider(prov);
	}

	@Override
	public void registerRecipeFactory(IRecipeFactory factory)
	{
		processor.addFactory(factory);
	}

	@Override
	public void registerMod()
	{
		// The ID comes from whichever mod FML reports as active at call time, so the result
		// depends on which mod's event is being handled.
		registerMod(Loader.instance().activeModContainer().getModId());
	}
	
	@Override
	public void registerMod(String modID)
	{
		collector.addMod(modID);
	}
	
	/**
	 * True only when neither a loading nor a printing thread is held.
	 */
	public boolean workDone()
	{
		return thread == null;
	}
	
	/**
	 * Returns false while any thread is held; otherwise starts an ExportingThread over the given
	 * set and returns true.
	 */
	public boolean print(Set<ItemInstance> instance)
	{
		if(thread != null)
		{
			return false;
		}
		thread = new Thread(new ExportingThread(instance),"Printing Thread");
		thread.start();
		return true;
	}
	
	/**
	 * Resets the gate so later print calls are accepted.
	 */
	public void onThreadFinished()
	{
		if(thread == null)
		{
			return;
		}
		thread = null;
	}

	/**
	 * Anything not of the concrete ItemInstance type is reported as "Vanilla" without asking the
	 * collector.
	 */
	public String getModFromInstance(IItemInstance instance)
	{
		if(!(instance instanceof ItemInstance))
		{
			return "Vanilla";
		}
		return collector.getModID((ItemInstance)instance);
	}

	@Override
	public void registerTemplateProvider(IRecipeTemplateProvider factory)
	{
		// A null provider is ignored rather than passed on to info.
		if(factory == null)
		{
			return;
		}
		info.addTemplates(factory);
	}

}
