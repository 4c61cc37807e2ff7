// Stand-in of Minecraft's SimpleContainer (host class): a list of stacks that notifies its listeners on change.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) {
        this.items = NonNullList.withSize(size, ItemStack.f_41583_);
    }

    public void m_19164_(ContainerListener listener) {
        this.listeners.add(listener);
    }

    public void m_19181_(ContainerListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < this.items.size() ? this.items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        this.items.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > this.getMaxStackSize()) stack.m_41764_(this.getMaxStackSize());
        this.setChanged();
    }

    @Override
    public void setChanged() {
        for (ContainerListener listener : List.copyOf(this.listeners)) listener.m_5757_(this);
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public String toString() {
        return this.items.toString();
    }
}
