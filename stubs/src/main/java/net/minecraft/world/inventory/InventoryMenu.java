// Stand-in of Minecraft's InventoryMenu (host class).
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inv, boolean active, Player owner) {
		super(null, 0);
		// Unlike Minecraft, no crafting, armor or offhand slots are added.
		for (int i = 9; i < 36; ++i) m_38897_(new Slot(inv, i, 8 + i % 9 * 18, 66 + i / 9 * 18));
		for (int i = 0; i < 9; ++i) m_38897_(new Slot(inv, i, 8 + i * 18, 142));
	}
	public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
	public boolean m_6875_(Player player) { return true; }
}
