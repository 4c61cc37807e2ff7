/*
 * Defines a water mob that can be sheared for one eye item, then stays eyeless for a set number of
 * ticks before its eyes return, and a move control that handles its swimming and flopping. Three
 * synced boolean flags (from bucket, mangrove variant, eyeless) are the shared state: m_8097_
 * gives them defaults, the save and load methods write and read them, the bucket methods copy them
 * into and out of item tags, and m_6518_ sets the variant from the biome. Shearing in m_6071_ sets
 * the eyeless flag and records f_19797_ in eyelessSince; m_8107_ then compares the tick difference
 * against midTime and completeTime. Movement goes through FourEyedFishSwimmingMoveControl, which
 * behaves differently depending on m_20069_().
 */
package net.mivira.vanimals.common.entity.content.mob.water;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.common.entity.ai.behavior.DietBuilder;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.ai.goal.DifferentGenderBreedGoal;
import net.mivira.vanimals.common.entity.ai.goal.WaterAnimalTemptGoal;
import net.mivira.vanimals.common.entity.ai.goal.WildBreedGoal;
import net.mivira.vanimals.common.entity.base.AbstractWaterAnimal;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VItems;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FoureyedFishEntity extends AbstractWaterAnimal implements Bucketable {
    /**
     * All three flags default to false in m_8097_. Apart from those defaults, only the getter and
     * setter pairs below read and write them.
     */
    private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(FoureyedFishEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_MANGROVE_VARIANT = SynchedEntityData.m_135353_(FoureyedFishEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_EYELESS = SynchedEntityData.m_135353_(FoureyedFishEntity.class, EntityDataSerializers.f_135035_);

    /**
     * completeTime and midTime are offsets from eyelessSince, which m_6071_ sets when the fish is
     * sheared and m_8107_ compares against each tick.
     */
    private int completeTime = 4000;
    private int midTime = 2000;
    private int eyelessSince = 0;

    public FoureyedFishEntity(EntityType<? extends AbstractWaterAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // The custom control gets a pitch clamp of 90, a yaw step of 50, a factor of 0.2 in water
        // and 1.5 out of water, and false for gravity, so its upward drift never runs for this
        // fish.
        this.f_21342_ = new FoureyedFishEntity.FourEyedFishSwimmingMoveControl(this, 90, 50, 0.2f, 1.5f, false);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
        this.f_21344_ = new WaterBoundPathNavigation(this, pLevel);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_274367_(0.5F);
    }
    /**
     * The 0.2 given to Attributes.f_22279_ is the base speed that the move control multiplies by
     * its speed factor and its in-water or out-of-water modifier.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return WaterAnimal.m_21183_().m_22268_(Attributes.f_22276_, 6.0).m_22268_(Attributes.f_22277_, 48.0).m_22268_(Attributes.f_22279_, 0.2F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The predicate ignores its argument and tests this fish instead. It passes only while
        // m_20072_() is true and m_6162_() is false.
        this.f_21345_.m_25352_(2, new WildBreedGoal(this, entity -> {
            return this.m_20072_() && !this.m_6162_();
        }, 300));
        this.f_21345_.m_25352_(1, new RandomSwimmingGoal(this, 1.0d, 15));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 8.0f, 1.6, 1.4));
        this.f_21345_.m_25352_(2, new WaterAnimalTemptGoal(this, 0.9F, true));
        // This goal goes to f_21346_, a different selector from f_21345_, which holds every other
        // goal here. The priority numbers range from 1 to 3.
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21345_.m_25352_(3, new FollowParentGoal(this, 0.9F));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.1F));
        this.f_21345_.m_25352_(1, new DifferentGenderBreedGoal(this, 0.9F));
    }

    @Override
    protected void setupAnimations() {
        // The idle animation restarts once its timeout reaches 0 and then counts down from 80. It
        // therefore replays every 81 calls: one restart call followed by 80 decrements.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        // The flip only starts while m_20072_() is false. Tracing it: the timeout is set to 30,
        // the next 30 calls count it down to 0, and on the call that reaches 0 the check below
        // stops the animation. The call after that restarts it if the fish is still out of water.
        if (this.flipAnimationTimeout <= 0 && !this.m_20072_()) {
            this.flipAnimationTimeout = 30;
            this.flipAnimationState.m_216977_(this.f_19797_);
        }else {
            --this.flipAnimationTimeout;
        }

        // Stopping also covers a flip that was running when the fish got back into water.
        if (this.m_20072_() || this.flipAnimationTimeout <= 0) {
            this.flipAnimationState.m_216973_();
        }
    }
    @Override
    protected void m_267689_(float pPartialTick) {
        // Speed grows six times faster than pPartialTick and is capped at 1: 0.1 gives 0.6, and
        // any value from about 0.167 up gives 1.0. Any pose other than STANDING gives 0.
        float walkSpeed = this.m_20089_() == Pose.STANDING ? Math.min(pPartialTick * 6.0F, 1.0F) : 0.0F;
        this.f_267362_.m_267566_(walkSpeed, 0.2F);
    }

    public int m_5792_() {
        return 6;
    }

    @Override
    protected DietBuilder createDiet() {
        // createDiet builds a new DietBuilder with two food items on every call.
        return new DietBuilder().addFood(Items.f_42591_).addFood(Items.f_42592_);
    }

    // Out of water the fish slowly loses air and takes drowning damage once it runs out.
    protected void handleAirSupply(int pAirSupply) {
        // Air is set from the value passed in rather than the current one, so it drops by one per
        // call out of water. Starting from 300, it reaches -20 after 320 calls; it is then reset
        // to 0 and the fish takes 2.0 damage. After that, a hit comes every 20 calls. In water, or
        // when m_6084_() is false, air is refilled to 300.
        if (this.m_6084_() && !this.m_20072_()) {
            this.m_20301_(pAirSupply - 1);
            if (this.m_20146_() == -20) {
                this.m_20301_(0);
                this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
            }
        } else {
            this.m_20301_(300);
        }

    }

    @Override
    public void m_6075_() {
        // Air is read before super.m_6075_() runs. handleAirSupply sets air in both of its
        // branches, so any change made during the superclass tick is replaced by the value derived
        // from this earlier reading.
        int airSupply = this.m_20146_();
        super.m_6075_();
        this.handleAirSupply(airSupply);
    }
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_6084_()) {
            // While eyeless, every tick: move speed drops to 0.02, the fish sinks by 0.005 per
            // tick, and the effect is reapplied. Only the tick completeTime ticks after shearing
            // is skipped.
            if (this.isEyeless() && f_19797_ - eyelessSince != completeTime) {
                this.m_7910_(0.02F); // Make them swim slower.
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0D));  // Make them sink slowly.
                m_7292_(new MobEffectInstance(MobEffects.f_19610_));
            }

            if (this.isEyeless()) {
                // midTime (2000) ticks after shearing, apply an effect lasting midTime ticks.
                if(f_19797_ - eyelessSince == midTime) {
                    m_7292_(new MobEffectInstance(MobEffects.f_19605_, this.midTime));
                }

                // completeTime (4000) ticks after shearing, the eyes come back and the fish can be
                // sheared again.
                if (f_19797_ - eyelessSince == completeTime) {
                    this.setEyeless(false);
                    this.readyForShearing();
                }
            }
        }
    }

    @Nullable
    public FoureyedFishEntity getBreedOffspring(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // The other parent is cast to this class, so passing any other AgeableMob throws
        // ClassCastException. The baby copies this fish's mangrove flag, not the other parent's,
        // and m_21530_() is called on it before it is returned.
        FoureyedFishEntity baby = VEntityTypes.FOUR_EYED_FISH.get().m_20615_(pLevel);
        if (((FoureyedFishEntity) pOtherParent).isMangroveVariant()) {
            baby = VEntityTypes.FOUR_EYED_FISH.get().m_20615_(pLevel);
        }
        assert baby != null;
        baby.setMangroveVariant(isMangroveVariant());
        baby.m_21530_();
        return baby;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_MANGROVE_VARIANT, false);
        this.f_19804_.m_135372_(IS_EYELESS, false);
        this.f_19804_.m_135372_(FROM_BUCKET, false);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        // The three keys written here are the ones m_7378_ reads back. A missing boolean key reads
        // back as false.
        super.m_7380_(pCompound);
        pCompound.m_128379_("FromBucket", this.m_27487_());
        pCompound.m_128379_("isMangroveVariant", this.isMangroveVariant());
        pCompound.m_128379_("isEyeless", this.isEyeless());

    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Each value goes through the same setter the rest of the class uses, so loading updates
        // the synced flags.
        this.m_27497_(pCompound.m_128471_("FromBucket"));
        this.setMangroveVariant(pCompound.m_128471_("isMangroveVariant"));
        this.setEyeless(pCompound.m_128471_("isEyeless"));
    }
    @Override
    protected float getFlipYPower() {
        return 0.4F;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11758_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12328_;
    }

    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return SoundEvents.f_12330_;
    }

    @Override
    @NotNull
    protected SoundEvent getFlopSound() {
        return SoundEvents.f_12329_;
    }

    /**
     * Both bucket methods check this first, so a subclass that returns false turns bucket saving
     * and loading into no-ops.
     */
    protected boolean isBucketAble() {
        return true;
    }

    public void m_6872_(@NotNull ItemStack pItemStack) {
        if (isBucketAble()){
            Bucketable.m_148822_(this, pItemStack);
            // The bucket tag stores Age as an int, Eyeless and MangroveVariant as booleans, and
            // Gender as its toString() text. m_142278_ reads the same four keys and upper-cases
            // Gender before calling Gender.valueOf.
            CompoundTag compound = pItemStack.m_41784_();
            compound.m_128405_("Age", m_146764_());
            compound.m_128379_("Eyeless", isEyeless());
            compound.m_128379_("MangroveVariant", isMangroveVariant());
            compound.m_128359_("Gender", this.getGender().toString());
        }
    }

    public void m_142278_(@NotNull CompoundTag pCompound) {
        if(isBucketAble()) {
            Bucketable.m_148825_(this, pCompound);
            // Each key is applied only if present, so a tag that lacks it leaves that field as it
            // is. Gender.valueOf throws IllegalArgumentException when the upper-cased text matches
            // no constant.
            if (pCompound.m_128441_("Age")) {
                m_146762_(pCompound.m_128451_("Age"));
            }

            if (pCompound.m_128441_("MangroveVariant")) {
                setMangroveVariant(pCompound.m_128471_("MangroveVariant"));
            }
            if (pCompound.m_128441_("Eyeless")) {
                setEyeless(pCompound.m_128471_("Eyeless"));
            }
            if (pCompound.m_128441_("Gender")) {
                this.setGender(Gender.valueOf(pCompound.m_128461_("Gender").toUpperCase()));
            }
        }
    }

    @NotNull
    public ItemStack m_28282_() {
        return new ItemStack(VItems.FOUREYED_FISH_BUCKET.get());
    }

    @NotNull
    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    public boolean m_27487_() {
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    public void m_27497_(boolean pFromBucket) {
        this.f_19804_.m_135381_(FROM_BUCKET, pFromBucket);
    }

    @Override
    public boolean m_8023_() {
        // Returns true whenever the from-bucket flag is set; otherwise the superclass decides.
        return super.m_8023_() || this.m_27487_();
    }

    @Override
    @Nonnull
    public InteractionResult m_6071_(@Nonnull Player pPlayer, @Nonnull InteractionHand pHand) {
        ItemStack itemInHand = pPlayer.m_21120_(pHand);
        // Shearing needs the held item to match Items.f_42574_ and readyForShearing() to pass. On
        // success, one eye item is dropped, the fish takes 1.0 damage, the eyeless flag and
        // eyelessSince are set, and SUCCESS is returned without trying the bucket path.
        if (itemInHand.m_150930_(Items.f_42574_) && !this.m_6162_() && this.readyForShearing()) {
            ItemEntity eyeDrop = this.m_20000_(VItems.FOUREYED_FISH_EYE.get(), 1);
            this.m_6469_(this.m_269291_().m_269264_(), 1.0F);
            pPlayer.m_5496_(SoundEvents.f_12075_, 0.5F, 1.0F);
            this.setEyeless(true);
            this.eyelessSince = this.f_19797_;
            if (eyeDrop != null) {
                // The spawned eye gets a small random nudge. Each horizontal part is the
                // difference of two m_188501_() draws scaled by 0.1, and the vertical part is one
                // draw scaled by 0.05.
                eyeDrop.m_20256_(eyeDrop.m_20184_().m_82520_((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F, this.f_19796_.m_188501_() * 0.05F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F));
            }
            return InteractionResult.SUCCESS;
        } else {
            return Bucketable.m_148828_(pPlayer, pHand, this).orElse(super.m_6071_(pPlayer, pHand));
        }
    }

    public static boolean canSpawn(EntityType<FoureyedFishEntity> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Because && binds tighter than ||, a SPAWNER reason always passes. Any other reason needs
        // the fluid at pos and at pos.m_7494_() to have the same fluid type as Fluids.f_76193_,
        // and m_186209_ to pass as well.
        return reason == MobSpawnType.SPAWNER || (level.m_8055_(pos).m_60819_().getFluidType() == Fluids.f_76193_.getFluidType()) && level.m_8055_(pos.m_7494_()).m_60819_().getFluidType() == Fluids.f_76193_.getFluidType() && m_186209_(level, pos);
    }


    @Override
    public @NotNull SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType reason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Bucket spawns with a tag read the keys isMangroveVariant, isBaby, age, isEyeless and, if
        // present, Gender, then set the from-bucket flag.
        if (reason == MobSpawnType.BUCKET && pDataTag != null) {
            this.setMangroveVariant(pDataTag.m_128471_("isMangroveVariant"));
            this.m_6863_(pDataTag.m_128471_("isBaby"));
            this.m_146762_(pDataTag.m_128451_("age"));
            this.setEyeless(pDataTag.m_128471_("isEyeless"));
            if (pDataTag.m_128441_("Gender")) {
                this.setGender(Gender.valueOf(pDataTag.m_128461_("Gender").toUpperCase()));
            }
            this.m_27497_(true);
        }

        BlockPos position = this.m_20183_();
        ResourceKey<Biome> biomeKey = m_9236_().m_204166_(position).m_203543_().orElse(null);
        Vanimals.LOGGER.info("Spawning four-eyed fish at " + position);
        // The biome check runs for every spawn reason after the bucket block. The flag becomes
        // true only when the path of the biome key at m_20183_() contains "mangrove"; it becomes
        // false when the path doesn't, or when the biome has no key.
        if (biomeKey != null && biomeKey.m_135782_().m_135815_().contains("mangrove")) {
            this.setMangroveVariant(true);
        } else {
            this.setMangroveVariant(false);
        }
        return super.m_6518_(pLevel, pDifficulty, reason, pSpawnData, pDataTag);
    }

    public boolean isMangroveVariant() {
        return this.f_19804_.m_135370_(IS_MANGROVE_VARIANT);
    }

    public void setMangroveVariant(boolean mangroveVariant) {
        this.f_19804_.m_135381_(IS_MANGROVE_VARIANT, mangroveVariant);
    }

    public boolean isEyeless() {
        return this.f_19804_.m_135370_(IS_EYELESS);
    }

    public void setEyeless(boolean eyeless) {
        this.f_19804_.m_135381_(IS_EYELESS, eyeless);
    }

    public boolean readyForShearing() {
        // m_6071_ requires this before it drops an eye.
        return this.m_6084_() && !this.isEyeless() && !this.m_6162_();
    }
    @Override
    public @Nullable AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob mob) {
        // Delegates to getBreedOffspring, so the same cast rule applies to mob.
        return this.getBreedOffspring(level, mob);
    }



    /**
     * Steers toward the wanted position each tick. In water it sets pitch and splits the speed
     * into two inputs by that pitch; out of water it leaves pitch alone and scales the speed by
     * how far the yaw is still off target.
     */
    public static class FourEyedFishSwimmingMoveControl extends MoveControl {
        private static final float FULL_SPEED_TURN_THRESHOLD = 10.0F;
        private static final float STOP_TURN_THRESHOLD = 60.0F;
        private final int maxTurnX;
        private final int maxTurnY;
        private final float inWaterSpeedModifier;
        private final float outsideWaterSpeedModifier;
        private final boolean applyGravity;

        public FourEyedFishSwimmingMoveControl(FoureyedFishEntity pMob, int pMaxTurnX, int pMaxTurnY, float pInWaterSpeedModifier, float pOutsideWaterSpeedModifier, boolean pApplyGravity) {
            super(pMob);
            this.maxTurnX = pMaxTurnX;
            this.maxTurnY = pMaxTurnY;
            this.inWaterSpeedModifier = pInWaterSpeedModifier;
            this.outsideWaterSpeedModifier = pOutsideWaterSpeedModifier;
            this.applyGravity = pApplyGravity;
        }

        public void m_8126_() {
            if (this.applyGravity && this.f_24974_.m_20069_()) {
                this.f_24974_.m_20256_(this.f_24974_.m_20184_().m_82520_(0.0, 0.005, 0.0));
            }

            // Steering happens only while the operation is MOVE_TO and m_21573_().m_26571_() is
            // false. Otherwise the else branch sets speed and all three movement inputs to 0.
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.f_24974_.m_21573_().m_26571_()) {
                double dx = this.f_24975_ - this.f_24974_.m_20185_();
                double dy = this.f_24976_ - this.f_24974_.m_20186_();
                double dz = this.f_24977_ - this.f_24974_.m_20189_();
                double distanceSqr = dx * dx + dy * dy + dz * dz;
                // 2.5000003E-7 is 0.0005 squared. A target closer than 0.0005 zeroes the forward
                // input and leaves yaw and speed unchanged.
                if (distanceSqr < 2.5000003E-7F) {
                    this.f_24974_.m_21564_(0.0F);
                } else {
                    // 57.2957763671875 is 180/π, so the angle is in degrees before the 90° offset.
                    // For example, dz = 1 and dx = 0 gives an angle of 90°, so targetYaw is 0.
                    float targetYaw = (float)(Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
                    // Yaw moves at most maxTurnY (50) degrees toward the target per tick, and the
                    // two fields below are then set equal to the new yaw.
                    this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), targetYaw, this.maxTurnY));
                    this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
                    this.f_24974_.f_20885_ = this.f_24974_.m_146908_();
                    // With a speed factor of 1.0 and the 0.2 base attribute, speed is 0.2. In water
                    // it becomes 0.04 (×0.2). Out of water it becomes 0.3 (×1.5) before the turn
                    // factor.
                    float speed = (float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_));

                    if (this.f_24974_.m_20069_()) {
                        this.f_24974_.m_7910_(speed * this.inWaterSpeedModifier);
                        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

                        // Pitch is updated only when the target is more than 1e-5 away, either
                        // vertically or horizontally.
                        if (Math.abs(dy) > 1.0E-5F || Math.abs(horizontalDistance) > 1.0E-5F) {
                            // 28.64788818359375 is half of 180/π, so the pitch is half the angle
                            // in degrees and negated. An angle of 45° gives -22.5. That value is
                            // clamped to ±maxTurnX (90), and pitch then turns at most 5° per tick.
                            float targetPitch = -((float)(Mth.m_14136_(dy, horizontalDistance) * 28.64788818359375));
                            targetPitch = Mth.m_14036_(Mth.m_14177_(targetPitch), -this.maxTurnX, this.maxTurnX);
                            this.f_24974_.m_146926_(this.m_24991_(this.f_24974_.m_146909_(), targetPitch, 5.0F));
                        }

                        // Split the speed by pitch: cos goes to the first component and -sin to
                        // the second. At a pitch of 30°, speed = 0.2 gives about 0.173 and -0.1.
                        float pitchCos = Mth.m_14089_(this.f_24974_.m_146909_() * ((float)Math.PI / 180F));
                        float pitchSin = Mth.m_14031_(this.f_24974_.m_146909_() * ((float)Math.PI / 180F));
                        this.f_24974_.f_20902_ = pitchCos * speed;
                        this.f_24974_.f_20901_ = -pitchSin * speed;
                    } else {
                        // The yaw error is measured after this tick's turn. Example: 0.2 × 1.5 =
                        // 0.3, and a 35° error halves it to 0.15. An error of 60° or more gives 0.
                        float yawDifference = Math.abs(Mth.m_14177_(this.f_24974_.m_146908_() - targetYaw));
                        float turnFactor = getTurningSpeedFactor(yawDifference);
                        this.f_24974_.m_7910_(speed * this.outsideWaterSpeedModifier * turnFactor);
                    }

                }
            } else {
                this.f_24974_.m_7910_(0.0F);
                this.f_24974_.m_21570_(0.0F);
                this.f_24974_.m_21567_(0.0F);
                this.f_24974_.m_21564_(0.0F);
            }
        }

        /**
         * Full speed up to 10° off target (FULL_SPEED_TURN_THRESHOLD), falling linearly to zero at
         * 60° (STOP_TURN_THRESHOLD). 35° gives 0.5.
         */
        private static float getTurningSpeedFactor(float yawDifference) {
            return 1.0F - Mth.m_14036_((yawDifference - FULL_SPEED_TURN_THRESHOLD) / (STOP_TURN_THRESHOLD - FULL_SPEED_TURN_THRESHOLD), 0.0F, 1.0F);
        }
    }
}
