// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: an FML event with nothing to carry.
package cpw.mods.fml.common.event;

public class FMLLoadCompleteEvent
{
}
