// Stand-in for Minecraft 1.7.10, written from the mod's calls: a screen with buttons, drawn as printed lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

public class GuiScreen
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected FontRenderer field_146289_q = new FontRenderer();
	protected RenderItem field_146296_j = new RenderItem();
	protected float field_73735_i;

	public void setWorldAndResolution(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for(int i = 0;i<field_146292_n.size();i++)
		{
			field_146292_n.get(i).draw();
		}
	}

	/**
	 * Empty in this stub, while Minecraft draws the screen background here.
	 */
	public void func_146276_q_()
	{
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}

	protected void func_146285_a(ItemStack stack, int x, int y)
	{
		System.out.println("tooltip " + stack.func_82833_r() + " at " + x + "," + y);
	}

	/**
	 * A left click of the mouse.
	 */
	public void click(int mouseX, int mouseY)
	{
		func_73864_a(mouseX, mouseY, 0);
	}

	/**
	 * Loops by index, since actionPerformed may rebuild the button list.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		for(int i = 0;i<field_146292_n.size();i++)
		{
			GuiButton button = field_146292_n.get(i);
			// Unlike Minecraft, whose buttons also have to be enabled and visible and play a click
			// sound, this stub checks only the bounds.
			if(mouseButton == 0 && button.contains(mouseX, mouseY))
			{
				func_146284_a(button);
			}
		}
	}

	protected void func_146284_a(GuiButton button)
	{
	}
}
