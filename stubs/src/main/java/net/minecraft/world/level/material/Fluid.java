// Stand-in of Minecraft's Fluid (host class).
package net.minecraft.world.level.material;
import net.minecraftforge.fluids.FluidType;
public class Fluid {
	private FluidType type;
	private FluidState state = new FluidState(this);
	public Fluid(FluidType t) { type = t; }
	public FluidType getFluidType() { return type; }
	public final FluidState defaultFluidState() { return state; }
}
