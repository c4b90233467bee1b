// Stand-in for Minecraft 1.7.10, written from the mod's calls: the player, whose chat comes back as received chat.
package net.minecraft.client.entity;

import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

public class EntityClientPlayerMP
{
	/**
	 * The line comes back as "<Player> text" and is shown unless a handler cancels it.
	 */
	public void func_71165_d(String text)
	{
		ClientChatReceivedEvent event = new ClientChatReceivedEvent(new ChatComponentText("<Player> " + text));
		if(!MinecraftForge.EVENT_BUS.post(event))
		{
			System.out.println(event.message.func_150260_c());
		}
	}
}
