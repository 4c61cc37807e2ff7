// Stand-in of Minecraft's ModelPart (host class): a plain part tree with poses; nothing is drawn.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public PartPose getInitialPose() {
        return this.initialPose;
    }

    public void setInitialPose(PartPose pose) {
        this.initialPose = pose;
    }

    public void m_233569_() {
        this.loadPose(this.initialPose);
    }

    public void loadPose(PartPose pose) {
        this.f_104200_ = pose.x;
        this.f_104201_ = pose.y;
        this.f_104202_ = pose.z;
        this.f_104203_ = pose.xRot;
        this.f_104204_ = pose.yRot;
        this.f_104205_ = pose.zRot;
        this.f_233553_ = 1.0F;
        this.f_233554_ = 1.0F;
        this.f_233555_ = 1.0F;
    }

    public void m_104315_(ModelPart other) {
        this.f_233553_ = other.f_233553_;
        this.f_233554_ = other.f_233554_;
        this.f_233555_ = other.f_233555_;
        this.f_104203_ = other.f_104203_;
        this.f_104204_ = other.f_104204_;
        this.f_104205_ = other.f_104205_;
        this.f_104200_ = other.f_104200_;
        this.f_104201_ = other.f_104201_;
        this.f_104202_ = other.f_104202_;
    }

    public boolean m_233562_(String name) {
        return this.children.containsKey(name);
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = this.children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    public void m_104227_(float x, float y, float z) {
        this.f_104200_ = x;
        this.f_104201_ = y;
        this.f_104202_ = z;
    }

    public void m_171327_(float xRot, float yRot, float zRot) {
        this.f_104203_ = xRot;
        this.f_104204_ = yRot;
        this.f_104205_ = zRot;
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        this.m_104306_(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        if (this.f_104207_ && (!this.cubes.isEmpty() || !this.children.isEmpty())) {
            poseStack.m_85836_();
            this.m_104299_(poseStack);
            for (ModelPart child : this.children.values()) {
                child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
            }
            poseStack.m_85849_();
        }
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
        }
        if (this.f_233553_ != 1.0F || this.f_233554_ != 1.0F || this.f_233555_ != 1.0F) {
            poseStack.m_85841_(this.f_233553_, this.f_233554_, this.f_233555_);
        }
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void offsetPos(Vector3f offset) {
        this.f_104200_ += offset.x();
        this.f_104201_ += offset.y();
        this.f_104202_ += offset.z();
    }

    public void offsetRotation(Vector3f offset) {
        this.f_104203_ += offset.x();
        this.f_104204_ += offset.y();
        this.f_104205_ += offset.z();
    }

    public void offsetScale(Vector3f offset) {
        this.f_233553_ += offset.x();
        this.f_233554_ += offset.y();
        this.f_233555_ += offset.z();
    }

    /** A baked box: its corners in model units. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }
}
