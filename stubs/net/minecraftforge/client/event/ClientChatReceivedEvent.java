// Stand-in for Minecraft 1.7.10 Forge, written from the mod's calls: a chat line the client received.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.util.IChatComponent;

public class ClientChatReceivedEvent extends Event
{
	public IChatComponent message;

	public ClientChatReceivedEvent(IChatComponent message)
	{
		this.message = message;
	}
}
