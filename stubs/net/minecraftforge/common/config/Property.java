// Stand-in for Minecraft 1.7.10 Forge, written from the mod's calls: one config value.
package net.minecraftforge.common.config;

public class Property
{
	private final String value;
	String comment;

	Property(String value)
	{
		this.value = value;
	}

	public String getString()
	{
		return value;
	}
}
