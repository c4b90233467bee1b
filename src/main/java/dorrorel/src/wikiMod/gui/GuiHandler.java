/*
 * Watches incoming chat and opens the exporter screen when a message's last word is "WikiMod",
 * unless the mod reports its work unfinished.
 */
package dorrorel.src.wikiMod.gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

import dorrorel.src.wikiMod.WikiMod;

public class GuiHandler
{
	@SubscribeEvent
	public void onMessage(ClientChatReceivedEvent chat)
	{
		IChatComponent msg = chat.message;
		if(msg == null)
		{
			return;
		}
		
		String text = msg.func_150260_c();
		// Keeps the text after the last space; with no space, lastIndexOf gives -1 and the whole
		// message is kept, so "<player> wikimod" yields "wikimod".
		text = text.substring(text.lastIndexOf(" ")+1);
		if(text != null && text.equalsIgnoreCase("WikiMod"))
		{
			if(!((WikiMod)WikiMod.instance).workDone())
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d("Thread is Still Processing");
			}
			else
			{
				// Only this branch cancels the message; with the busy reply the original line
				// stays visible.
				chat.setCanceled(true);
				Minecraft.func_71410_x().func_147108_a(new GuiWikiExporter());
				return;
			}
		}
	}
}
