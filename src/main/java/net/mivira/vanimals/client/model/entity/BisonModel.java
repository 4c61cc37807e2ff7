/*
 * BisonModel builds the bison mesh and takes the root and bison parts from AbstractBisonModel,
 * finding head as a child of bison. It gives the base class its five animation clips. It also
 * seats riders: BisonRenderer.applyRiderMatrixStack calls setMatrixStack with the vehicle's pose
 * stack.
 */
package net.mivira.vanimals.client.model.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.mivira.vanimals.client.animations.entity.BisonAnimations;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder geometry: the tree is root, bison, then head, with one small box on each of
 * bison and head.
 */
@OnlyIn(Dist.CLIENT)
public class BisonModel extends AbstractBisonModel {
    private final ModelPart head;

    public BisonModel(ModelPart root) {
        super(root);
        // The child name must match the "head" child added under bison in createBodyLayer, or the
        // lookup fails when the model is built.
        this.head = this.bison.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Model space points y down with the feet at y 24, so this places the root at ground
        // level.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The pivot sits 12 pixels above the feet and the box spans y -4 to 0, so the body is 4
        // pixels tall, from 12 to 16 pixels above the ground.
        PartDefinition bison = root.m_171599_("bison", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

        // The body box's UV area is 16 by 8 pixels, starting at (0, 0), so the head's UV starts at
        // row 8 to avoid it.
        bison.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, -2.0F));
        // Both texture offsets must fit inside this 64 by 64 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void setMatrixStack(@NotNull PoseStack poseStack) {
        // Follows root and bison so the rider moves with the body's pose, then lifts the rider
        // onto the back (model space points y down, so negative is up).
        this.root.m_104299_(poseStack);
        this.bison.m_104299_(poseStack);
        // The stack is in blocks at this point, so 0.5 is eight model pixels.
        poseStack.m_85837_(0.0D, -0.5D, 0.0D);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        return this.root;
    }

    @Override
    protected ModelPart getHead() {
        return this.head;
    }

    @Override
    protected AnimationDefinition idleAnimation() {
        return BisonAnimations.IDLE;
    }

    @Override
    protected AnimationDefinition attackAnimation() {
        return BisonAnimations.ATTACK;
    }

    @Override
    protected AnimationDefinition stunnedAnimation() {
        return BisonAnimations.STUNNED;
    }

    @Override
    protected AnimationDefinition sprintAnimation() {
        return BisonAnimations.SPRINT;
    }

    @Override
    protected AnimationDefinition walkAnimation() {
        return BisonAnimations.WALK;
    }
}
