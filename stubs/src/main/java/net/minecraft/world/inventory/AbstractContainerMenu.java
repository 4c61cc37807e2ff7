// Stand-in of Minecraft's AbstractContainerMenu (host class): vanilla stack moving (no clicks, no syncing).
package net.minecraft.world.inventory;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	public final int f_38840_;
	private MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int id) {
		this.menuType = menuType;
		f_38840_ = id;
	}
	/**
	 * Returns null when built without a type; Minecraft throws UnsupportedOperationException then.
	 */
	public MenuType<?> getType() { return menuType; }
	protected Slot m_38897_(Slot s) {
		s.index = f_38839_.size();
		f_38839_.add(s);
		return s;
	}
	public Slot m_38853_(int i) { return f_38839_.get(i); }
	public abstract ItemStack m_7648_(Player player, int index);
	public abstract boolean m_6875_(Player player);
	/**
	 * Does nothing here; Minecraft gives a server player back any item held on the cursor.
	 */
	public void m_6877_(Player player) {}
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		int d = reverse ? -1 : 1;
		for (int i = reverse ? end - 1 : start; stack.isStackable() && !stack.m_41619_() && i >= start && i < end; i += d) {
			Slot slot = f_38839_.get(i);
			ItemStack present = slot.m_7993_();
			int max = Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()), n = Math.min(stack.m_41613_(), max - present.m_41613_());
			if (!present.m_41619_() && ItemStack.isSameItemSameTags(stack, present) && n > 0) {
				stack.m_41774_(n);
				present.m_41764_(present.m_41613_() + n);
				slot.m_6654_();
				moved = true;
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += d) {
			Slot slot = f_38839_.get(i);
			if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
				slot.m_269060_(stack.split(Math.min(stack.m_41613_(), slot.getMaxStackSize())));
				slot.m_6654_();
				return true;
			}
		}
		return moved;
	}
}
