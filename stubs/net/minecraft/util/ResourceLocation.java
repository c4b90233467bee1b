// Stand-in for Minecraft 1.7.10, written from the mod's calls: the path of a texture.
package net.minecraft.util;

public class ResourceLocation
{
	private final String path;

	public ResourceLocation(String path)
	{
		this.path = path;
	}

	@Override
	public String toString()
	{
		return path;
	}
}
