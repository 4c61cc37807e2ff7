// Stand-in of Minecraft's GuiGraphics (host class): draws nothing, records each draw call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final List<String> calls = new ArrayList<>();

	public void m_280218_(ResourceLocation t, int x, int y, int u, int v, int w, int h) { calls.add("blit " + t + " " + x + " " + y + " " + u + " " + v + " " + w + " " + h); }
	/**
	 * The two colours are ignored; only coordinates are recorded.
	 */
	public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) { calls.add("fillGradient " + x1 + " " + y1 + " " + x2 + " " + y2); }
	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		calls.add("text " + text.getString() + " " + x + " " + y);
		// Returns x unchanged, unlike Minecraft, which returns the x where the drawn text ends.
		return x;
	}
	public void standinRecord(String call) { calls.add(call); }
	public List<String> calls() { return calls; }
}
