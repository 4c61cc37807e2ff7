// Stand-in of Minecraft's Screen (host class): a titled screen sized by the window; no widgets.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int f_96543_, f_96544_;

	protected Screen(Component title) { this.title = title; }
	public final void init(Minecraft mc, int width, int height) {
		minecraft = mc;
		font = mc.font;
		f_96543_ = width;
		f_96544_ = height;
		init();
	}
	protected void init() {}
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {}
	/**
	 * Always the gradient; Minecraft draws a dirt background when no level is loaded.
	 */
	public void m_280273_(GuiGraphics g) { g.fillGradient(0, 0, f_96543_, f_96544_, -1072689136, -804253680); }
	public void removed() {}
}
