/*
 * Checks the exporter's mod name and code lookups and the recipe blocks it writes into exported
 * pages. One boot serves the whole class, so factories and templates added by one test stay
 * registered for the next. Each test reruns processItems after adding its factory, then exports
 * one item and matches the page read back from WikiModExports by substring.
 */
package dorrorel.src.wikiMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import dorrorel.src.wikiMod.api.Recipe;
import dorrorel.src.wikiMod.api.RecipeTemplate;
import dorrorel.src.wikiMod.api.impl.BasicRecipeComponent;
import dorrorel.src.wikiMod.api.impl.BasicRecipeOutput;
import dorrorel.src.wikiMod.core.ModInfoContainer;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class ExporterTest
{
	@BeforeClass
	public static void boot() throws Exception
	{
		// Only minecraft is named here, and TestHost.boot also writes the ModList that pairs V
		// with Vanilla and TM with Test Mod.
		TestHost.boot("[general]\nLoad CustomMods=minecraft\n");
	}

	@Test
	public void modListLinesGiveEachModItsNameAndCode() throws Exception
	{
		ModInfoContainer converter = WikiMod.exporter.getConverter();
		converter.reset();
		assertEquals("Test Mod", converter.getNameFromID("testmod"));
		assertEquals("TM", converter.getCanidateFromID("testmod"));
		assertEquals("Vanilla", converter.getNameFromID("minecraft"));
		assertEquals("V", converter.getCanidateFromID("minecraft"));
		// An id with no ModList entry still gets the code V, both before and after its name is
		// asked for, and its name comes back as Unknowen Mod.
		assertEquals("V", converter.getCanidateFromID("ghost"));
		assertEquals("Unknowen Mod", converter.getNameFromID("ghost"));
		assertEquals("V", converter.getCanidateFromID("ghost"));
		// WikiMod is loaded but ModList lacks it.
		assertEquals("V", converter.getCanidateFromID("wikimod"));
		assertEquals("V", converter.getCanidateFromID("wikimod"));
		// The new line gives the code XY to the name Test Mod, which is testmod's display name.
		TestHost.write("other/ModList.txt", "XY ='Test Mod' was TM\n");
		WikiMod.exporter.loadFile(new File(TestHost.gameDir, "other/ModList.txt"));
		// After the file is loaded and the converter reset, testmod's code reads XY instead of TM,
		// so lookups follow the newly read list.
		converter.reset();
		assertEquals("XY", converter.getCanidateFromID("testmod"));
	}

	@Test
	public void recipesAreGroupedByMachineAndShapeAndNeedATemplate() throws Exception
	{
		final ItemInstance planks = TestHost.instance("Oak Wood Planks");
		final ItemStack stick = TestHost.instance("Stick").getStack();
		final ItemStack table = new ItemStack(Blocks.field_150462_ai);
		// Beside the log's shapeless recipe: one more shapeless, one shaped, and one in a machine
		// that has no template.
		WikiMod.processor.addFactory(output -> !output.func_77969_a(planks.getStack()) ? null : Arrays.asList(
			new Recipe(table).addInput(new BasicRecipeComponent(-1, stick)).addOutput(new BasicRecipeOutput(-1, output)).setShapeless(),
			new Recipe(table).addInput(new BasicRecipeComponent(4, stick, 2)).addOutput(new BasicRecipeOutput(-1, output)),
			new Recipe(stick).addInput(new BasicRecipeComponent(0, stick)).addOutput(new BasicRecipeOutput(0, output))));
		// Rerun after addFactory so the new factory's recipes are gathered before the export
		// below.
		WikiMod.processor.processItems(WikiMod.collector);
		WikiMod.exporter.export(planks);
		// In the expected shapeless block, the added Stick, whose slot is -1, joins the Oak Wood
		// in A1, the other eight cells are padded with an empty Gc, the output carries the count
		// 4, and shapeless=true is written.
		String page = TestHost.read("WikiModExports/Oak Wood Planks.txt");
		// The second recipe pads the slots it leaves empty.
		assertTrue(page.contains("{{Cg/Crafting Table\n|A1={{Gc|mod=V|dis=false|Oak Wood}}{{Gc|mod=V|dis=false|Stick}}\n|B1={{Gc}}\n|C1={{Gc}}\n|A2={{Gc}}\n"
			+ "|B2={{Gc}}\n|C2={{Gc}}\n|A3={{Gc}}\n|B3={{Gc}}\n|C3={{Gc}}\n|O={{Gc|mod=V|link=none|Oak Wood Planks|4}}\n|shapeless=true\n}}"));
		// The shaped recipe gets its own block: slot 4 is written as B2, the count 2 follows the
		// name, and no other cells are written.
		assertTrue(page.contains("{{Cg/Crafting Table\n|B2={{Gc|mod=V|dis=false|Stick|2}}\n|O={{Gc|mod=V|link=none|Oak Wood Planks}}\n}}"));
		// The recipe whose machine is the stick has no template, so no block is written for it.
		assertFalse(page.contains("{{Cg/Stick"));
	}

	@Test
	public void aRecipeLeavingAnOutputSlotEmptyKeepsTheBlock() throws Exception
	{
		final ItemInstance stone = TestHost.instance("Stone");
		final ItemStack machine = TestHost.instance("Torch").getStack();
		WikiMod.info.addTemplates(() -> Arrays.asList(new RecipeTemplate(machine).addInputSlot(0, "I").addOutputSlot(0, "O1").addOutputSlot(1, "O2")));
		// Both recipes use the same machine; the first fills output slots 0 and 1, the second only
		// slot 0.
		WikiMod.processor.addFactory(output -> !output.func_77969_a(stone.getStack()) ? null : Arrays.asList(
			new Recipe(machine).addInput(new BasicRecipeComponent(0, TestHost.instance("Cobblestone").getStack()))
				.addOutput(new BasicRecipeOutput(0, new ItemStack(output.func_77973_b(), 2, 0))).addOutput(new BasicRecipeOutput(1, TestHost.instance("Coal").getStack())),
			new Recipe(machine).addInput(new BasicRecipeComponent(0, TestHost.instance("Oak Wood").getStack())).addOutput(new BasicRecipeOutput(0, output))));
		WikiMod.processor.processItems(WikiMod.collector);
		WikiMod.exporter.export(stone);
		assertTrue(TestHost.read("WikiModExports/Stone.txt").contains("{{Cg/Torch\n|I={{Gc|mod=V|dis=false|Cobblestone}}{{Gc|mod=V|dis=false|Oak Wood}}\n"
			+ "|O1={{Gc|mod=V|link=none|Stone|2}}\n|O2={{Gc|mod=V|link=none|Coal}}\n}}"));
	}
}
