// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: one loaded mod.
package cpw.mods.fml.common;

public class ModContainer
{
	private final String modId;
	private final Object mod;

	public ModContainer(String modId, Object mod)
	{
		this.modId = modId;
		this.mod = mod;
	}

	public String getModId()
	{
		return modId;
	}

	/**
	 * Null for minecraft, which has no mod object.
	 */
	public Object getMod()
	{
		return mod;
	}
}
