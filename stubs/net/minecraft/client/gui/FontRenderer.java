// Stand-in for Minecraft 1.7.10, written from the mod's calls: draws a string as a printed line.
package net.minecraft.client.gui;

public class FontRenderer
{
	public int func_78276_b(String text, int x, int y, int color)
	{
		System.out.println("string \"" + text + "\" at " + x + "," + y);
		return x + func_78256_a(text);
	}

	/**
	 * Six pixels a character.
	 */
	public int func_78256_a(String text)
	{
		return text.length() * 6;
	}
}
