// Stand-in of Minecraft's CubeDefinition (host class): one box of a part, before baking.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record CubeDefinition(float originX, float originY, float originZ, float dimX, float dimY, float dimZ, CubeDeformation grow) {
    public ModelPart.Cube bake(int texWidth, int texHeight) {
        return new ModelPart.Cube(this.originX - this.grow.growX, this.originY - this.grow.growY, this.originZ - this.grow.growZ,
                this.originX + this.dimX + this.grow.growX, this.originY + this.dimY + this.grow.growY,
                this.originZ + this.dimZ + this.grow.growZ);
    }
}
