// Stand-in for LWJGL (the host's mouse), written from the mod's calls: the wheel turned since the last call.
package org.lwjgl.input;

public class Mouse
{
	private static int wheel;

	/**
	 * Turns the wheel by notches, 120 a notch.
	 */
	public static synchronized void turnWheel(int notches)
	{
		wheel += notches * 120;
	}

	public static synchronized int getDWheel()
	{
		int turned = wheel;
		wheel = 0;
		return turned;
	}
}
