package net.mivira.vanimals.client.model.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.mivira.vanimals.client.animations.entity.FourEyedFishAnimations;
import net.mivira.vanimals.common.entity.content.mob.water.FoureyedFishEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The part tree is root, then foureyed, body, tail and tail2. m_142109_ returns the inner "root",
 * so resets and animations start there.
 */
public class FourEyedFishModel extends HierarchicalModel<FoureyedFishEntity> {
    private final ModelPart root;
    private final ModelPart foureyed;
    private final ModelPart body;
    private final ModelPart tail;
    private final ModelPart tail2;

    /**
     * Initializes the model with the root part and its children.
     *
     * @param root The root ModelPart received from baked assets.
     */
    public FourEyedFishModel(ModelPart root) {
        // These names must match those built in createBodyLayer.
        this.root = root.m_171324_("root");
        this.foureyed = this.root.m_171324_("foureyed");
        this.body = this.foureyed.m_171324_("body");
        this.tail = body.m_171324_("tail");
        this.tail2 = tail.m_171324_("tail2");
    }

    /**
     * Creates the LayerDefinition with mesh data for the entity model.
     * Defines cubes and texture mapping instructions.
     *
     * @return The LayerDefinition for the model.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition foureyed = root.m_171599_("foureyed", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition body = foureyed.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, 0.1667F, -2.5F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 4).m_171488_(0.5F, -0.8333F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 18).m_171488_(-1.5F, -0.8333F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.1667F, -4.5F));

        PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-1.0F, 0.0F, 0.05F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 9).m_171488_(0.0F, -2.0F, 3.05F, 0.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.1667F, 4.45F));

        tail.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.0F, -2.0F, -1.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 7.05F));

        PartDefinition fin = body.m_171599_("fin", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, 0.6667F, 1.5F));

        fin.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(8, 18).m_171488_(0.0F, -0.5F, 0.0F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.4363F, 0.0F));

        PartDefinition fin2 = body.m_171599_("fin2", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, 0.6667F, 1.5F));

        fin2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, -1).m_171488_(0.0F, -0.5F, 0.0F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));
        // The texture is 32 by 32, so the UV offsets given to m_171514_ must fit inside it.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    /**
     * Manages dynamic tail animation using interpolated Y-rotation for smooth movement.
     *
     * @param pEntity The FoureyedFishEntity being animated.
     */
    private void dynamicTail(@NotNull FoureyedFishEntity pEntity) {
        // Blends the last and current tailRot by the partial tick. For example, 0.2 and 0.4 at a
        // partial tick of 0.5 give 0.3.
        float interpolatedTailRot = pEntity.prevTailRot + (pEntity.tailRot - pEntity.prevTailRot) * Minecraft.m_91087_().getPartialTick();

        // Each frame closes a share of the gap from the entity's last smoothed yaw, as the parts
        // were reset above. Factors 0.05 and 0.04 differ, so tail2 follows a little slower than tail.
        this.tail.f_104204_ = pEntity.tailYaw = Mth.m_14179_(0.05F, pEntity.tailYaw, interpolatedTailRot);
        this.tail2.f_104204_ = pEntity.tail2Yaw = Mth.m_14179_(0.04F, pEntity.tail2Yaw, interpolatedTailRot);
    }

    /**
     * Applies rotation transformations to the body and head parts of the model based on the specified angles.
     * The rotation values are clamped within the range of -360.0F to 360.0F degrees to prevent excessive spinning.
     *
     * @param pNetHeadYaw The horizontal yaw angle (in degrees) applied to the root part (body/head).
     * @param pHeadPitch The vertical pitch angle (in degrees) applied to the root part (body/head).
     */
    protected void applyBodyAndHeadRotation(float pNetHeadYaw, float pHeadPitch) {
        // After conversion the bound is about ±6.283 rad. It rotates the whole fish through root,
        // not just a head part.
        pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -360.0F, 360.0F);
        pHeadPitch = Mth.m_14036_(pHeadPitch, -360.0F, 360.0F);

        this.root.f_104203_ = pHeadPitch * ((float) Math.PI / 180F);
        this.root.f_104204_ = pNetHeadYaw * ((float) Math.PI / 180F);
    }

    /**
     * Applies all animations and transformations to the foureyed fish model based on its current state.
     *
     * @param pEntity The {@link FoureyedFishEntity} being animated.
     * @param pLimbSwing The walking animation progress.
     * @param pLimbSwingAmount The amount of limb swing movement.
     * @param pAgeInTicks The age of the entity in ticks, used for timing animations.
     * @param pNetHeadYaw The horizontal yaw angle of the head.
     * @param pHeadPitch The vertical pitch angle of the head.
     */
    @Override
    public void m_6973_(@NotNull FoureyedFishEntity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.dynamicTail(pEntity);

        this.applyBodyAndHeadRotation(pNetHeadYaw, pHeadPitch);

        // FLOP plays through flipAnimationState only while m_20072_() is false.
        if (!pEntity.m_20072_()) {
            this.m_233381_(pEntity.flipAnimationState, FourEyedFishAnimations.FLOP, pAgeInTicks);
        }

        // SWIM is driven by limb swing in every state, including during FLOP.
        this.m_267799_(FourEyedFishAnimations.SWIM, pLimbSwing, pLimbSwingAmount, 3f, 1f);

        // The value goes to f_104205_ without conversion, so it acts as radians, about 25.8
        // degrees.
        float maxBankAngle = 0.45F;
        // Takes the yaw change since the last tick times 0.1, capped at ±0.45. A 10-degree turn
        // gives 1.0, which is capped to 0.45. The difference is not wrapped, so crossing the ±180
        // seam also hits the cap.
        float targetRoll = Math.max(-maxBankAngle, Math.min(maxBankAngle, (pEntity.m_146908_() - pEntity.f_19859_) * 0.1f));
        // currentRoll lives on the entity, so each fish keeps its own bank between frames. Each
        // call closes 5% of the gap, so how fast it settles follows the frame rate.
        pEntity.currentRoll += ((targetRoll - pEntity.currentRoll) * 0.05f);
        this.root.f_104205_ = pEntity.currentRoll;
    }

    /**
     * Returns the root {@link ModelPart} of the foureyed fish model hierarchy.
     *
     * @return The root part used to start animation rendering.
     */
    @Override
    public @NotNull ModelPart m_142109_() {
        // The inner "root" is returned, not the part handed to the constructor.
        return this.root;
    }
}
