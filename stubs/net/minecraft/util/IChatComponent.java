// Stand-in for Minecraft 1.7.10, written from the mod's calls: a chat line.
package net.minecraft.util;

public interface IChatComponent
{
	String func_150260_c();
}
