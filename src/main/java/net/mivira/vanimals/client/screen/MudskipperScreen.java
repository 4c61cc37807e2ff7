/*
 * Screen for MudskipperMenu that takes its title from the mudskipper's m_5446_ and draws a fixed
 * background texture centered in the window. The parent's rendering handles the rest of the menu.
 */
package net.mivira.vanimals.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;

public class MudskipperScreen extends AbstractContainerScreen<MudskipperMenu> {
    private static final ResourceLocation MUDSKIPPER_INVENTORY_LOCATION = new ResourceLocation("vanimals", "textures/gui/container/mudskipper.png");
    private final MudskipperEntity mudskipper;
    private float xMouse;
    private float yMouse;

    public MudskipperScreen(MudskipperMenu pMenu, Inventory pPlayerInventory, MudskipperEntity pMudskipper) {
        super(pMenu, pPlayerInventory, pMudskipper.m_5446_());
        this.mudskipper = pMudskipper;
        // f_97726_ is set to 212; it is both the value centered in m_7286_ and the width of the
        // texture region drawn there. f_97730_ is set to 24.
        this.f_97726_ = 212;
        this.f_97730_ = 24;
    }

    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // left and top center the panel. For example, a window width of 400 gives left = (400 -
        // 212) / 2 = 94. The texture is read from its top-left corner at 0, 0.
        int left = (this.f_96543_ - this.f_97726_) / 2;
        int top = (this.f_96544_ - this.f_97727_) / 2;
        pGuiGraphics.m_280218_(MUDSKIPPER_INVENTORY_LOCATION, left, top, 0, 0, this.f_97726_, this.f_97727_);
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // m_280273_ runs before the parent's m_88315_ and m_280072_ after it, both with the same
        // graphics and mouse position. The mouse fields are updated each frame before the parent
        // draws.
        this.m_280273_(pGuiGraphics);
        this.xMouse = pMouseX;
        this.yMouse = pMouseY;
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
