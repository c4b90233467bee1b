/*
 * Registration API reached through the static instance, which WikiMod sets when constructed; until
 * then instance is null.
 */
package dorrorel.src.wikiMod.api;

public abstract class IWikiMod
{
	public static IWikiMod instance;
	
	public abstract void registerMod();
	
	public abstract void registerMod(String modID);
	
	public abstract void registerItemInfoProvider(IItemInfoProvider prov);
	
	public abstract void registerRecipeFactory(IRecipeFactory factory);
	
	public abstract void registerTemplateProvider(IRecipeTemplateProvider factory);
}
