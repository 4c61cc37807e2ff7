// Stand-in of Minecraft's ItemEntity (host class): plain behaviour only.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
	public ItemEntity(Level level, double x, double y, double z, ItemStack s) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		item = s;
	}
	public ItemStack getItem() { return item; }
	public void setItem(ItemStack s) { item = s; }
	protected void m_8097_() {}
	protected void m_7380_(CompoundTag tag) { if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
	/**
	 * An empty stored stack keeps the entity here; Minecraft's item entity discards itself then.
	 */
	protected void m_7378_(CompoundTag tag) { item = ItemStack.m_41712_(tag.m_128469_("Item")); }
}
