/*
 * Checks the screen's block filter and slot toggling, and that no second job starts while the
 * printing thread runs. The second test registers ChatLog on the Forge event bus so the printing
 * thread parks at its Printing Complete line, holding the job open while the test tries print and
 * the WikiMod chat command.
 */
package dorrorel.src.wikiMod;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

import dorrorel.src.wikiMod.utility.ItemInstance;

public class ScreenTest
{
	@BeforeClass
	public static void boot() throws Exception
	{
		TestHost.boot("[general]\nLoad CustomMods=minecraft\n");
	}

	@Test
	public void onlyBlocksAreListedAndAClickTogglesASlot() throws Exception
	{
		// No Filter, Only Blocks, the first slot twice, the second slot, Back, Back.
		String out = TestHost.play("chat WikiMod", "click 60 70", "click 90 95", "click 48 64", "click 48 64", "click 66 64", "click 90 170", "click 90 160");
		assertTrue(out.contains("item Stone at 47,63\n"));
		// TestMod registers Gadget Press through Block.register, so Only Blocks lists it, while
		// the item Gadget and Coal are left out.
		assertTrue(out.contains("item Gadget Press at "));
		assertFalse(out.contains("item Coal "));
		assertFalse(out.contains("item Gadget at "));
		String lastFrame = out.substring(out.lastIndexOf("-- frame --"));
		assertTrue(lastFrame.contains("string \"1\" at 226,107"));
	}

	@Test
	public void nothingStartsWhileAThreadRuns() throws Exception
	{
		ChatLog chat = new ChatLog();
		MinecraftForge.EVENT_BUS.register(chat);
		Set<ItemInstance> stick = Collections.singleton(TestHost.instance("Stick"));
		assertTrue(WikiMod.mod.print(stick));
		// Waits until the printing thread posts its last chat line; ChatLog then holds that
		// thread, so the job is still running.
		chat.printed.await();
		try
		{
			// A second print is refused with false while the first thread is held.
			assertFalse(WikiMod.mod.print(stick));
			// Typing WikiMod now answers in chat instead of opening the screen.
			Minecraft.func_71410_x().field_71439_g.func_71165_d("WikiMod");
			assertTrue(chat.lines.contains("<Player> Thread is Still Processing"));
			assertNull(Minecraft.func_71410_x().currentScreen);
		}
		finally
		{
			// Released in finally so the held thread always ends even when a check fails;
			// otherwise it stays parked and every later waitForThreads loops forever.
			chat.release.countDown();
		}
		TestHost.waitForThreads();
		// ChatLog stays registered, but its release latch is already at zero, so this print's last
		// chat line passes straight through.
		assertTrue(WikiMod.mod.print(stick));
		TestHost.waitForThreads();
	}

	/**
	 * Holds the printing thread at its last chat line until released.
	 */
	public static class ChatLog
	{
		/**
		 * Written from the thread that posts chat and read by the test thread.
		 */
		final List<String> lines = new CopyOnWriteArrayList<String>();
		final CountDownLatch printed = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);

		@SubscribeEvent
		public void onChat(ClientChatReceivedEvent event) throws InterruptedException
		{
			lines.add(event.message.func_150260_c());
			if(event.message.func_150260_c().endsWith("Printing Complete"))
			{
				printed.countDown();
				release.await();
			}
		}
	}
}
