// The example that plays the host, Minecraft 1.7.10 Forge, for the mod: a stand-in, not Minecraft's own start.
// Run with a game dir and any other @Mod classes; then reads typed lines: "chat TEXT", "click X Y", "wheel N".
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.lwjgl.input.Mouse;

public class Main
{
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static int mouseX;
	private static int mouseY;

	public static void main(String[] args) throws Exception
	{
		// Unlike Minecraft's Main, which parses named launch options, this takes the game dir from
		// args[0] and puts WikiMod in slot 0 in its place, with the remaining args keeping their
		// positions; with no args at all, mods[0] throws.
		String[] mods = new String[args.length];
		mods[0] = "dorrorel.src.wikiMod.WikiMod";
		System.arraycopy(args, 1, mods, 1, args.length - 1);
		start(new File(args[0]), mods);
		play(new BufferedReader(new InputStreamReader(System.in)));
		// End of input: the game waits for the mod's threads.
		Thread[] threads = new Thread[Thread.activeCount() + 8];
		int count = Thread.currentThread().getThreadGroup().enumerate(threads);
		for(int i = 0;i<count;i++)
		{
			if(threads[i] != Thread.currentThread() && !threads[i].isDaemon())
			{
				threads[i].join();
			}
		}
	}

	/**
	 * Reads typed lines until the end of input.
	 */
	public static void play(BufferedReader in) throws IOException
	{
		for(String line = in.readLine();line != null;line = in.readLine())
		{
			String[] words = line.trim().split(" +");
			if(words[0].equals("chat"))
			{
				mc.field_71439_g.func_71165_d(line.trim().substring(4).trim());
				frame();
			}
			else if(words[0].equals("click") && words.length == 3)
			{
				mouseX = Integer.parseInt(words[1]);
				mouseY = Integer.parseInt(words[2]);
				frame();
				if(mc.currentScreen != null)
				{
					mc.currentScreen.click(mouseX, mouseY);
				}
				frame();
			}
			else if(words[0].equals("wheel") && words.length == 2)
			{
				Mouse.turnWheel(Integer.parseInt(words[1]));
				frame();
			}
			else
			{
				System.out.println("Commands: chat TEXT, click X Y, wheel N");
			}
		}
	}

	/**
	 * Registers the vanilla content, loads the named @Mod classes and sends them FML's events.
	 */
	public static void start(File gameDir, String... modClasses) throws Exception
	{
		// Only a few vanilla blocks, items and recipes are registered here, where Minecraft
		// registers all of them.
		Block stone = Block.register(1, "minecraft:stone", new Block("Stone"));
		Block cobblestone = Block.register(4, "minecraft:cobblestone", new Block("Cobblestone"));
		Block planks = Block.register(5, "minecraft:planks", new Block("Oak Wood Planks", "Spruce Wood Planks"));
		Block log = Block.register(17, "minecraft:log", new Block("Oak Wood"));
		Block torch = Block.register(50, "minecraft:torch", new Block("Torch"));
		Block.register(58, "minecraft:crafting_table", Blocks.field_150462_ai);
		Block.register(61, "minecraft:furnace", Blocks.field_150460_al);
		Item coal = Item.register(263, "minecraft:coal", new Item("Coal", "Charcoal"));
		Item stick = Item.register(280, "minecraft:stick", new Item("Stick"));
		OreDictionary.registerOre("plankWood", new ItemStack(planks.item, 1, 0));
		OreDictionary.registerOre("plankWood", new ItemStack(planks.item, 1, 1));
		OreDictionary.registerOre("stickWood", new ItemStack(stick));
		ItemStack c = new ItemStack(cobblestone);
		List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
		recipes.add(new ShapedRecipes(new ItemStack(Blocks.field_150460_al), c, c, c, c, null, c, c, c, c));
		recipes.add(new ShapelessRecipes(new ItemStack(planks.item, 4, 0), new ItemStack(log)));
		recipes.add(new ShapedOreRecipe(new ItemStack(Blocks.field_150462_ai), "plankWood", "plankWood", null, "plankWood", "plankWood"));
		recipes.add(new ShapedOreRecipe(new ItemStack(stick, 4, 0), null, "plankWood", null, null, "plankWood"));
		recipes.add(new ShapelessOreRecipe(new ItemStack(torch.item, 4, 0), new ItemStack(coal, 1, 0), "stickWood"));
		FurnaceRecipes.func_77602_a().func_77599_b().put(c, new ItemStack(stone));
		FurnaceRecipes.func_77602_a().func_77599_b().put(new ItemStack(log), new ItemStack(coal, 1, 1));

		mc.field_71412_D = gameDir;
		Loader.instance().loadMods(modClasses);
		// FML also posts init and post-init events between pre-init and load complete, but neither
		// is posted here.
		Loader.instance().post(new FMLConstructionEvent());
		Loader.instance().post(new FMLPreInitializationEvent(gameDir));
		Loader.instance().post(new FMLLoadCompleteEvent());
	}

	/**
	 * Draws the open screen with the mouse where it is.
	 */
	private static void frame()
	{
		if(mc.currentScreen != null)
		{
			System.out.println("-- frame --");
			mc.currentScreen.func_73863_a(mouseX, mouseY, 0);
		}
	}
}
