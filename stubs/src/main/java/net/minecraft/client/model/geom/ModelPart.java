// Stand-in of Minecraft's ModelPart (host class): a plain part tree with poses; nothing is drawn.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		initialPose = pose;
		m_233569_();
	}
	public void m_233569_() {
		var p = initialPose;
		f_104200_ = p.x();
		f_104201_ = p.y();
		f_104202_ = p.z();
		f_104203_ = p.xRot();
		f_104204_ = p.yRot();
		f_104205_ = p.zRot();
	}
	public ModelPart m_171324_(String name) {
		var part = children.get(name);
		if (part == null) throw new NoSuchElementException("Can't find part " + name);
		return part;
	}
	public void m_104306_(PoseStack ps, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// No visible flag is checked and no cubes are drawn, unlike Minecraft, which skips hidden
		// parts and compiles each cube's vertices.
		if (cubes.isEmpty() && children.isEmpty()) return;
		ps.m_85836_();
		m_104299_(ps);
		for (var c : children.values()) c.m_104306_(ps, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		ps.m_85849_();
	}
	public void m_104299_(PoseStack ps) {
		ps.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) ps.standinRotate(f_104203_, f_104204_, f_104205_);
	}
	public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
}
