package dorrorel.src.wikiMod.api;

import java.util.List;

/**
 * Basically the IReciptTemplate can be hocked into the template Processing.
 * A template Provider can register afanced rrecipeTemplates.	
 *
 */
public interface IRecipeTemplateProvider
{
	/**
	 * Supplies templates that are matched to recipes by crafting-machine stack.
	 */
	public List<RecipeTemplate> createTemplates();
}
