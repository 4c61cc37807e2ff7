// Stand-in of Minecraft's Fluids (host class).
package net.minecraft.world.level.material;
import net.minecraftforge.fluids.FluidType;
public class Fluids {
	public static final Fluid f_76191_ = new Fluid(new FluidType("block.minecraft.air"));
	/**
	 * Water has no separate flowing and source fluids here.
	 */
	public static final FlowingFluid f_76193_ = new FlowingFluid(new FluidType("block.minecraft.water"));
}
