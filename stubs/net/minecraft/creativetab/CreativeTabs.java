// Stand-in for Minecraft 1.7.10, written from the mod's calls: a creative tab, which the mod only passes on as null.
package net.minecraft.creativetab;

public class CreativeTabs
{
}
