// Stand-in of Minecraft's DispensibleContainerItem (host class): a container item that can release extra content.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface DispensibleContainerItem {
    default void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
    }
}
