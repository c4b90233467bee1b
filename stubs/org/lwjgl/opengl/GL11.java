// Stand-in for LWJGL (the host's renderer), written from the mod's calls: GL calls do nothing.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;

	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
	}
}
