/*
 * Drives each job of the mod through the booted game: loading, reading and saving the config,
 * collecting items, opening the screen by chat, selecting, printing, and use by another mod. The
 * boot runs once for the class, so every test shares one game dir, one collector and whatever
 * earlier screen and print calls left behind. TestHost.play feeds chat and click lines and returns
 * the printed frames, which the checks search by substring.
 */
package dorrorel.src.wikiMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import dorrorel.src.wikiMod.api.IWikiMod;
import dorrorel.src.wikiMod.gui.GuiWikiExporter;
import dorrorel.src.wikiMod.utility.ItemInstance;

/**
 * One test a job, each through the mod as the example starts and plays it.
 */
public class JobsTest
{
	@BeforeClass
	public static void boot() throws Exception
	{
		// Owned by a mod that is not loaded, so the config's list must skip it.
		Item.register(4100, "ghost:orb", new Item("Orb"));
		// ghost:orb is registered before boot under a mod id that no loaded mod has, and the
		// config lists ghost beside minecraft with a colon between them.
		TestHost.boot("[general]\nLoad CustomMods=minecraft:ghost\n");
	}

	@Test
	public void loadPublishesTheModWithItsBuiltInParts()
	{
		assertSame(WikiMod.mod, IWikiMod.instance);
		assertNotNull(WikiMod.info.getTemplate(new ItemStack(Blocks.field_150462_ai)));
		assertNotNull(WikiMod.info.getTemplate(new ItemStack(Blocks.field_150460_al)));
	}

	@Test
	public void preInitReadsAndSavesTheConfig() throws Exception
	{
		String config = TestHost.read("config/WikiMod.cfg");
		// The saved file holds the default false for the key the boot config left out, and keeps
		// the custom list as it was given.
		assertTrue(config.contains("\nLoad All Loaded Mods=false\n"));
		assertTrue(config.contains("\nLoad CustomMods=minecraft:ghost\n"));
		assertTrue(new File(TestHost.gameDir, "WikiModExports").isDirectory());
		// ghost is missing because no mod with that id is loaded; testmod is present although the
		// config does not list it, after its own registerMod call.
		assertEquals(new HashSet<String>(Arrays.asList("minecraft", "testmod")), WikiMod.collector.getInstalledMods());
	}

	@Test
	public void loadCompleteCollectsItemsRecipesAndFacts()
	{
		ItemInstance spruce = TestHost.instance("Spruce Wood Planks");
		assertTrue(spruce.isBlock());
		assertFalse(TestHost.instance("Charcoal").isBlock());
		// Orb belongs to ghost, which was not installed, so the collector holds no instance for
		// it.
		assertNull(TestHost.instance("Orb"));
		// The first of Charcoal's recipes uses the Blocks.field_150460_al machine, in line with
		// furnace recipes coming first in BasicFactoryTest.
		assertTrue(WikiMod.processor.getRecipes(TestHost.instance("Charcoal")).get(0).getCraftingMachine().func_77969_a(new ItemStack(Blocks.field_150460_al)));
		assertEquals("Spruce Wood Planks", WikiMod.info.getInformations(spruce).get("name"));
	}

	@Test
	public void chatWikiModOpensTheScreen() throws Exception
	{
		// The plain chat line reaches the chat log, while the line WikiMod is kept out of it and
		// opens the exporter screen instead.
		String out = TestHost.play("chat hello", "chat WikiMod");
		assertTrue(out.contains("<Player> hello\n"));
		assertFalse(out.contains("<Player> WikiMod"));
		assertTrue(Minecraft.func_71410_x().currentScreen instanceof GuiWikiExporter);
		assertTrue(out.contains("button 1 [Vanilla] at 56,92"));
	}

	@Test
	public void screenFiltersSortsAndCountsTheSelection() throws Exception
	{
		// Vanilla, Only Items, the first slot, Back, Back.
		String out = TestHost.play("chat WikiMod", "click 60 95", "click 90 120", "click 48 64", "click 90 170", "click 90 160");
		// Only Items leaves Coal, Charcoal and Stick, drawn in that order from 47,63 at 18 pixel
		// steps.
		assertTrue(out.contains("item Coal at 47,63\nitem Charcoal at 65,63\nitem Stick at 83,63\nstring"));
		String lastFrame = out.substring(out.lastIndexOf("-- frame --"));
		// The last frame, after the two Back clicks, counts the one selected slot above the Print
		// button.
		assertTrue(lastFrame.contains("string \"Selected: \" at 226,97\nstring \"1\" at 226,107\nbutton 100 [Print]"));
	}

	@Test
	public void printWritesAPagePerSelectedItem() throws Exception
	{
		// Vanilla, No Filter, Crafting Table, Back, Back, Print.
		String out = TestHost.play("chat WikiMod", "click 60 95", "click 90 70", "click 156 64", "click 90 170", "click 90 160", "click 225 130");
		// Print reports its start and end in chat, and the screen is closed once it is clicked.
		assertTrue(out.contains("<Player> Started Printing\n<Player> Printing Complete\n"));
		assertNull(Minecraft.func_71410_x().currentScreen);
		// A shaped recipe of ore names writes {{O|plankWood}} in only the four used cells with no
		// padding, and the navbox, category and languages lines close the page.
		assertEquals("{{Infobox\n|imageicon={{Gc|mod=V|link=none|Crafting Table}}\n|mod=Vanilla\n|name=Crafting Table\n|type=block\n}}\n\n"
			+ "The '''Crafting Table''' is a block added by [[Vanilla]]\n\n==Recipe==\n{{Cg/Crafting Table\n"
			+ "|A1={{O|plankWood}}\n|B1={{O|plankWood}}\n|A2={{O|plankWood}}\n|B2={{O|plankWood}}\n|O={{Gc|mod=V|link=none|Crafting Table}}\n}}\n\n\n"
			+ "{{Navbox Vanilla}}\n\n[[Category: Vanilla]]\n\n<languages />", TestHost.read("WikiModExports/Crafting Table.txt"));
	}

	@Test
	public void apiLetsAnotherModAddItsPartsAndPages() throws Exception
	{
		WikiMod mod = (WikiMod)IWikiMod.instance;
		ItemInstance gadget = TestHost.instance("Gadget");
		assertEquals("testmod", mod.getModFromInstance(gadget));
		// print returns true when it starts the work, which runs on the mod's threads, so the test
		// waits for them before reading the page.
		assertTrue(mod.print(Collections.singleton(gadget)));
		TestHost.waitForThreads();
		String page = TestHost.read("WikiModExports/Gadget.txt");
		// The provider's power fact lands in the infobox after the name.
		assertTrue(page.contains("|mod=Test Mod\n|name=Gadget\n|power=5\n"));
		// The ore input with count 2 becomes {{O|plankWood|2}}, and the output's mod code is TM
		// from the ModList.
		assertTrue(page.contains("{{Cg/Gadget Press\n|in={{O|plankWood|2}}\n|out={{Gc|mod=TM|link=none|Gadget}}\n}}"));
		assertTrue(page.contains("added by [[Test Mod]]"));
	}
}
