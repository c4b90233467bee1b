// Stand-in for Minecraft 1.7.10, written from the mod's calls: a registry of objects by "modid:name" and id.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<T> implements Iterable<T>
{
	private final Map<T, String> names = new LinkedHashMap<T, String>();
	private final Map<T, Integer> ids = new HashMap<T, Integer>();

	public void register(int id, String name, T object)
	{
		names.put(object, name);
		ids.put(object, id);
	}

	/**
	 * The "modid:name" of the object, null when it is not registered.
	 */
	public String func_148750_c(Object object)
	{
		return names.get(object);
	}

	public int getId(T object)
	{
		Integer id = ids.get(object);
		return id == null ? -1 : id;
	}

	@Override
	public Iterator<T> iterator()
	{
		return names.keySet().iterator();
	}
}
