// Stand-in of Minecraft's Inventory (host class): slots 0-35 main (0-8 hotbar), 36-39 armor, 40 offhand.
package net.minecraft.world.entity.player;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Inventory implements Container {
	private NonNullList<ItemStack> slots = NonNullList.withSize(41, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;
	public Inventory(Player p) { f_35978_ = p; }
	public ItemStack m_36056_() { return f_35977_ < 9 ? m_8020_(f_35977_) : ItemStack.f_41583_; }
	public int m_6643_() { return 41; }
	public ItemStack m_8020_(int i) { return i >= 0 && i < 41 ? slots.get(i) : ItemStack.f_41583_; }
	public void m_6836_(int i, ItemStack s) { if (i >= 0 && i < 41) slots.set(i, s); }
	public void setChanged() {}
	/**
	 * Always true here; Minecraft refuses a removed owner or a player more than 8 blocks from it.
	 */
	public boolean m_6542_(Player p) { return true; }
}
