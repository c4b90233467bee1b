// Stand-in for Minecraft 1.7.10, written from the mod's calls: a button, drawn as a printed line.
package net.minecraft.client.gui;

public class GuiButton
{
	public int field_146127_k;
	public String field_146126_j;
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.field_146126_j = text;
	}

	void draw()
	{
		System.out.println("button " + field_146127_k + " [" + field_146126_j + "] at " + x + "," + y + " size " + width + "x" + height);
	}

	boolean contains(int mouseX, int mouseY)
	{
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
