// Stand-in for Minecraft 1.7.10, written from the mod's calls: binding a texture, which this renderer leaves out.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation location)
	{
	}
}
