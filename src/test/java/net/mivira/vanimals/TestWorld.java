package net.mivira.vanimals;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.standin.Launcher;

/**
 * The game as the loader starts it, once per JVM, with a way to put the shared level back in order between tests.
 */
public final class TestWorld {
    private static final Set<BlockPos> PLACED = new HashSet<>();

    private TestWorld() {}

    /**
     * Starts the game if needed and clears the server level: entities other than players, placed blocks,
     * events, and the player's state (at 0, 64, 0, empty inventory, not riding, no menu, no messages).
     */
    public static ServerLevel reset() {
        Launcher.startServer();
        ServerLevel level = Launcher.serverLevel();
        ServerPlayer player = Launcher.serverPlayer();
        player.m_8127_();
        for (Entity entity : level.getAllEntities()) {
            if (!(entity instanceof Player)) level.removeEntity(entity);
        }
        for (BlockPos pos : PLACED) {
            level.m_46597_(pos, Blocks.AIR.m_49966_());
        }
        PLACED.clear();
        level.entityEvents.clear();
        player.m_6034_(0, 64, 0);
        player.setShiftKeyDown(false);
        player.m_6915_();
        player.receivedMessages.clear();
        player.m_150110_().f_35937_ = false;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
        return level;
    }

    public static ServerPlayer player() {
        return Launcher.serverPlayer();
    }

    public static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(Launcher.serverLevel());
        entity.m_6034_(x, y, z);
        Launcher.serverLevel().m_7967_(entity);
        return entity;
    }

    /**
     * Fills the box between two corners (inclusive) with a block; reset() puts air back.
     */
    public static void fill(BlockPos from, BlockPos to, Block block) {
        for (int x = from.m_123341_(); x <= to.m_123341_(); x++) {
            for (int y = from.m_123342_(); y <= to.m_123342_(); y++) {
                for (int z = from.m_123343_(); z <= to.m_123343_(); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    Launcher.serverLevel().m_46597_(pos, block.m_49966_());
                    PLACED.add(pos);
                }
            }
        }
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) Launcher.serverLevel().tick();
    }
}
