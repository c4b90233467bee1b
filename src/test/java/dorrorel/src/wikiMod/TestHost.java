/*
 * Starts the game for each test class in a fresh temporary game dir and gives the tests shared
 * helpers: playing typed input, waiting for the mod's threads, finding a collected item by display
 * name, and reading or writing files under the game dir. gameDir is static and replaced by each
 * boot, so the file helpers always point at the latest boot. boot and play return only after
 * workDone reports true.
 */
package dorrorel.src.wikiMod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

import dorrorel.src.wikiMod.utility.ItemInstance;

/**
 * Starts the mod as the example does, with TestMod beside it, in a new game dir.
 */
public class TestHost
{
	public static File gameDir;

	public static void boot(String config) throws Exception
	{
		// A new temp dir each boot keeps earlier classes' configs and exports out of this one.
		gameDir = Files.createTempDirectory("game").toFile();
		// Written before Main.start so the mod finds these codes when it loads.
		write("config/ModList.txt", "V ='Vanilla'\nTM ='Test Mod'\n");
		write("config/WikiMod.cfg", config);
		Main.start(gameDir, WikiMod.class.getName(), TestMod.class.getName());
		waitForThreads();
	}

	public static void waitForThreads() throws InterruptedException
	{
		// Polls every 10 ms with no time limit, so a thread that never ends hangs the test.
		while(!WikiMod.mod.workDone())
		{
			Thread.sleep(10);
		}
	}

	/**
	 * Plays typed lines as the example reads them, and returns what was printed until the mod's
	 * threads ended.
	 */
	public static String play(String... lines) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush so each println reaches the buffer before it is turned into the returned
		// string.
		System.setOut(new PrintStream(out, true));
		try
		{
			Main.play(new BufferedReader(new StringReader(String.join("\n", lines))));
			waitForThreads();
		}
		finally
		{
			// Restored in finally so a failing play leaves the console as it was.
			System.setOut(console);
		}
		return out.toString();
	}

	public static ItemInstance instance(String displayName)
	{
		// Returns the first collected instance whose display name matches exactly, or null when
		// none does, as for Orb in JobsTest.
		for(ItemInstance instance : WikiMod.collector)
		{
			if(instance.getStack().func_82833_r().equals(displayName))
			{
				return instance;
			}
		}
		return null;
	}

	public static void write(String path, String text) throws IOException
	{
		File file = new File(gameDir, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public static String read(String path) throws IOException
	{
		return new String(Files.readAllBytes(new File(gameDir, path).toPath()), StandardCharsets.UTF_8);
	}
}
