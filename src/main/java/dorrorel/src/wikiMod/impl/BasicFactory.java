/*
 * Collects the furnace and crafting recipes whose result matches a given stack and turns each one
 * into a Recipe for export. createRecipesFromOutput runs addFurnace and then addRecipe, so furnace
 * entries come first in the returned list. addRecipe reads shaped, shapeless and ore-dictionary
 * recipes and numbers each input by its position. For an input that is a list of alternatives, it
 * asks getOreID for one ore name that covers the whole list.
 */
package dorrorel.src.wikiMod.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import dorrorel.src.wikiMod.api.IRecipeFactory;
import dorrorel.src.wikiMod.api.Recipe;
import dorrorel.src.wikiMod.api.impl.BasicOreRecipeComponent;
import dorrorel.src.wikiMod.api.impl.BasicRecipeComponent;
import dorrorel.src.wikiMod.api.impl.BasicRecipeOutput;

public class BasicFactory implements IRecipeFactory
{
	@Override
	public List<Recipe> createRecipesFromOutput(ItemStack output)
	{
		List<Recipe> result = new ArrayList<Recipe>();
		addFurnace(output, result);
		addRecipe(output, result);
		return result;
	}
	
	public void addRecipe(ItemStack output, List<Recipe> list)
	{
		
		// Every IRecipe that CraftingManager returns is scanned, so the work grows with the total
		// number of recipes, not with the number of matches.
		for(IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
		{
			if(isItemStackEqual(output, recipe.func_77571_b()))
			{
				// The Recipe is built before its type is known, and it is kept only if one of the
				// four branches below sets add.
				Recipe result = new Recipe(new ItemStack(Blocks.field_150462_ai));
				result.addOutput(new BasicRecipeOutput(-1, recipe.func_77571_b()));
				boolean add = false;
				if(recipe instanceof ShapedRecipes)
				{
					ShapedRecipes shape = (ShapedRecipes)recipe;
					add = true;
					// Here i is the grid position, and null cells are skipped without shifting
					// later inputs, so each input keeps the index of its cell. A recipe with only
					// cell 4 filled yields one component at index 4.
					for(int i = 0;i<shape.field_77574_d.length;i++)
					{
						ItemStack stack = shape.field_77574_d[i];
						if(stack == null)
						{
							continue;
						}
						result.addInput(new BasicRecipeComponent(i, stack));
					}
				}
				if(recipe instanceof ShapelessRecipes)
				{
					ShapelessRecipes shape = (ShapelessRecipes)recipe;
					add = true;
					// For shapeless recipes the index is only the position in the input list, not
					// a grid cell.
					for(int i = 0;i<shape.field_77579_b.size();i++)
					{
						ItemStack stack = (ItemStack)shape.field_77579_b.get(i);
						if(stack == null)
						{
							continue;
						}
						result.addInput(new BasicRecipeComponent(i, stack));
					}
					result.setShapeless();
				}
				if(recipe instanceof ShapedOreRecipe)
				{
					ShapedOreRecipe shape = (ShapedOreRecipe)recipe;
					add = true;
					// An entry that is neither an ItemStack nor a List, including a null cell,
					// adds nothing but still uses up its index.
					for(int i = 0;i<shape.getInput().length;i++)
					{
						Object obj = shape.getInput()[i];
						if(obj instanceof ItemStack)
						{
							ItemStack stack = (ItemStack)obj;
							result.addInput(new BasicRecipeComponent(i, stack));
						}
						else if(obj instanceof List)
						{
							
							List<ItemStack> stackList = (List<ItemStack>) obj;
							// An empty list of alternatives drops the whole recipe: add becomes
							// false and the break stops reading the remaining inputs.
							if(stackList.isEmpty())
							{
								add = false;
								break;
							}
							// Candidate ore names come only from the first stack's ids. If none of
							// them covers every listed stack, each stack is added as its own
							// component under the same index i.
							String id = getOreID(stackList, OreDictionary.getOreIDs(stackList.get(0)));
							if(id == null)
							{
								for(ItemStack listedStack : stackList)
								{
									if(listedStack == null)
									{
										continue;
									}
									result.addInput(new BasicRecipeComponent(i, listedStack));
								}
							}
							else
							{
								result.addInput(new BasicOreRecipeComponent(i, id));
							}
						}
					}
				}
				if(recipe instanceof ShapelessOreRecipe)
				{
					ShapelessOreRecipe shape = (ShapelessOreRecipe)recipe;
					add = true;
					// The enhanced for loop gives no index, so i is counted by hand and goes up on
					// every pass, including passes that add nothing.
					int i = 0;
					for(Object obj : shape.getInput())
					{
						if(obj instanceof ItemStack)
						{
							ItemStack stack = (ItemStack)obj;
							result.addInput(new BasicRecipeComponent(i, stack));
						}
						else if(obj instanceof List)
						{
							
							List<ItemStack> stackList = (List<ItemStack>) obj;
							if(stackList.isEmpty())
							{
								add = false;
								break;
							}
							String id = getOreID(stackList, OreDictionary.getOreIDs(stackList.get(0)));
							if(id == null)
							{
								for(ItemStack listedStack : stackList)
								{
									if(listedStack == null)
									{
										continue;
									}
									result.addInput(new BasicRecipeComponent(i, listedStack));
								}
							}
							else
							{
								result.addInput(new BasicOreRecipeComponent(i, id));
							}
						}
						i++;
					}
					result.setShapeless();
				}
				if(add)
				{
					list.add(result);
				}
			}
		}
	}	
	
	public void addFurnace(ItemStack output, List<Recipe> list)
	{
		// Each entry maps an input stack to its smelted result. One Recipe is made for each entry
		// whose value matches, so two inputs that smelt into the same stack give two recipes.
		Map<ItemStack, ItemStack> map = FurnaceRecipes.func_77602_a().func_77599_b();
		for(Map.Entry<ItemStack, ItemStack> entry : map.entrySet())
		{
			ItemStack value = entry.getValue();
			if(isItemStackEqual(output, value))
			{
				Recipe recipe = new Recipe(new ItemStack(Blocks.field_150460_al));
				recipe.addOutput(new BasicRecipeOutput(0, value));
				recipe.addInput(new BasicRecipeComponent(0, entry.getKey()));
				recipe.setShapeless();
				list.add(recipe);
			}
		}
	}
	
	// Returns the first ore dictionary name whose entries match every stack in the list
	private String getOreID(List<ItemStack> list, int[] ids)
	{
		// A stack with no ore ids has no candidate name, so the caller falls back to listing the
		// stacks one by one.
		if(ids == null || ids.length == 0)
		{
			return null;
		}
		for(int id : ids)
		{
			String name = OreDictionary.getOreName(id);
			List<ItemStack> stackList = OreDictionary.getOres(name, false);
			boolean found = true;
			// For example, with list {a, b} and a name whose ores include only a, the check fails
			// at b and the next id is tried.
			for(ItemStack key : list)
			{
				boolean foundMatch = false;
				for(ItemStack value : stackList)
				{
					if(OreDictionary.itemMatches(key, value, true))
					{
						foundMatch = true;
					}
				}
				if(!foundMatch)
				{
					found = false;
					break;
				}
			}
			if(found)
			{
				return name;
			}
		}
		return null;
	}
	
	public boolean isItemStackEqual(ItemStack first, ItemStack second)
	{
		// A null on either side counts as unequal, so a recipe with a null output never matches.
		if(first == null || second == null)
		{
			return false;
		}
		return first.func_77969_a(second);
	}
}
