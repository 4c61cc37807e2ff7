// Stand-in of Forge's InvWrapper (host class).
package net.minecraftforge.items.wrapper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
/**
 * Read-only here; Forge's InvWrapper also inserts, extracts and sets stacks.
 */
public class InvWrapper implements IItemHandler {
	private Container inv;
	public InvWrapper(Container c) { inv = c; }
	public int getSlots() { return inv.m_6643_(); }
	public ItemStack getStackInSlot(int i) { return inv.m_8020_(i); }
}
