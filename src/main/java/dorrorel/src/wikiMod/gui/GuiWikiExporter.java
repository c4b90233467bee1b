/*
 * A three-level chooser for which collected instances to export. Level 0 picks a mod by display
 * name or "No Filter", level 1 picks all, blocks only or items only, and level 2 shows a
 * scrollable 9-by-5 grid where clicks toggle instances into printSelection. Print hands that set
 * to WikiMod.print. Button handlers set lvlChange, and preTick applies it at the start of the next
 * render and rebuilds the buttons through func_73866_w_. modOffset is shared: it scrolls the mod
 * list at level 0 and counts grid rows scrolled at level 2.
 */
package dorrorel.src.wikiMod.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import dorrorel.src.wikiMod.WikiMod;
import dorrorel.src.wikiMod.core.ModInfoContainer;
import dorrorel.src.wikiMod.utility.ItemInstance;

public class GuiWikiExporter extends GuiScreen
{
	Set<ItemInstance> printSelection = new HashSet<ItemInstance>();
	/**
	 * Maps each display name back to its mod ID; if two mods share a name, only the later one
	 * stays reachable.
	 */
	Map<String, String> comp = new HashMap<String, String>();
	List<String> mods = new ArrayList<String>();
	/**
	 * Holds the text of the clicked level-0 button, which may be "No Filter".
	 */
	String modID;
	/**
	 * 0 keeps every instance, 1 only blocks, 2 only non-blocks.
	 */
	int type;
	List<ItemInstance> selected = new ArrayList<ItemInstance>();
	int lvl = 0;
	int lvlChange = 0;
	int modOffset = 0;
	int guiLeft;
	int guiTop;
	/**
	 * Grid index under the mouse, set during the level-2 draw and read on click.
	 */
	int mouseSlot = -1;
	protected int xSize = 248;
	protected int ySize = 166;
	
	public GuiWikiExporter()
	{
		ModInfoContainer converter = WikiMod.exporter.getConverter();
		converter.reset();
		// Button order follows the iteration order of the installed-mods set.
		for(String mod : WikiMod.collector.getInstalledMods())
		{
			String name = converter.getNameFromID(mod);
			comp.put(name, mod);
			mods.add(name);
		}
	}
	
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centers the 248x166 panel; a width of 480 gives guiLeft (480-248)/2 = 116.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
		this.field_146292_n.clear();
		if(lvl == 0)
		{
			if(!printSelection.isEmpty())
			{
				this.field_146292_n.add(new GuiButton(100, guiLeft + 185, guiTop + 90, 50, 20, "Print"));
			}
			this.field_146292_n.add(new GuiButton(101, guiLeft + 180, guiTop + 130, 20, 20, "+"));
			this.field_146292_n.add(new GuiButton(102, guiLeft + 180, guiTop + 30, 20, 20, "-"));
			// At offset 0 the first row belongs to "No Filter", followed by mods 0 to 3. At offset
			// k>0, five rows show mods k-1 through k+3. The decrement and the later increment
			// leave modOffset unchanged.
			boolean fix = true;
			if(modOffset == 0)
			{
				this.field_146292_n.add(new GuiButton(0, guiLeft + 20, guiTop + 30, 150, 20, "No Filter"));
				modOffset++;
				fix = false;
			}
			modOffset--;
			int startY = fix ? guiTop + 30 : guiTop + 55;
			for(int i = 0;i<(fix ? 5 : 4);i++)
			{
				int modID = modOffset + i;
				if(modID >= mods.size())
				{
					break;
				}
				// The ternary binds as fix ? 0 : (1 + i), so scrolled rows all get ID 0; every ID
				// from 0 to 5 is handled the same on click, by the button text.
				this.field_146292_n.add(new GuiButton(fix ? 0 : 1 + i, guiLeft + 20, startY, 150, 20, mods.get(modID)));
				startY += 25;
			}
			if(fix)
			{
				modOffset++;
			}
		}
		if(lvl == 1)
		{
			this.field_146292_n.add(new GuiButton(20, guiLeft + 50, guiTop + 30, 150, 20, "No Filter"));
			this.field_146292_n.add(new GuiButton(21, guiLeft + 50, guiTop + 55, 150, 20, "Only Blocks"));
			this.field_146292_n.add(new GuiButton(22, guiLeft + 50, guiTop + 80, 150, 20, "Only Items"));
			this.field_146292_n.add(new GuiButton(103, guiLeft + 50, guiTop + 120, 150, 20, "Back"));
		}
		if(lvl == 2)
		{
			this.field_146292_n.add(new GuiButton(103, guiLeft + 50, guiTop + 130, 150, 20, "Back"));
			this.field_146292_n.add(new GuiButton(101, guiLeft + 180, guiTop + 100, 20, 20, "+"));
			this.field_146292_n.add(new GuiButton(102, guiLeft + 180, guiTop + 20, 20, 20, "-"));
			this.field_146292_n.add(new GuiButton(30, guiLeft + 180, guiTop + 45, 40, 20, "All"));
			this.field_146292_n.add(new GuiButton(31, guiLeft + 180, guiTop + 70, 40, 20, "None"));

			// rebuilt from scratch so repeated init calls (e.g. on resize) do not duplicate entries
			selected.clear();
			Set<ItemInstance> instance;
			// "No Filter" takes every instance; otherwise the display name is mapped back to a mod
			// ID through comp.
			if(this.modID.equals("No Filter"))
			{
				instance = WikiMod.collector.getAllInstances();
			}
			else
			{
				instance = WikiMod.collector.getModInstances(comp.get(this.modID));
			}
			if(instance != null && !instance.isEmpty())
			{
				if(type == 0)
				{
					selected.addAll(instance);
				}
				else
				{
					for(ItemInstance inst : instance)
					{
						// For type 1 only blocks pass; for type 2 only non-blocks pass.
						if(inst.isBlock() == (type == 1))
						{
							selected.add(inst);
						}
					}
				}
				try
				{
					Collections.sort(selected, new Comparator<ItemInstance>()
					{
						@Override
						public int compare(ItemInstance o1, ItemInstance o2)
						{
							// Orders by the number func_150891_b returns for the item, then by
							// meta, so stacks of one item sit together.
							int item1 = getItemNr(o1.item);
							int item2 = getItemNr(o2.item);
							if(item1 > item2)
							{
								return 1;
							}
							else if(item1 < item2)
							{
								return -1;
							}
							if(o1.meta > o2.meta)
							{
								return 1;
							}
							else if(o1.meta < o2.meta)
							{
								return -1;
							}
							return 0;
						}
						
						public int getItemNr(Item item)
						{
							return Item.func_150891_b(item);
						}
					});
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public void func_73863_a(int x, int y, float partical)
	{
		this.preTick();
		GL11.glPushMatrix();
		this.drawBackground(x, y, partical);
		this.drawFrontground(x, y, partical);
		// At level 2 the buttons are already drawn inside drawBackground before the grid, so they
		// are not drawn again here.
		if(lvl != 2)
		{
			super.func_73863_a(x, y, partical);
		}
		GL11.glPopMatrix();
	}
	
	private void drawBackground(int xMouse, int yMouse, float partical)
	{
		this.func_146276_q_();
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/demo_background.png"));
		this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		if(lvl == 2)
		{
			mouseSlot = -1;
			super.func_73863_a(xMouse, yMouse, partical);
			int max = selected.size();
			boolean slotFound = false;
			for(int y = 0;y<5;y++)
			{
				for(int x = 0;x<9;x++)
				{
					this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/container/creative_inventory/tab_inventory.png"));
					int xPos = this.guiLeft + 10 + 18 * x; 
					int yPos = this.guiTop + 25 + 18 * y; 
					// modOffset counts whole rows scrolled; with modOffset 2, the cell at column
					// 3, row 1 shows selected index 3 + 3*9 = 30.
					int slot = x + (y + modOffset) * 9;
					// Hover is tested on the inner 16 pixels of the 18-pixel cell.
					if(xMouse >= xPos + 1 && xMouse <= xPos + 17 && yMouse >= yPos + 1 && yMouse <= yPos + 17)
					{
						GL11.glEnable(GL11.GL_LIGHTING);
						mouseSlot = slot;
					}
					GL11.glColor4f(1, 1, 1, 1);
					ItemInstance instance = null;
					if(slot >= 0 && slot < max)
					{
						instance = selected.get(slot);
						if(printSelection.contains(instance))
						{
							// Instances already in printSelection are drawn with a blue tint.
							GL11.glColor4f(0, 0, 1, 1);
						}
					}
					this.func_73729_b(xPos, yPos, 8, 111, 18, 18);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glColor4f(1, 1, 1, 1);
					if(instance != null)
					{
						this.drawItemStack(selected.get(slot).getStack(), xPos + 1, yPos + 1, null);
					}
				}
			}
			if(mouseSlot != -1 && mouseSlot < selected.size())
			{
				this.func_146285_a(selected.get(mouseSlot).getStack(), xMouse, yMouse);
				GL11.glDisable(GL11.GL_LIGHTING);
			}
		}
	}
	
	private void drawFrontground(int x, int y, float partical)
	{
		if(lvl == 0)
		{
			this.field_146289_q.func_78276_b("Mod Wiki Selection", guiLeft + 80, guiTop + 10, 4210752);
			this.field_146289_q.func_78276_b("Selected: ", guiLeft + 190, guiTop + 60, 4210752);
			this.field_146289_q.func_78276_b(printSelection.size()+"", guiLeft + 190, guiTop + 70, 4210752);
		}
		if(lvl > 0)
		{
			String s = modID == null ? "Mod Wiki Selection" : modID;
			// Centers the title, then shifts it 15 pixels right of center.
			this.field_146289_q.func_78276_b(s, guiLeft + xSize / 2 - (this.field_146289_q.func_78256_a(s) / 2 - 15), guiTop + 10, 4210752);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		// Buttons get the click first; then the instance last hovered in the grid, if any, is
		// toggled in printSelection.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if(mouseSlot != -1 && mouseSlot < selected.size())
		{
			ItemInstance instance = selected.get(mouseSlot);
			if(printSelection.contains(instance))
			{
				printSelection.remove(instance);
			}
			else
			{
				printSelection.add(instance);
			}
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton button)
	{
		int id = button.field_146127_k;
		if(id == 100)
		{
			if(printSelection.size() > 0)
			{
				Minecraft.func_71410_x().field_71439_g.func_71165_d("Started Printing");
				((WikiMod)WikiMod.instance).print(printSelection);
				this.field_146297_k.func_147108_a(null);
			}
			return;
		}
		if(id == 103)
		{
			// From level 1 this returns to the mod list; preTick clamps any level below 0 to 0 and
			// clears modID.
			this.lvlChange = lvl - 1;
			this.modOffset = 0;
			return;
		}
		// The level does not change yet: func_73866_w_ rebuilds the level-0 buttons now, and
		// preTick moves to level 1 on the next frame.
		if(id >= 0 && id <= 5)
		{
			modID = button.field_146126_j;
			this.lvlChange = 1;
			modOffset = 0;
			this.func_73866_w_();
			return;
		}
		if(id >= 20 && id <= 22)
		{
			id -= 20;
			type = id;
			this.lvlChange = 2;
			modOffset = 0;
			this.func_73866_w_();
			return;
		}
		if(id == 30)
		{
			printSelection.addAll(selected);
			return;
		}
		// None removes only the instances shown under the current filter; selections made under
		// other filters stay.
		if(id == 31)
		{
			printSelection.removeAll(selected);
		}
		if(id != 101 && id != 102)
		{
			return;
		}
		int oldOffset = modOffset;
		modOffset += (id == 101 ? 1 : -1);
		// Level 2 scrolls until the last rows are in view: 50 instances give 50/9 - 4 = 1, so
		// offsets 0 and 1. With fewer than 45 instances the maximum is negative and the floor of 0
		// wins.
		int max = lvl == 0 ? mods.size() : (selected.size() / 9) - 4;
		modOffset = Math.min(max, modOffset);
		modOffset = Math.max(0, modOffset);
		if(oldOffset != modOffset)
		{
			if(lvl == 2)
			{
				selected.clear();
			}
			this.func_73866_w_();
		}
	}
	
	public void preTick()
	{
		if(lvlChange != lvl)
		{
			lvl = lvlChange;
			// Clamps the pending level to the range 0 to 2; falling below 0 also clears modID.
			if(lvl > 2)
			{
				lvl = 2;
			}
			if(lvl < 0)
			{
				lvl = 0;
				modID = "";
			}
			if(lvl == 1)
			{
				this.selected.clear();
				modOffset = 0;
			}
			lvlChange = lvl;
			this.func_73866_w_();
		}
		// Mouse.getDWheel returns movement since the previous call; a delta of 120 becomes 1 and
		// moves the view up one row.
		int weel = Mouse.getDWheel() / 120;
		if(weel == 0)
		{
			return;
		}
		int oldOffset = modOffset;
		modOffset -= weel;
		int max = lvl == 0 ? mods.size() : (selected.size() / 9) - 4;
		modOffset = Math.min(max, modOffset);
		modOffset = Math.max(0, modOffset);
		if(oldOffset != modOffset)
		{
			if(lvl == 2)
			{
				selected.clear();
			}
			this.func_73866_w_();
		}
	}
	
	private void drawItemStack(ItemStack stack, int x, int y, String label)
	{
		// Both z fields are raised to 100 for the two item render calls and set back to 0
		// afterward.
		this.field_73735_i = 100.0F;
		this.field_146296_j.field_77023_b = 100.0F;
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), stack, x, y);
		this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), stack, x, y);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		this.field_73735_i = 0.0F;
		this.field_146296_j.field_77023_b = 0.0F;
	}
}
