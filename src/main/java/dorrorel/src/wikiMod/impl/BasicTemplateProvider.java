/*
 * Declares the two recipe layouts that get filled in: a nine-cell grid keyed by one block stack,
 * and a single input/output pair keyed by another. These are the same two block stacks that
 * BasicFactory puts on its crafting and furnace recipes.
 */
package dorrorel.src.wikiMod.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import dorrorel.src.wikiMod.api.IRecipeTemplateProvider;
import dorrorel.src.wikiMod.api.RecipeTemplate;

public class BasicTemplateProvider implements IRecipeTemplateProvider
{

	@Override
	public List<RecipeTemplate> createTemplates()
	{
		List<RecipeTemplate> templates = new ArrayList<RecipeTemplate>();
		Map<Integer, String> maps = new HashMap<Integer, String>();
		// Indices run row by row, with the letter as the column and the digit as the row: index 4
		// is B2, the centre cell, and index 6 is A3, the first cell of the bottom row. These match
		// the grid positions BasicFactory uses as input indices.
		maps.put(0, "A1");
		maps.put(1, "B1");
		maps.put(2, "C1");
		maps.put(3, "A2");
		maps.put(4, "B2");
		maps.put(5, "C2");
		maps.put(6, "A3");
		maps.put(7, "B3");
		maps.put(8, "C3");
		RecipeTemplate template = new RecipeTemplate(new ItemStack(Blocks.field_150462_ai)).addInputSlot(maps);
		template.addOutputSlot(0, "O");
		templates.add(template);
		template = new RecipeTemplate(new ItemStack(Blocks.field_150460_al));
		// This layout uses index 0 for both its input and its output, as addFurnace does.
		template.addInputSlot(0, "I");
		template.addOutputSlot(0, "O");
		templates.add(template);
		return templates;
	}

}
