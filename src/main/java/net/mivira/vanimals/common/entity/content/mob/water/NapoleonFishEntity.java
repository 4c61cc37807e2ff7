/*
 * Defines a water mob whose emotion value, kept as an integer entity tag, is switched between
 * DEFAULT and SCARY in m_8107_ depending on m_21224_ and m_20072_, with SCARY also triggering
 * m_6858_ and m_7910_. Air is handled by m_6075_, which snapshots the air value before super runs
 * and hands it to handleAirSupply to count down and deal damage while outside m_20072_. Five goals
 * at priority 1 drive movement: random swimming, heading to one of twenty listed blocks, following
 * a parent, a non-male following the nearest male, and breeding. canSpawn gates natural spawning
 * on the fluid at two stacked positions.
 */
package net.mivira.vanimals.common.entity.content.mob.water;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.mivira.vanimals.api.server.tag.EntityTag;
import net.mivira.vanimals.api.server.tag.TagType;
import net.mivira.vanimals.common.entity.ai.behavior.DietBuilder;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.ai.goal.DifferentGenderBreedGoal;
import net.mivira.vanimals.common.entity.base.AbstractWaterAnimal;
import net.mivira.vanimals.core.init.VEntityTypes;

import org.jetbrains.annotations.NotNull;

public class NapoleonFishEntity extends AbstractWaterAnimal {
    /**
     * Holds an Emotion ordinal as an integer named EmotionId; the default 0 is the ordinal of
     * DEFAULT, so a fish with no saved value reads back as DEFAULT.
     */
    public static final EntityTag<Integer> EMOTION = new EntityTag<>(NapoleonFishEntity.class, "EmotionId", TagType.INTEGER, 0);

    public NapoleonFishEntity(EntityType<? extends AbstractWaterAnimal> entityType, Level level) {
        super(entityType, level);
        this.setEmotion(Emotion.DEFAULT);
    }

    /**
     * Starts from AbstractWaterAnimal.m_21183_() and sets five attribute values on top of it,
     * returning the builder unbuilt so the caller finishes it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AbstractWaterAnimal.m_21183_()
                .m_22268_(Attributes.f_22276_, 10)
                .m_22268_(Attributes.f_22277_, 48.0D)
                .m_22268_(Attributes.f_22279_, 0.2f)
                .m_22268_(Attributes.f_22285_, 0.1f)
                .m_22268_(Attributes.f_22278_, 1D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // All five goals are registered at the same priority 1, so none of them outranks another
        // by number.
        this.f_21345_.m_25352_(1, new RandomSwimmingGoal(this, 1.0, 15));
        this.f_21345_.m_25352_(1, new NapoleonNearCoralGoal(this, 1.0D));
        this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.0));
        this.f_21345_.m_25352_(1, new FollowMaleNapoleonFishGoal(this, 1.0));
        this.f_21345_.m_25352_(1, new DifferentGenderBreedGoal(this, 1.0));
    }

    /**
     * Moves the fish toward a block accepted by m_6465_, searching with the range 24 given to
     * MoveToBlockGoal, and gives up once f_25601_ passes GIVE_UP_TICKS.
     */
    static class NapoleonNearCoralGoal extends MoveToBlockGoal {
        private static final int GIVE_UP_TICKS = 1200;

        private final NapoleonFishEntity napoleon;

        NapoleonNearCoralGoal(NapoleonFishEntity pFish, double pSpeed) {
            // The speed is fixed when the goal is built: 2.0 if m_6162_() is true at that moment,
            // otherwise pSpeed, so a later change in m_6162_ does not change this goal's speed.
            super(pFish, pFish.m_6162_() ? 2.0D : pSpeed, 24);
            this.napoleon = pFish;
            this.f_25603_ = -1;
        }

        /**
         * Continues only while m_20072_ is true, f_25601_ is at most 1200 and the block at
         * f_25602_ still passes m_6465_; at f_25601_ 1201 the goal stops even if the block is
         * still there.
         */
        public boolean m_8045_() {
            return this.napoleon.m_20072_() && this.f_25601_ <= GIVE_UP_TICKS && this.m_6465_(this.napoleon.m_9236_(), this.f_25602_);
        }

        /**
         * Both branches reduce to one result: with m_20072_ true it defers to MoveToBlockGoal's
         * check, otherwise the && short-circuits to false without calling super.
         */
        public boolean m_8036_() {
            if (this.napoleon.m_20072_()) {
                return super.m_8036_();
            } else {
                return this.napoleon.m_20072_() && super.m_8036_();
            }
        }

        /**
         * True only when f_25601_ is a multiple of 160, such as 0, 160 or 320; every other count
         * gives false.
         */
        public boolean m_8064_() {
            return this.f_25601_ % 160 == 0;
        }

        /**
         * Accepts the block state at pPos if it is any one of twenty listed blocks; the state is
         * fetched again for each comparison and the first match ends the chain.
         */
        protected boolean m_6465_(LevelReader pLevel, BlockPos pPos) {
            return pLevel.m_8055_(pPos).m_60713_(Blocks.f_50585_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50595_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50553_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50563_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50586_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50596_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50554_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50564_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50587_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50597_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50555_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50565_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50588_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50598_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50556_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50566_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50584_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50594_) ||
                    pLevel.m_8055_(pPos).m_60713_(Blocks.f_50552_) || pLevel.m_8055_(pPos).m_60713_(Blocks.f_50562_);
        }
    }

    protected void m_267689_(float partialTick) {
        // Pose STANDING gives partialTick times 6 capped at 1, so 0.1 gives 0.6 and anything from
        // about 0.167 up gives 1; any other pose gives 0, and the result goes to f_267362_ with
        // 0.2.
        float animationSpeed = this.m_20089_() == Pose.STANDING ? Math.min(partialTick * 6.0F, 1.0F) : 0.0F;
        this.f_267362_.m_267566_(animationSpeed, 0.2F);
    }

    @Override
    public int m_5792_() {
        return 2;
    }

    @Override
    protected DietBuilder createDiet() {
        // Sixteen items are added as food, and each call builds a fresh DietBuilder.
        return new DietBuilder()
                .addFood(Items.f_42281_)
                .addFood(Items.f_42295_)
                .addFood(Items.f_42359_)
                .addFood(Items.f_42296_)
                .addFood(Items.f_42360_)
                .addFood(Items.f_42282_)
                .addFood(Items.f_41866_)
                .addFood(Items.f_42297_)
                .addFood(Items.f_42361_)
                .addFood(Items.f_42283_)
                .addFood(Items.f_42298_)
                .addFood(Items.f_42362_)
                .addFood(Items.f_42284_)
                .addFood(Items.f_42299_)
                .addFood(Items.f_42280_)
                .addFood(Items.f_42358_);
    }

    public void m_6075_() {
        // The air value is read before super runs so handleAirSupply works from the pre-tick
        // value; whatever super does to air is overwritten, since both branches of handleAirSupply
        // call m_20301_.
        int airSupply = this.m_20146_();
        super.m_6075_();
        this.handleAirSupply(airSupply);
    }

    /**
     * DATA
     */

    @Override
    protected void m_8097_() {
        super.m_8097_();
        EMOTION.define(this);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        EMOTION.write(this, pCompound);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        EMOTION.read(this, pCompound);
    }

    /**
     * ANIMATION
     */

    @Override
    protected void setupAnimations() {
        // Out of m_20072_, an expired timeout restarts the flip animation at f_19797_ and resets
        // it to 30; otherwise the timeout drops by one per call and keeps going below zero while
        // in m_20072_, so leaving m_20072_ starts the animation on the first call.
        if (this.flipAnimationTimeout <= 0 && !this.m_20072_()) {
            this.flipAnimationTimeout = 30;
            this.flipAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.flipAnimationTimeout;
        }

        // Traced out of m_20072_: call 1 sets 30 and starts, calls 2 to 31 count down to 0 and
        // call 31 stops it, call 32 starts it again, a 31-call cycle; in m_20072_ it is stopped on
        // every call.
        if (this.m_20072_() || this.flipAnimationTimeout <= 0) {
            this.flipAnimationState.m_216973_();
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // SCARY set here stays until the fish is alive and back in m_20072_, where the reset below
        // clears it.
        if (this.m_21224_() || !this.m_20072_()) {
            this.setEmotion(Emotion.SCARY);
        }
        // Runs in the same pass that set SCARY, so m_6858_(true) and m_7910_(0.3f) apply as soon
        // as either condition above holds.
        if (this.getEmotion().equals(Emotion.SCARY)) {
            this.m_6858_(true);
            this.m_7910_(0.3f);
        }

        // m_20282_(true) is set only while m_20072_ holds; nothing in this method sets it back to
        // false.
        if (this.m_20072_()) {
            this.m_20282_(true);
        }

        if (!this.m_21224_() && this.m_20072_()) {
            this.setEmotion(Emotion.DEFAULT);
        }
    }

    /**
     * Handle air supply
     */
    protected void handleAirSupply(int pAirSupply) {
        // Only a fish that passes m_6084_ and is outside m_20072_ loses air, counting down one per
        // call from the snapshot taken in m_6075_.
        if (this.m_6084_() && !this.m_20072_()) {
            this.m_20301_(pAirSupply - 1);
            // Reaching exactly -20 resets air to 0 and deals 2.0 damage from the m_269063_ source;
            // from 0 that takes 20 more calls, so damage repeats every 20 calls, and a fish
            // starting at 600 is first hurt on the 620th call.
            if (this.m_20146_() == -20) {
                this.m_20301_(0);
                this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
            }
        } else {
            // Every other case, including being back in m_20072_, refills air straight to 600 in
            // one call.
            this.m_20301_(600);
        }

    }

    @Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // Returns a new fish of the registered NAPOLEON_FISH type in pLevel; pOtherParent is not
        // read, and the result may be null as the annotation allows.
        return VEntityTypes.NAPOLEON_FISH.get().m_20615_(pLevel);
    }

    public Emotion getEmotion() {
        // Indexes Emotion.values() by the stored integer, so only 0, 1 and 2 map to an emotion;
        // any other stored number makes the array access throw.
        return Emotion.values()[EMOTION.get(this)];
    }

    public void setEmotion(Emotion emotion) {
        // Stores the ordinal, so reordering the enum constants changes what saved numbers mean.
        EMOTION.set(this, emotion.ordinal());
    }

    public enum Emotion {
        DEFAULT,
        EAT,
        SCARY
    }

    /**
     * Makes a non-male fish path toward the nearest male of the same class; the male is picked in
     * m_8036_, kept while m_8045_ passes and cleared in m_8041_.
     */
    public static class FollowMaleNapoleonFishGoal extends Goal {
        public static final int HORIZONTAL_SCAN_RANGE = 8;
        public static final int VERTICAL_SCAN_RANGE = 4;
        public static final int DONT_FOLLOW_IF_CLOSER_THAN = 3;
        private final NapoleonFishEntity animal;
        @Nullable
        private NapoleonFishEntity male;
        private final double speedModifier;
        /**
         * Ticks left before the path to male is recomputed; m_8056_ zeroes it so the first m_8037_
         * call paths at once.
         */
        private int timeToRecalcPath;

        public FollowMaleNapoleonFishGoal(NapoleonFishEntity pAnimal, double pSpeedModifier) {
            this.animal = pAnimal;
            this.speedModifier = pSpeedModifier;
        }

        public boolean m_8036_() {
            if (this.animal.getGender() == Gender.MALE) {
                return false;
            } else {
                // A remembered target that now reports FEMALE stops the goal from starting before
                // any scan is made.
                if (this.male != null && this.male.getGender() == Gender.FEMALE) {
                    return false;
                }

                // Scans fish of the same runtime class inside this fish's bounding box grown by 8
                // horizontally and 4 vertically; this fish can be in the list, but the MALE filter
                // drops it because a male returned false above.
                List<? extends NapoleonFishEntity> list = this.animal.m_9236_().m_45976_(this.animal.getClass(), this.animal.m_20191_().m_82377_(HORIZONTAL_SCAN_RANGE, VERTICAL_SCAN_RANGE, HORIZONTAL_SCAN_RANGE));
                NapoleonFishEntity closest = null;
                double closestDistance = Double.MAX_VALUE;

                for (NapoleonFishEntity fish : list) {
                    if (fish.getGender() == Gender.MALE) {
                        double distance = this.animal.m_20280_(fish);
                        // Written as not-greater rather than less, so on a tie the later male in
                        // the list replaces the earlier one.
                        if (!(distance > closestDistance)) {
                            closestDistance = distance;
                            closest = fish;
                        }
                    }
                }
                if (closest == null) {
                    return false;
                } else if (closestDistance < 9.0D) {
                    return false;
                } else {
                    this.male = closest;
                    return true;
                }
            }
        }

        public boolean m_8045_() {
            if (this.animal.getGender() == Gender.MALE) {
                return false;
            } else {
                if (this.male != null && this.male.getGender() == Gender.FEMALE) {
                    return false;
                }
                assert this.male != null;
                if (!this.male.m_6084_()) {
                    return false;
                } else {
                    double distance = this.animal.m_20280_(this.male);
                    // Keeps following only while the m_20280_ value stays from 9.0 to 256.0
                    // inclusive; 8.9 or 256.1 ends the goal, and m_8041_ then clears the target.
                    return !(distance < 9.0D) && !(distance > 256.0D);
                }
            }
        }

        public void m_8056_() {
            this.timeToRecalcPath = 0;
        }

        public void m_8041_() {
            this.male = null;
        }

        public void m_8037_() {
            // Recomputes the path only when the countdown reaches zero, then resets it to
            // m_183277_(10), so the path is refreshed periodically rather than on every call.
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = m_183277_(10);
                if (this.male != null) {
                    this.animal.m_21573_().m_5624_(this.male, this.speedModifier);
                }
            }
        }
    }

    /**
     * Spawn System
     */
    public static boolean canSpawn(EntityType<NapoleonFishEntity> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // && binds tighter than ||, so SPAWNER alone allows the spawn; any other reason needs the
        // fluid at pos and at pos.m_7494_() to match Fluids.f_76193_'s fluid type and m_186209_ to
        // pass.
        return reason == MobSpawnType.SPAWNER || level.m_8055_(pos).m_60819_().getFluidType() == Fluids.f_76193_.getFluidType() && level.m_8055_(pos.m_7494_()).m_60819_().getFluidType() == Fluids.f_76193_.getFluidType() && m_186209_(level, pos);
    }
}
