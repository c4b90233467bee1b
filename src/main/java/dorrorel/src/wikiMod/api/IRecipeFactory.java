package dorrorel.src.wikiMod.api;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The Recipe Factory can be hocked into recipeRegistering.
 * An factory of recipes can use other methods to register Recipes and can convert it into a format that the wiki can display.
 *
 */
public interface IRecipeFactory
{
	

	/**
	 * Returns the recipes this factory knows that produce the given stack.
	 */
	public List<Recipe> createRecipesFromOutput(ItemStack output);
	
}
