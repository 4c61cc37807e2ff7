// Stand-in of Forge's InvWrapper (host class): an item handler over a vanilla Container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    public Container getInv() {
        return this.inv;
    }

    @Override
    public int getSlots() {
        return this.inv.m_6643_();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return this.inv.m_8020_(slot);
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.inv.getMaxStackSize();
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        this.inv.m_6836_(slot, stack);
    }
}
