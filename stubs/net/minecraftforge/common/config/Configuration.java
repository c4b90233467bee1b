// Stand-in for Minecraft 1.7.10 Forge, written from the mod's calls: a config file a user can read and edit, with
// "[category]" lines, "# comment" lines and "key=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
		if(!file.exists())
		{
			return;
		}
		try
		{
			String category = "";
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				int equals = line.indexOf('=');
				if(line.startsWith("[") && line.endsWith("]"))
				{
					category = line.substring(1, line.length() - 1);
				}
				else if(!line.startsWith("#") && equals > 0)
				{
					// Lines are read as plain key=value, while Forge's own files put a type prefix
					// such as S: or B: before each key and wrap each category in braces, so a real
					// Forge config is not read the same way.
					category(category).put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
				}
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> category = categories.get(name);
		if(category == null)
		{
			category = new LinkedHashMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	public Property get(String category, String key, boolean defaultValue, String comment)
	{
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	/**
	 * The value read from the file, or else the default, which save then writes.
	 */
	public Property get(String category, String key, String defaultValue, String comment)
	{
		Property property = category(category).get(key);
		if(property == null)
		{
			property = new Property(defaultValue);
			category(category).put(key, property);
		}
		property.comment = comment;
		return property;
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try(PrintWriter writer = new PrintWriter(file, "UTF-8"))
		{
			for(Map.Entry<String, Map<String, Property>> category : categories.entrySet())
			{
				writer.println("[" + category.getKey() + "]");
				for(Map.Entry<String, Property> entry : category.getValue().entrySet())
				{
					if(entry.getValue().comment != null)
					{
						writer.println("# " + entry.getValue().comment);
					}
					writer.println(entry.getKey() + "=" + entry.getValue().getString());
				}
				writer.println();
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
