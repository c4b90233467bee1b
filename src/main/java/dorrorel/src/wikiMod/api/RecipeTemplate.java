/*
 * Describes how recipes made by one machine stack map to text IDs, tying each input or output slot
 * number to a string. Matching against recipes and other templates runs through func_77969_a on
 * the stored template stack, and the slot maps are returned live by the getters.
 */
package dorrorel.src.wikiMod.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class RecipeTemplate
{
	/**
	 * Keyed by slot number; adding the same slot again replaces its text ID.
	 */
	Map<Integer, String> inputs = new HashMap<Integer, String>();
	Map<Integer, String> outputs = new HashMap<Integer, String>();
	ItemStack template;
	
	public RecipeTemplate(ItemStack template)
	{
		this.template = template;
	}
	
	public RecipeTemplate addInputSlot(int slot, String textID)
	{
		inputs.put(slot, textID);
		return this;
	}
	
	public RecipeTemplate addInputSlot(Map<Integer, String> map)
	{
		inputs.putAll(map);
		return this;
	}
	
	public RecipeTemplate addOutputSlot(int slot, String textID)
	{
		outputs.put(slot, textID);
		return this;
	}
	
	public RecipeTemplate addOutputSlot(Map<Integer, String> map)
	{
		outputs.putAll(map);
		return this;
	}
	
	public boolean validForRecipe(Recipe recipe)
	{
		// Compares the recipe's machine stack with this template's stack via func_77969_a.
		return recipe.recipeCreater.func_77969_a(template);
	}
	
	public boolean validForTemplate(ItemStack template)
	{
		return this.template.func_77969_a(template);
	}
	
	/**
	 * Two templates count as equal by their stacks alone; their slot maps are not compared.
	 */
	public boolean areEqual(RecipeTemplate temp)
	{
		return this.template.func_77969_a(temp.template);
	}

	public Map<Integer, String> getInputSlots()
	{
		return inputs;
	}
	
	public Map<Integer, String> getOutputSlots()
	{
		return outputs;
	}
	
	public ItemStack getItemTemplate()
	{
		return template;
	}
	
	

}
