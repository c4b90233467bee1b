// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: the client side, and the game's end.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public Side getEffectiveSide()
	{
		return Side.CLIENT;
	}

	public void exitJava(int exitCode, boolean hardExit)
	{
		if(hardExit)
		{
			Runtime.getRuntime().halt(exitCode);
		}
		System.exit(exitCode);
	}
}
