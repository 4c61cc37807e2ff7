// Stand-in of Minecraft's Inventory (host class): slots 0-35 main (0-8 hotbar), 36-39 armor, 40 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int SLOT_OFFHAND = 40;
    private final NonNullList<ItemStack> slots = NonNullList.withSize(41, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.slots.get(this.f_35977_) : ItemStack.f_41583_;
    }

    @Override
    public int m_6643_() {
        return this.slots.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < this.slots.size() ? this.slots.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < this.slots.size()) this.slots.set(slot, stack);
    }

    @Override
    public void setChanged() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }
}
