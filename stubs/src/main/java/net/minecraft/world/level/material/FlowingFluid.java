// Stand-in of Minecraft's FlowingFluid (host class).
package net.minecraft.world.level.material;
import net.minecraftforge.fluids.FluidType;
public class FlowingFluid extends Fluid {
	public FlowingFluid(FluidType t) { super(t); }
}
