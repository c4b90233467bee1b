// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: the pre-init event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configDir;

	public FMLPreInitializationEvent(File gameDir)
	{
		this.configDir = new File(gameDir, "config");
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}
}
