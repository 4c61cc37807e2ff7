// Stand-in of Minecraft's LiquidBlock (host class, Forge constructor).
package net.minecraft.world.level.block;
import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
public class LiquidBlock extends Block {
	private Supplier<? extends FlowingFluid> fluid;
	public LiquidBlock(Supplier<? extends FlowingFluid> fluid, Properties p) {
		super(p);
		this.fluid = fluid;
	}
	/**
	 * Always the source state here; no fluid level is kept.
	 */
	protected FluidState getFluidState(BlockState s) { return fluid.get().defaultFluidState(); }
}
