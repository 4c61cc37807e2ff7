// Stand-in of Minecraft's Container (host class).
package net.minecraft.world;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public interface Container {
	int m_6643_();
	ItemStack m_8020_(int slot);
	void m_6836_(int slot, ItemStack stack);
	default int getMaxStackSize() { return 64; }
	void setChanged();
	boolean m_6542_(Player player);
	default void m_5856_(Player player) {}
	default void m_5785_(Player player) {}
}
