package net.mivira.vanimals.common.entity.base;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

/**
 * An animal that breathes under water and flops about when stranded on the ground.
 */
public abstract class AbstractWaterAnimal extends AbstractAnimal {
    private static final float MAX_TAIL_ROT = 0.6F;

    public final AnimationState flipAnimationState = new AnimationState();
    public int flipAnimationTimeout = 0;
    /**
     * Tail swing in radians, against the body's last turn; the models blend prevTailRot to tailRot.
     */
    public float tailRot;
    public float prevTailRot;
    /**
     * The models' bank (roll) of the body, kept here between frames.
     */
    public float currentRoll = 0.0F;
    /**
     * The models' smoothed yaw of their first and second tail part, kept here between frames.
     */
    public float tailYaw;
    public float tail2Yaw;
    private float lastBodyRot = Float.NaN;

    protected AbstractWaterAnimal(EntityType<? extends AbstractAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    @Override
    @NotNull
    protected PathNavigation m_6037_(@NotNull Level pLevel) {
        return new WaterBoundPathNavigation(this, pLevel);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.updateTailRot();
        }
    }

    private void updateTailRot() {
        this.prevTailRot = this.tailRot;
        float turn = Float.isNaN(this.lastBodyRot) ? 0.0F : Mth.m_14177_(this.f_20883_ - this.lastBodyRot);
        this.lastBodyRot = this.f_20883_;
        // A turn of 10 degrees in one tick swings the tail about 0.35 rad the other way.
        this.tailRot = Mth.m_14036_(-turn * ((float) Math.PI / 180F) * 2.0F, -MAX_TAIL_ROT, MAX_TAIL_ROT);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_20069_() && this.m_20096_() && this.canFlip()) {
            this.m_20256_(this.m_20184_().m_82520_((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F, this.getFlipYPower(),
                    (this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F));
            this.m_6853_(false);
            this.m_5496_(this.getFlopSound(), 1.0F, 1.0F);
        }
    }

    protected float getFlipYPower() {
        return 0.4F;
    }

    @NotNull
    protected SoundEvent getFlopSound() {
        return SoundEvents.f_12329_;
    }

    protected boolean canFlip() {
        return true;
    }
}
