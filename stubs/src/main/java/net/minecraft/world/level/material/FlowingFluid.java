// Stand-in of Minecraft's FlowingFluid (host class): a fluid that can flow (no flowing is simulated).
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public class FlowingFluid extends Fluid {
    public FlowingFluid(FluidType fluidType) {
        super(fluidType);
    }
}
