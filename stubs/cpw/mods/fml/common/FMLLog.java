// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: the game's log, INFO lines shown.
package cpw.mods.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

public class FMLLog
{
	static
	{
		Configurator.setRootLevel(Level.INFO);
	}

	public static Logger getLogger()
	{
		return LogManager.getLogger("FML");
	}
}
