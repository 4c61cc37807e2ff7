// Stand-in of Minecraft's SimpleContainer (host class).
package net.minecraft.world;
import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer implements Container {
	public final NonNullList<ItemStack> items;
	private List<ContainerListener> listeners = new ArrayList<>();
	public SimpleContainer(int size) { items = NonNullList.withSize(size, ItemStack.f_41583_); }
	public void m_19164_(ContainerListener l) { listeners.add(l); }
	public void m_19181_(ContainerListener l) { listeners.remove(l); }
	public int m_6643_() { return items.size(); }
	public ItemStack m_8020_(int i) { return i >= 0 && i < items.size() ? items.get(i) : ItemStack.f_41583_; }
	public void m_6836_(int i, ItemStack s) {
		items.set(i, s);
		if (s.m_41613_() > getMaxStackSize()) s.m_41764_(getMaxStackSize());
		setChanged();
	}
	/**
	 * Loops over a copy, so listeners may unregister mid-callback; vanilla iterates its live list.
	 */
	public void setChanged() { List.copyOf(listeners).forEach(l -> l.m_5757_(this)); }
	public boolean m_6542_(Player p) { return true; }
}
