/*
 * Builder for one recipe as the wiki shows it: the machine stack, inputs, outputs, a shapeless
 * flag and free-form key/value data. Every adder returns this so calls chain, e.g. new
 * Recipe(table).addInput(a, b).setShapeless(). Getters hand out the live lists and map, not
 * copies, so changes through them alter the recipe.
 */
package dorrorel.src.wikiMod.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class Recipe
{
	ItemStack recipeCreater;
	boolean shapeless = false;
	List<IRecipeComponent> components = new ArrayList<IRecipeComponent>();
	List<IRecipeOutput> outputs = new ArrayList<IRecipeOutput>();
	Map<String,String> extraData = new HashMap<String,String>();
	
	
	public Recipe(ItemStack crafter)
	{
		// Stores the value func_77944_b returns for crafter; RecipeTemplate.validForRecipe reads
		// this field directly.
		this.recipeCreater = ItemStack.func_77944_b(crafter);
	}
	
	public Recipe addInput(IRecipeComponent... inputs)
	{
		for(int i = 0;i<inputs.length;i++)
		{
			// Null entries are dropped, so addInput(a, null, b) stores two components; a null
			// array itself throws on length.
			if(inputs[i] != null)
			{
				components.add(inputs[i]);
			}
		}
		return this;
	}
	
	public Recipe addOutput(IRecipeOutput... output)
	{
		for(int i = 0;i<output.length;i++)
		{
			if(output[i] != null)
			{
				outputs.add(output[i]);
			}
		}
		return this;
	}
	
	public Recipe setShapeless()
	{
		shapeless = true;
		return this;
	}
	
	public Recipe addExtraInfo(String key, String value)
	{
		// Adding the same key twice keeps the later value.
		extraData.put(key, value);
		return this;
	}
	
	public Recipe addExtraInfo(Map<String,String> data)
	{
		extraData.putAll(data);
		return this;
	}

	public ItemStack getCraftingMachine()
	{
		return recipeCreater;
	}
	
	public List<IRecipeComponent> getComponents()
	{
		return components;
	}
	
	public List<IRecipeOutput> getOutputs()
	{
		return outputs;
	}
	
	public Map<String,String> getExtraData()
	{
		return extraData;
	}
	
	/**
	 * Shaped unless setShapeless was called; nothing here sets it back.
	 */
	public boolean isShaped()
	{
		return !shapeless;
	}
	
}
