package net.mivira.vanimals.client.model.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.mivira.vanimals.api.server.entity.EntityUtils;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;

import org.jetbrains.annotations.NotNull;

/**
 *   Class <strong>AbstractBisonModel</strong>: the base model class for the bison.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractBisonModel extends HierarchicalModel<BisonEntity> {
    protected final ModelPart root;
    protected final ModelPart bison;

    protected AbstractBisonModel(ModelPart root) {
        // The baked part must hold a child "root" with a child "bison", so a subclass's layer must
        // keep both names.
        this.root = root.m_171324_("root");
        this.bison = this.root.m_171324_("bison");
    }

    /**
     * Applies head rotation based on input angles, clamped to -30..30 degrees.
     * @param netHeadYaw Head yaw angle (degrees).
     * @param headPitch Head pitch angle (degrees).
     */
    private void applyHeadRotation(float netHeadYaw, float headPitch) {
        netHeadYaw = Mth.m_14036_(netHeadYaw, -30.0F, 30.0F);
        headPitch = Mth.m_14036_(headPitch, -30.0F, 30.0F);
        // Degrees become radians, so the 30-degree bound gives about 0.524.
        getHead().f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        getHead().f_104203_ = headPitch * ((float)Math.PI / 180F);
    }

    /**
     * Sets up animations and rotations for the Bison model based on its state.
     * Resets transforms, applies head rotation, and plays idle/attack/stunned animations.
     * Also manages walking/sprinting animations and root rotation.
     *
     * @param bison           The Bison entity.
     * @param limbSwing       Limb swing position.
     * @param limbSwingAmount Limb swing amount.
     * @param ageInTicks      Age in ticks for animation timing.
     * @param netHeadYaw      Head yaw angle (degrees).
     * @param headPitch       Head pitch angle (degrees).
     */
    @Override
    public void m_6973_(@NotNull BisonEntity bison, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part goes back to its base pose before this frame's rotations and animations are
        // written.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.applyHeadRotation(netHeadYaw, headPitch);

        // While STUNNED_TICKS is above zero, only the stunned animation plays. Otherwise idle
        // plays below the 0.05 movement threshold, and attack plays whether moving or not.
        if (BisonEntity.STUNNED_TICKS.get(bison) <= 0) {
            if (!EntityUtils.isEntityMoving(bison, 0.05f)) {
                this.m_233381_(bison.idleAnimationState, idleAnimation(), ageInTicks);
            }
            this.m_233381_(bison.attackAnimationState, attackAnimation(), ageInTicks);
        } else {
            this.m_233381_(bison.stunnedAnimationState, stunnedAnimation(), ageInTicks);
        }

        // Walk or sprint runs in both branches above, so a stunned bison still moves its legs.
        if (bison.m_20142_()) {
            this.m_267799_(sprintAnimation(), limbSwing, limbSwingAmount, 1f, 1f);
        } else {
            this.m_267799_(walkAnimation(), limbSwing, limbSwingAmount, 4f, 4.5f);
        }

        // The root turns by half the head yaw, which is not clamped: a 90-degree yaw gives 45
        // degrees, about 0.785 rad.
        this.root.f_104204_ = netHeadYaw * 0.5F * ((float)Math.PI / 180F);
    }

    /**
     * Sets the matrix stack for the model.
     * Allows custom transformations of the model's pose stack.
     *
     * @param poseStack The PoseStack to be set for the model.
     */
    public abstract void setMatrixStack(@NotNull PoseStack poseStack);

    /**
     * This part's yaw and pitch are overwritten on every setup call.
     */
    protected abstract ModelPart getHead();
    protected abstract AnimationDefinition idleAnimation();
    protected abstract AnimationDefinition attackAnimation();
    protected abstract AnimationDefinition stunnedAnimation();
    protected abstract AnimationDefinition sprintAnimation();
    protected abstract AnimationDefinition walkAnimation();
}
