// Stand-in for Minecraft 1.7.10, written from the mod's calls: the path of a texture, which this renderer leaves out.
package net.minecraft.util;

public class ResourceLocation
{
	public ResourceLocation(String path)
	{
	}
}
