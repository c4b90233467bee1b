// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: which side runs.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
