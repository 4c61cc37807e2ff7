// Stand-in of Minecraft's BlockBehaviour (host class): what a block does; its states ask it.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    protected FluidState getFluidState(BlockState state) {
        return Fluids.f_76191_.defaultFluidState();
    }

    public static class Properties {
        public static BlockBehaviour.Properties of() {
            return new BlockBehaviour.Properties();
        }
    }

    public abstract static class BlockStateBase {
        protected final Block owner;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
        }

        public Block getBlock() {
            return this.owner;
        }

        public boolean m_60713_(Block block) {
            return this.owner == block;
        }

        public boolean m_60795_() {
            return this.owner == Blocks.AIR;
        }

        public FluidState m_60819_() {
            return ((BlockBehaviour) this.owner).getFluidState((BlockState) this);
        }

        @Override
        public String toString() {
            return this.owner.toString();
        }
    }
}
