// Stand-in for Minecraft 1.7.10, written from the mod's calls: the game client, its game dir, player and screen.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public File field_71412_D;
	public EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP();
	public GuiScreen currentScreen;
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	/**
	 * Opens the screen at 320x240, or closes the open one for null.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		currentScreen = screen;
		if(screen != null)
		{
			screen.setWorldAndResolution(this, 320, 240);
		}
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}
}
