// Stand-in of Minecraft's BlockBehaviour (host class).
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties p) {}
	protected FluidState getFluidState(BlockState s) { return Fluids.f_76191_.defaultFluidState(); }
	public static class Properties {
		/**
		 * Keeps no settings, so block properties have no effect here.
		 */
		public static Properties of() { return new Properties(); }
	}
	public abstract static class BlockStateBase {
		protected final Block owner;
		protected BlockStateBase(Block b) { owner = b; }
		public boolean m_60713_(Block b) { return owner == b; }
		public boolean m_60795_() { return owner == Blocks.AIR; }
		public FluidState m_60819_() { return ((BlockBehaviour) owner).getFluidState((BlockState) this); }
	}
}
