// Stand-in of Minecraft's CubeListBuilder (host class): collects the boxes of a part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) {
        return this;
    }

    public CubeListBuilder m_171488_(float originX, float originY, float originZ, float dimX, float dimY, float dimZ,
                                     CubeDeformation deformation) {
        this.cubes.add(new CubeDefinition(originX, originY, originZ, dimX, dimY, dimZ, deformation));
        return this;
    }

    public List<CubeDefinition> getCubes() {
        return List.copyOf(this.cubes);
    }
}
