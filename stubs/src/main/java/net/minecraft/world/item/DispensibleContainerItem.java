// Stand-in of Minecraft's DispensibleContainerItem (host class).
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public interface DispensibleContainerItem {
	default void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {}
}
