// Stand-in of Minecraft's Slot (host class).
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Slot {
	private int slot;
	public final Container container;
	public int index;
	public final int x, y;
	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}
	public ItemStack m_7993_() { return container.m_8020_(slot); }
	public boolean m_6657_() { return !m_7993_().m_41619_(); }
	public boolean m_5857_(ItemStack s) { return true; }
	public void m_5852_(ItemStack s) {
		container.m_6836_(slot, s);
		m_6654_();
	}
	public void m_269060_(ItemStack s) { m_5852_(s); }
	public void m_6654_() { container.setChanged(); }
	public int getMaxStackSize() { return container.getMaxStackSize(); }
	/**
	 * Empty here; Minecraft's Slot forwards the count difference to an overridable quick-craft
	 * hook.
	 */
	public void m_40234_(ItemStack newStack, ItemStack oldStack) {}
}
