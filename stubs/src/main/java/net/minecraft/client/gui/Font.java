// Stand-in of Minecraft's Font (host class): no glyphs, a fixed line height.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;
}
