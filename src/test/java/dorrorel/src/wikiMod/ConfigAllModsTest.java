/*
 * Boots the game with Load All Loaded Mods on and an empty custom list, then checks that the
 * collector's installed mods are exactly minecraft and testmod.
 */
package dorrorel.src.wikiMod;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ConfigAllModsTest
{
	@Test
	public void allLoadedModsAreTakenAndThoseOwningNothingDropped() throws Exception
	{
		TestHost.boot("[general]\nLoad All Loaded Mods=TRUE\nLoad CustomMods=\n");
		assertEquals(new HashSet<String>(Arrays.asList("minecraft", "testmod")), WikiMod.collector.getInstalledMods());
	}
}
