// Stand-in of Minecraft's Fluid (host class): a fluid with its Forge fluid type and default state.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public class Fluid {
    private final FluidType fluidType;
    private final FluidState defaultFluidState;

    public Fluid(FluidType fluidType) {
        this.fluidType = fluidType;
        this.defaultFluidState = new FluidState(this);
    }

    public FluidType getFluidType() {
        return this.fluidType;
    }

    public final FluidState defaultFluidState() {
        return this.defaultFluidState;
    }
}
