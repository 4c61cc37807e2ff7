// Stand-in of Minecraft's FluidState (host class): the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public final class FluidState {
    private final Fluid type;

    public FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return this.type;
    }

    public boolean m_192917_(Fluid fluid) {
        return this.type == fluid;
    }

    public boolean m_76178_() {
        return this.type == Fluids.f_76191_;
    }

    public FluidType getFluidType() {
        return this.type.getFluidType();
    }
}
