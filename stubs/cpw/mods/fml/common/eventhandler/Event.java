// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: an event that can be canceled.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public void setCanceled(boolean cancel)
	{
		canceled = cancel;
	}

	public boolean isCanceled()
	{
		return canceled;
	}
}
