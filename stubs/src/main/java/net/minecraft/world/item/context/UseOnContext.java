// Stand-in of Minecraft's UseOnContext (host class): who used which stack on which block (no hit vector).
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    @Nullable
    private final Player player;
    private final ItemStack itemStack;
    private final BlockPos clickedPos;

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockPos clickedPos) {
        this.level = level;
        this.player = player;
        this.itemStack = itemStack;
        this.clickedPos = clickedPos;
    }

    public Level getLevel() {
        return this.level;
    }

    @Nullable
    public Player getPlayer() {
        return this.player;
    }

    public ItemStack getItemInHand() {
        return this.itemStack;
    }

    public BlockPos getClickedPos() {
        return this.clickedPos;
    }
}
