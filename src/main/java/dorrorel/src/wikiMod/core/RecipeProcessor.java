/*
 * For each collected instance that has a stack, builds the combined list of recipes that every
 * registered factory produces for it, in registration order, and stores it for getRecipes.
 * Factories must be added before processItems runs, since later ones are not applied to instances
 * already processed.
 */
package dorrorel.src.wikiMod.core;

import cpw.mods.fml.common.FMLLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IRecipeFactory;
import dorrorel.src.wikiMod.api.Recipe;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class RecipeProcessor
{
	Map<ItemInstance, List<Recipe>> processedRecipes = new HashMap<ItemInstance, List<Recipe>>();
	List<IRecipeFactory> factories = new ArrayList<IRecipeFactory>();
	public void processItems(ModObjectCollector collect)
	{
		for(ItemInstance instance : collect)
		{
			List<Recipe> allRecipes = new ArrayList<Recipe>();
			ItemStack out = instance.getStack();
			if(out == null)
			{
				FMLLog.getLogger().info("FoundNull: " + instance.item + ":" + instance.meta);
				continue;
			}
			for(IRecipeFactory factory : factories)
			{
				try
				{
					// Each factory gets its own func_77946_l copy of the stack. Null or empty
					// results are skipped and null entries are dropped. An exception is printed
					// without stopping the remaining factories.
					List<Recipe> recipes = factory.createRecipesFromOutput(out.func_77946_l());
					if(recipes == null || recipes.isEmpty())
					{
						continue;
					}
					for(int i = 0;i<recipes.size();i++)
					{
						Recipe recipe = recipes.get(i);
						if(recipe != null)
						{
							allRecipes.add(recipe);
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			processedRecipes.put(instance, allRecipes);
		}
	}
	
	public void addFactory(IRecipeFactory factory)
	{
		if(factory == null)
		{
			return;
		}
		factories.add(factory);
	}
	
	/**
	 * Null for an instance that was skipped or never processed; an empty list when no factory
	 * produced anything.
	 */
	public List<Recipe> getRecipes(ItemInstance instance)
	{
		return processedRecipes.get(instance);
	}
	
}
