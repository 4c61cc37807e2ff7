// Stand-in of Forge's FluidType (host class): the kind of a fluid, shared by its source and flowing forms.
package net.minecraftforge.fluids;

public class FluidType {
    private final String descriptionId;

    public FluidType(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    @Override
    public String toString() {
        return this.descriptionId;
    }
}
