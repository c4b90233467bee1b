package dorrorel.src.wikiMod.api;

import java.util.Map;

/**
 * The IItemInfoProvider can be hocked into page infograbbing.
 * an item can provide more info about themselfs
 *
 */
public interface IItemInfoProvider
{

	/**
	 * Tells whether getPageInfo should be asked for this item.
	 */
	boolean handlesItem(IItemInstance instance);
	
	Map<String, String> getPageInfo(IItemInstance instance);
	
}
