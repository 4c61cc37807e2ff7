// Stand-in of Minecraft's ItemEntity (host class): plain behaviour only.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        this.m_6034_(x, y, z);
        this.m_146922_(this.f_19796_.m_188501_() * 360.0F);
        this.setDeltaMovement(this.f_19796_.m_188500_() * 0.2D - 0.1D, 0.2D, this.f_19796_.m_188500_() * 0.2D - 0.1D);
        this.setItem(stack);
    }

    public ItemStack getItem() {
        return this.item;
    }

    public void setItem(ItemStack stack) {
        this.item = stack;
    }

    public void setDefaultPickUpDelay() {
        this.pickupDelay = 10;
    }

    public int getPickupDelay() {
        return this.pickupDelay;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.pickupDelay > 0) {
            --this.pickupDelay;
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("PickupDelay", this.pickupDelay);
        if (!this.item.m_41619_()) {
            tag.m_128365_("Item", this.item.m_41739_(new CompoundTag()));
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.pickupDelay = tag.m_128451_("PickupDelay");
        this.setItem(ItemStack.m_41712_(tag.m_128469_("Item")));
    }
}
