// Stand-in of Minecraft's AbstractContainerScreen (host class): a screen over a container menu; draws through GuiGraphics only.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int f_97726_ = 176, f_97727_ = 166, f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94, f_97735_, f_97736_;
	protected final T menu;
	protected final Component playerInventoryTitle = Component.m_237115_("container.inventory");

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
	}
	public T getMenu() { return menu; }
	@Override
	protected void init() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}
	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		m_7286_(g, partialTick, mouseX, mouseY);
		super.m_88315_(g, mouseX, mouseY, partialTick);
		// Labels are recorded at 8,6 without the f_97735_, f_97736_ offset; Minecraft translates
		// by it before drawing labels, and also draws slots and the carried item, which this stub
		// skips.
		g.drawString(font, title, f_97728_, f_97729_, 4210752, false);
		g.drawString(font, playerInventoryTitle, f_97730_, f_97731_, 4210752, false);
	}
	protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY);
	protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) { g.standinRecord("tooltip " + mouseX + " " + mouseY); }
	@Override
	public void removed() {
		if (minecraft != null && minecraft.f_91074_ != null) menu.m_6877_(minecraft.f_91074_);
	}
}
