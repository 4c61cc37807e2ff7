// Stand-in of Minecraft's Slot (host class): one container slot shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container container;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack m_7993_() {
        return this.container.m_8020_(this.slot);
    }

    public boolean m_6657_() {
        return !this.m_7993_().m_41619_();
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public void m_5852_(ItemStack stack) {
        this.container.m_6836_(this.slot, stack);
        this.m_6654_();
    }

    public void m_269060_(ItemStack stack) {
        this.m_5852_(stack);
    }

    public void m_6654_() {
        this.container.setChanged();
    }

    public int getMaxStackSize() {
        return this.container.getMaxStackSize();
    }

    public void m_40234_(ItemStack newStack, ItemStack oldStack) {
    }
}
