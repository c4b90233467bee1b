// Stand-in for Minecraft 1.7.10, written from the mod's calls: draws an item stack as a printed line.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem
{
	public float field_77023_b;

	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		System.out.println("item " + stack.func_82833_r() + " at " + x + "," + y);
	}

	/**
	 * Draws the stack size, where it is not 1.
	 */
	public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		if(stack.field_77994_a != 1)
		{
			font.func_78276_b("" + stack.field_77994_a, x + 11, y + 9, 16777215);
		}
	}
}
