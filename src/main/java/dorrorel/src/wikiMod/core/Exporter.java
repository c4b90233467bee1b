/*
 * Writes one wiki-markup text file per item. loadFile must run first: it fills the shared static
 * ModInfoContainer from a mapping file and creates the export folder. export then builds sorted
 * info-box pairs from WikiMod.info. It groups the item's recipes from WikiMod.processor by
 * crafting machine and shapedness (makeMap), and writes the infobox, an intro line, one recipe
 * block per group (writeEntry), then navbox and category lines. writeEntry merges every recipe of
 * a group slot by slot, dropping duplicates through addToList. The container is static so the
 * nested Input class can resolve mod codes through it too.
 */
package dorrorel.src.wikiMod.core;

import com.google.common.base.Strings;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.WikiMod;
import dorrorel.src.wikiMod.api.IRecipeComponent;
import dorrorel.src.wikiMod.api.IRecipeOutput;
import dorrorel.src.wikiMod.api.Recipe;
import dorrorel.src.wikiMod.api.RecipeTemplate;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class Exporter
{
	/**
	 * Shared with Input.getConvertedMod, which reads it without an Exporter instance.
	 */
	static ModInfoContainer container = new ModInfoContainer();
	File exportDir;
	
	/**
	 * A missing file or any line lacking " =" or a pair of single quotes ends the game, blank
	 * lines included. Example: the line "V ='Vanilla'" registers mod name "Vanilla" with code "V".
	 */
	public void loadFile(File file)
	{
		if(!file.exists())
		{
			FMLLog.getLogger().info("Could Not Find Converter File. Search for ModList in the jar");
			FMLLog.getLogger().info("Put the ModList.txt into the config Folder");
			FMLCommonHandler.instance().exitJava(0, true);
		}
		// Defaults are seeded before the file, so file entries can override the "Vanilla" code.
		container.loadDefaults();
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(file), Short.MAX_VALUE);
			while(true)
			{
				String line = reader.readLine();
				if(line == null)
				{
					reader.close();
					break;
				}
				// Text before " =" is the code; the key is whatever sits between the first two
				// single quotes after it.
				String value = line.substring(0, line.indexOf(" ="));
				String first = line.substring(line.indexOf("'")+1);
				String key = first.substring(0, first.indexOf("'"));
				container.registerEntry(key, value);
			}
		}catch (Exception e)
		{
			FMLLog.getLogger().info("Found Invalid Patter.");
			FMLLog.getLogger().info("Required Pattern:");
			FMLLog.getLogger().info("FTBID ='MODNAME'");
			FMLLog.getLogger().info("Space before the '=' is required same the ' for the modName");
			FMLCommonHandler.instance().exitJava(0, true);
		}
		exportDir = new File(Minecraft.func_71410_x().field_71412_D.getAbsolutePath()+"/WikiModExports");
		// A plain file already at this path is deleted so mkdirs can create the folder there;
		// failures are silently ignored.
		if(!exportDir.exists() || !exportDir.isDirectory())
		{
			try{
				if(!exportDir.isDirectory())
				{
					exportDir.delete();
				}
				exportDir.mkdirs();
			}catch(Exception e){}
		}
	}
	
	public ModInfoContainer getConverter()
	{
		return container;
	}
	
	/**
	 * Info keys are sorted so infobox rows come out in a stable alphabetical order.
	 */
	public void export(ItemInstance instance) throws Exception
	{
		ItemStack stack = instance.getStack();
		String modID = container.getNameFromID(WikiMod.collector.getModID(instance));
		List<String> infoBox = new ArrayList<String>();
		Map<String, String> map = WikiMod.info.getInformations(instance);
		for(String key : convert(map.keySet()))
		{
			infoBox.add(key +"="+map.get(key));
		}
		Map<RecipeContainer, List<Recipe>> recipeMap = makeMap(WikiMod.processor.getRecipes(instance));
		String fileName = stack.func_82833_r()+".txt";
		File file = new File(exportDir, fileName);
		// An existing export is deleted and rewritten under the same name; the id/meta fallback
		// name is only used when createNewFile throws.
		if(file.exists())
		{
			file.delete();
		}else
		{
			try{
				file.createNewFile();
			}catch (Exception e)
			{
				// Display name is not usable as a file name, fall back to item id and meta
				file = new File(exportDir, Item.func_150891_b(stack.func_77973_b())+"_"+stack.func_77960_j()+ ".txt");
			}
		}
		BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
		// Write errors are thrown to the caller, and the writer is still closed afterwards.
		try{
		fileWriter.write("{{Infobox");
		fileWriter.newLine();
		for(int i = 0;i<infoBox.size();i++)
		{
			fileWriter.write("|"+infoBox.get(i));
			fileWriter.newLine();
		}
		fileWriter.write("}}");
		fileWriter.newLine();fileWriter.newLine();
		fileWriter.write("The '''"+stack.func_82833_r()+"''' is "+(instance.isBlock()?"a block":"an item")+" added by [["+modID+"]]");
		if(!recipeMap.isEmpty())
		{
			fileWriter.newLine();fileWriter.newLine();
			fileWriter.write("==Recipe==");
			fileWriter.newLine();
			// Blank separator lines follow only the groups that writeEntry actually wrote.
			for(Map.Entry<RecipeContainer, List<Recipe>> entry : recipeMap.entrySet())
			{
				if(writeEntry(instance, entry, fileWriter))
				{
					fileWriter.newLine();
					fileWriter.newLine();
				}
			}
		}
		fileWriter.newLine();
		fileWriter.write("{{Navbox "+modID+"}}");
		fileWriter.newLine();fileWriter.newLine();
		fileWriter.write("[[Category: "+modID+"]]");
		fileWriter.newLine();fileWriter.newLine();
		fileWriter.write("<languages />");
	}finally
		{
		fileWriter.close();
		}
	}

	/**
	 * Returns false, writing nothing, when the machine has no template, the template lacks input
	 * or output slots, or a used slot has no parameter name. All lines are built in toPrint before
	 * writing, so a false result never leaves a partial block. Write errors are swallowed and
	 * still return true.
	 */
	private boolean writeEntry(ItemInstance instance, Map.Entry<RecipeContainer, List<Recipe>> recipes, BufferedWriter writer)
	{
		RecipeTemplate template = WikiMod.info.getTemplate(recipes.getKey().stack);
		if(template != null)
		{
			Map<Integer, String> inputMapping = template.getInputSlots();
			Map<Integer, String> outputMapping = template.getOutputSlots();
			if(inputMapping.isEmpty() || outputMapping.isEmpty())
			{
				return false;
			}
			Map<Integer, List<Input>> inputs = new HashMap<Integer, List<Input>>();
			Map<Integer, List<ItemStack>> outputs = new HashMap<Integer, List<ItemStack>>();
			Map<String, String> specialKeys = new HashMap<String, String>();
			int recipeCount = 0;
			for(Recipe recipe : recipes.getValue())
			{
				recipeCount++;
				List<IRecipeComponent> components = recipe.getComponents();
				Set<Integer> inputSlots = new HashSet<Integer>(inputMapping.keySet());
				for(int i = 0;i<components.size();i++)
				{
					IRecipeComponent comp = components.get(i);
					// A slot of -1 means the component's position in the list is its slot.
					int slot = comp.getSlot() == -1 ? i : comp.getSlot();
					inputSlots.remove(slot);
					addToList(slot, inputs, new Input(comp));
				}
				// From the second recipe on, every template input slot it leaves empty gets a
				// NullInput. Example: slots 0–8, recipe 1 fills 0 and 1, and recipe 2 fills only
				// 0, so slots 1–8 each gain an empty cell. The first recipe's empty slots get
				// none.
				if(recipeCount > 1 && inputSlots.size() > 0)
				{
					for(int slot : inputSlots)
					{
						addToList(slot, inputs, new NullInput());
					}
				}
				List<IRecipeOutput> outStuff = recipe.getOutputs();
				for(int i = 0;i<outStuff.size();i++)
				{
					IRecipeOutput out = outStuff.get(i);
					int slot = out.getOutputSlot() == -1 ? i : out.getOutputSlot();
					addToList(slot, outputs, out.getOutput());
				}
				// Extra data from later recipes overwrites equal keys from earlier ones.
				specialKeys.putAll(recipe.getExtraData());
			}
			if(!recipes.getKey().shaped)
			{
				specialKeys.put("shapeless", "true");
			}
			List<String> toPrint = new ArrayList<String>();
			// Parameter order follows HashMap iteration, not slot order.
			for(Map.Entry<Integer, List<Input>> entry : inputs.entrySet())
			{
				String keyMapping = inputMapping.get(entry.getKey());
				if(Strings.isNullOrEmpty(keyMapping))
				{
					return false;
				}
				String result = "|"+keyMapping+"=";
				// All distinct inputs seen in this slot across the group's recipes are
				// concatenated into one cell.
				for(Input input : entry.getValue())
				{
					result+=input.getString();
				}
				toPrint.add(result);
			}
			for(Map.Entry<Integer, List<ItemStack>> entry: outputs.entrySet())
			{
				String keyMapping = outputMapping.get(entry.getKey());
				if(Strings.isNullOrEmpty(keyMapping))
				{
					return false;
				}
				String result = "|"+keyMapping+"=";
				for(ItemStack stack : entry.getValue())
				{
					// An amount is appended only when field_77994_a exceeds 1.
					result+="{{Gc|mod="+getConvertedMod(stack)+"|link=none|"+stack.func_82833_r()+(stack.field_77994_a > 1 ? "|"+stack.field_77994_a : "")+"}}";
				}
				toPrint.add(result);
			}
			if(!specialKeys.isEmpty())
			{
				for(Map.Entry<String, String> entry : specialKeys.entrySet())
				{
					toPrint.add("|"+entry.getKey()+"="+entry.getValue());
				}
			}
			try
			{
				writer.write("{{Cg/"+recipes.getKey().stack.func_82833_r());
				writer.newLine();
				for(int i = 0;i<toPrint.size();i++)
				{
					writer.write(toPrint.get(i));
					writer.newLine();
				}
				writer.write("}}");
			}catch(Exception e){}
			return true;
		}
		return false;
	}
	
	/**
	 * Creates the slot's list on first use and skips a stack that func_77969_a matches against one
	 * already listed, keeping first-seen order.
	 */
	private void addToList(int slot, Map<Integer, List<ItemStack>> outputs, ItemStack toAdd)
	{
		List<ItemStack> out = outputs.get(slot);
		if(out == null)
		{
			out = new ArrayList<ItemStack>();
			outputs.put(slot, out);
		}
		for(ItemStack stack : out)
		{
			if(stack.func_77969_a(toAdd))
			{
				return;
			}
		}
		out.add(toAdd);
	}
	
	/**
	 * Same as the stack variant but compares with equalsOther. A NullInput never matches, so each
	 * placeholder is appended.
	 */
	private void addToList(int slot, Map<Integer, List<Input>> inputs, Input toAdd)
	{
		List<Input> in = inputs.get(slot);
		if(in == null)
		{
			in  = new ArrayList<Input>();
			inputs.put(slot, in);
		}
		for(Input data : in)
		{
			if(data.equalsOther(toAdd))
			{
				return;
			}
		}
		in.add(toAdd);
	}
	
	/**
	 * Groups by linear scan because RecipeContainer does not override equals or hashCode. Each
	 * group is keyed by its first recipe's container. A null or empty list gives an empty map.
	 */
	private Map<RecipeContainer, List<Recipe>> makeMap(List<Recipe> recipes)
	{
		Map<RecipeContainer, List<Recipe>> resultMap = new HashMap<RecipeContainer, List<Recipe>>();
		if(recipes == null || recipes.isEmpty())
		{
			return resultMap;
		}
		for(Recipe recipe : recipes)
		{
			RecipeContainer adding = new RecipeContainer(recipe);
			boolean found = false;
			for(Map.Entry<RecipeContainer, List<Recipe>> entry : resultMap.entrySet())
			{
				if(entry.getKey().equalsOther(adding))
				{
					found = true;
					entry.getValue().add(recipe);
					break;
				}
			}
			if(!found)
			{
				List<Recipe> list = new ArrayList<Recipe>();
				list.add(recipe);
				resultMap.put(adding, list);
			}
		}
		return resultMap;
	}
	
	private List<String> convert(Collection<String> list)
	{
		List<String> result = new ArrayList<String>(list);
		Collections.sort(result);
		return result;
	}
	
	public String getConvertedMod(ItemStack stack)
	{
		return container.getCanidateFromStack(stack);
	}
	
	public String getConvertedMod(String mod)
	{
		return container.getCanidateFromID(mod);
	}
	
	/**
	 * One input cell: either an ore-dictionary name or a stack, plus an amount. The protected
	 * constructor leaves ore false and stack null for NullInput.
	 */
	public static class Input
	{
		ItemStack stack;
		int stackSize;
		String oreID;
		boolean ore;
		protected Input()
		{
			
		}
		
		public Input(IRecipeComponent comp)
		{
			this.ore = comp.isOreDict();
			this.stackSize = comp.getAmount();
			if(ore)
			{
				oreID = comp.getOreDictOutput();
			}else
			{
				stack = comp.getOutput();
			}
		}
		
		/**
		 * Non-ore inputs need a non-null stack on the other side, so any Input compared with a
		 * NullInput is unequal.
		 */
		public boolean equalsOther(Input in)
		{
			if(in == null || in.ore != this.ore)
			{
				return false;
			}
			if(ore)
			{
				return oreID.equals(in.oreID);
			}else
			{
				if(in.stack == null)
				{
					return false;
				}
				return stack.func_77969_a(in.stack);
			}
		}
		
		/**
		 * Example: ore "ingotIron" with amount 2 gives "{{O|ingotIron|2}}"; an amount of 1 omits
		 * the number.
		 */
		public String getString()
		{
			if(ore)
			{
				return "{{O|"+oreID+(stackSize > 1 ? "|"+stackSize : "")+"}}";
			}else
			{
				return "{{Gc|mod="+getConvertedMod()+"|dis=false|"+stack.func_82833_r()+(stackSize > 1 ? "|"+stackSize : "")+"}}";
			}
		}
		
		public String getConvertedMod()
		{
			return container.getCanidateFromStack(stack);
		}
	}
	
	/**
	 * Placeholder printed as an empty {{Gc}} cell for a slot some recipe leaves unused.
	 */
	public static class NullInput extends Input
	{
		@Override
		public boolean equalsOther(Input in)
		{
			return false;
		}
		
		@Override
		public String getString()
		{
			return "{{Gc}}";
		}
	}
	
	/**
	 * Grouping key: two recipes share a group when shapedness is equal and their machine stacks
	 * match under func_77969_a.
	 */
	public static class RecipeContainer {
		ItemStack stack;
		boolean shaped;
		
		public RecipeContainer(Recipe recipe)
		{
			this.stack = recipe.getCraftingMachine();
			this.shaped = recipe.isShaped();
		}
		
		public boolean equalsOther(RecipeContainer cont)
		{
			if(shaped != cont.shaped)
			{
				return false;
			}
			return stack.func_77969_a(cont.stack);
		}
	}
}
