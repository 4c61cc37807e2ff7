// Stand-in of Forge's FluidType (host class).
package net.minecraftforge.fluids;
public class FluidType {
	public FluidType(String descriptionId) {}
}
