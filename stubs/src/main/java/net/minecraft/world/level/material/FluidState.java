// Stand-in of Minecraft's FluidState (host class).
package net.minecraft.world.level.material;
import net.minecraftforge.fluids.FluidType;
public class FluidState {
	private Fluid type;
	public FluidState(Fluid f) { type = f; }
	public Fluid m_76152_() { return type; }
	public boolean m_192917_(Fluid f) { return type == f; }
	public boolean m_76178_() { return type == Fluids.f_76191_; }
	public FluidType getFluidType() { return type.getFluidType(); }
}
