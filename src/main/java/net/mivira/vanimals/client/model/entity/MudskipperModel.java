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
import net.mivira.vanimals.api.server.entity.EntityUtils;
import net.mivira.vanimals.client.animations.entity.MudskipperAnimations;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The tree is root, mudskipper, body, then head with two eyes, and top with two fins and a tail.
 * Because tail hangs from top, any turn of top carries the tail with it.
 */
public class MudskipperModel extends HierarchicalModel<MudskipperEntity> {
    private final ModelPart root;
    private final ModelPart mudskipper;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart top;
    private final ModelPart tail;

    /**
     * Initializes the model with the root part and its children.
     *
     * @param root The root ModelPart received from baked assets.
     */
    public MudskipperModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.mudskipper = this.root.m_171324_("mudskipper");
        this.body = mudskipper.m_171324_("body");
        this.head = body.m_171324_("head");

        // top and tail must keep these names, since dynamicTail and the layer both rely on them.
        this.top = body.m_171324_("top");
        this.tail = top.m_171324_("tail");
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

        PartDefinition mudskipper = root.m_171599_("mudskipper", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition body = mudskipper.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.5F, -2.5F, -5.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.5F, -2.0F));

        head.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(20, 15).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, -2.5F, -3.0F));

        head.m_171599_("eye2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -2.5F, -3.0F));

        PartDefinition top = body.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -1.5333F, -0.0333F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 5).m_171488_(0.0F, -4.5333F, -0.0333F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 16).m_171488_(0.0F, -3.5333F, 3.9667F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.4667F, -1.9667F));

        PartDefinition fin = top.m_171599_("fin", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, 0.9667F, -0.0333F));

        fin.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(22, 1).m_171488_(0.0F, -1.5F, 0.0F, 5.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.4357F, -0.5066F, 0.1032F));

        PartDefinition fin2 = top.m_171599_("fin2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, 0.9667F, -0.0333F));

        fin2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(22, 4).m_171488_(-5.0F, -1.5F, 0.0F, 5.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.4357F, 0.5066F, -0.1032F));

        top.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(20, 13).m_171488_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5333F, 8.9667F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    /**
     * Manages dynamic tail animation using interpolated Y-rotation for smooth movement.
     *
     * @param pEntity The MudskipperEntity being animated.
     */
    private void dynamicTail(@NotNull MudskipperEntity pEntity) {
        float interpolatedTailRot = pEntity.prevTailRot + (pEntity.tailRot - pEntity.prevTailRot) * Minecraft.m_91087_().getPartialTick();

        // top holds the main body cubes and both fins, so this yaw swings the whole rear. tail's
        // own yaw is added on top of that. Both start from the entity's last smoothed yaw, as the
        // parts were reset before this call.
        this.top.f_104204_ = pEntity.tailYaw = Mth.m_14179_(0.05F, pEntity.tailYaw, interpolatedTailRot);
        this.tail.f_104204_ = pEntity.tail2Yaw = Mth.m_14179_(0.04F, pEntity.tail2Yaw, interpolatedTailRot);
    }

    /**
     * Applies rotation to the head part of the Mudskipper model based on the given angles, only when not in water.
     * Limits the head rotation between -30 and 30 degrees for both pitch and yaw to ensure smooth movement.
     *
     * @param pEntity The {@link MudskipperEntity} instance.
     * @param pNetHeadYaw The horizontal rotation (yaw) of the head in degrees.
     * @param pHeadPitch The vertical rotation (pitch) of the head in degrees.
     */
    private void applyHeadRotation(MudskipperEntity pEntity, float pNetHeadYaw, float pHeadPitch) {
        // The head is rotated only when m_20072_() is false, and the body only when it is true. In
        // any frame only one of them receives look angles; the other keeps its reset pose.
        if (!pEntity.m_20072_()) {
            pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
            pHeadPitch = Mth.m_14036_(pHeadPitch, -30.0F, 30.0F);
            this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
            this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
        }
    }

    /**
     * Applies rotation to the body part of the Mudskipper model based on the given angles, only when entity is in water.
     * Limits the body rotation between -360.0 and 360.0 degrees for both pitch and yaw for full movement.
     *
     * @param pEntity The {@link MudskipperEntity} instance.
     * @param pNetHeadYaw The horizontal rotation (yaw) of the body in degrees.
     * @param pHeadPitch The vertical rotation (pitch) of the body in degrees.
     */
    protected void applyBodyAndHeadRotation(MudskipperEntity pEntity, float pNetHeadYaw, float pHeadPitch) {
        // ±360 degrees becomes about ±6.283 rad on body, which also turns head and top as its
        // children.
        if(pEntity.m_20072_()) {
            pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -360.0F, 360.0F);
            pHeadPitch = Mth.m_14036_(pHeadPitch, -360.0F, 360.0F);
            this.body.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
            this.body.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
        }
    }

    /**
     * Applies all animations and transformations to the mudskipper model based on its current state.
     *
     * @param pEntity The {@link MudskipperEntity} being animated.
     * @param pLimbSwing The walking animation progress.
     * @param pLimbSwingAmount The amount of limb swing movement.
     * @param pAgeInTicks The age of the entity in ticks, used for timing animations.
     * @param pNetHeadYaw The horizontal yaw angle of the head.
     * @param pHeadPitch The vertical pitch angle of the head.
     */
    @Override
    public void m_6973_(@NotNull MudskipperEntity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.dynamicTail(pEntity);

        this.applyHeadRotation(pEntity, pNetHeadYaw, pHeadPitch);

        this.applyBodyAndHeadRotation(pEntity, pNetHeadYaw, pHeadPitch);

        // At most one idle plays: IDLE or IDLE_WATER, chosen by m_20072_(), and only below the
        // 0.05 movement threshold.
        if(!pEntity.m_20072_()) {
            if (!EntityUtils.isEntityMoving(pEntity, 0.05f)) {
                this.m_233381_(pEntity.idleAnimationState, MudskipperAnimations.IDLE, pAgeInTicks);
            }
        }

        if(pEntity.m_20072_()) {
            if (!EntityUtils.isEntityMoving(pEntity, 0.05f)) {
                this.m_233381_(pEntity.idlewaterAnimationState, MudskipperAnimations.IDLE_WATER, pAgeInTicks);
            }
        }

        // With m_6069_() true, m_20072_() false and movement above the threshold, both SWIM and
        // the WALK below are applied in the same frame.
        if (pEntity.m_20072_() || (pEntity.m_6069_() && EntityUtils.isEntityMoving(pEntity, 0.05f))) {
            this.m_267799_(MudskipperAnimations.SWIM, pLimbSwing, pLimbSwingAmount, 3f, 1f);
        }

        if(!pEntity.m_20072_()) {
            // WALK uses 7f and 5f while SWIM uses 3f and 1f, so changing one does not change the
            // other.
            this.m_267799_(MudskipperAnimations.WALK, pLimbSwing, pLimbSwingAmount, 7f, 5f);
        }

        // ROLL, BURROW and DANCE are checked separately, so several can run in the same frame,
        // after walk and swim.
        if(pEntity.isOnMud()) {
            this.m_233381_(pEntity.rollingAnimatonState, MudskipperAnimations.ROLL, pAgeInTicks);
        }

        if(pEntity.isSearching()) {
            this.m_233381_(pEntity.searchingAnimatonState, MudskipperAnimations.BURROW, pAgeInTicks);
        }

        if(pEntity.isDancing()) {
            this.m_233381_(pEntity.dancingAnimatonState, MudskipperAnimations.DANCE, pAgeInTicks);
        }

        // Banking runs only when m_20072_() is true. Out of it, root roll keeps its reset value,
        // and currentRoll holds its last value until banking resumes.
        if(pEntity.m_20072_()) {
            float maxBankAngle = 0.45F;
            float targetRoll = Math.max(-maxBankAngle, Math.min(maxBankAngle, (pEntity.m_146908_() - pEntity.f_19859_) * 0.1f));
            pEntity.currentRoll += ((targetRoll - pEntity.currentRoll) * 0.05f);
            this.root.f_104205_ = pEntity.currentRoll;
        }
    }

    /**
     * Returns the root {@link ModelPart} of the mudskipper model hierarchy.
     *
     * @return The root part used to start animation rendering.
     */
    @Override
    public @NotNull ModelPart m_142109_() {
        // The inner "root" is returned, so the reset in m_6973_ covers the whole mudskipper tree.
        return root;
    }
}
