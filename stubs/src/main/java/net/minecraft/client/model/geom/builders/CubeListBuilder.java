// Stand-in of Minecraft's CubeListBuilder (host class): collects the boxes of a part (texture offsets are ignored).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart.Cube;

public class CubeListBuilder {
	final List<Cube> cubes = new ArrayList<>();

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) { return this; }
	public CubeListBuilder m_171488_(float x, float y, float z, float dx, float dy, float dz, CubeDeformation d) {
		float g = d.grow;
		cubes.add(new Cube(x - g, y - g, z - g, x + dx + g, y + dy + g, z + dz + g));
		return this;
	}
}
