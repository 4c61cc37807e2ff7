/*
 * Keeps two pieces of bison state: a saddle flag in synced entity data and a stun counter in an
 * entity tag. Player key input arrives through handleInput and drives sprint and the ram. A ram
 * sets the counter to 40, and each server-side pass of m_8119_ counts it down by one.
 * setupAnimations reads the same counter to run the stunned animation, and an entity event sent
 * from m_7327_ starts the attack animation. The saddle flag gates mounting in m_6071_ and the
 * controlling passenger in m_6688_, and it is saved under the "Saddle" key.
 */
package net.mivira.vanimals.common.entity.content.mob.ground;

import java.util.Comparator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.mivira.vanimals.api.io.input.InputKey;
import net.mivira.vanimals.api.io.input.InputableEntity;
import net.mivira.vanimals.api.io.input.KeyPressType;
import net.mivira.vanimals.api.server.entity.ai.pathing.StuckAwareNavigation;
import net.mivira.vanimals.api.server.tag.EntityTag;
import net.mivira.vanimals.api.server.tag.IAutoTagProvider;
import net.mivira.vanimals.api.server.tag.TagType;
import net.mivira.vanimals.common.entity.ai.behavior.DietBuilder;
import net.mivira.vanimals.common.entity.ai.goal.DifferentGenderBreedGoal;
import net.mivira.vanimals.common.entity.base.AbstractAnimal;
import net.mivira.vanimals.core.init.VEntityTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A bison: saddled, it is ridden and steered by a player, who can make it sprint and ram what is
 * ahead of it. A ram leaves it stunned for a while.
 */
public class BisonEntity extends AbstractAnimal implements Saddleable, InputableEntity, IAutoTagProvider {
    /**
     * Ticks left until the bison can ram again. Defined, saved and loaded through the entity tags.
     */
    public static final EntityTag<Integer> STUNNED_TICKS = new EntityTag<>(BisonEntity.class, "StunnedTicks", TagType.INTEGER, 0);
    /**
     * Registered against BisonEntity.class. m_8097_ defines it as false, m_5853_ sets it, and
     * m_7378_ restores it from the saved "Saddle" boolean.
     */
    private static final EntityDataAccessor<Boolean> SADDLED = SynchedEntityData.m_135353_(BisonEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Sent through m_7605_ in m_7327_ and matched again in m_7822_; any other id is passed on to
     * super.m_7822_.
     */
    private static final byte ATTACK_EVENT = 4;
    /**
     * The ram sets the counter to this value, so the next ram is refused until 40 server-side
     * m_8119_ calls have brought it back to 0.
     */
    private static final int STUN_TICKS = 40;
    /**
     * The hit box is the bison's own box shifted 1.5 blocks along its horizontal look and then
     * grown by 0.25 on every side.
     */
    private static final double RAM_REACH = 1.5D;

    /**
     * Started from m_7822_ when ATTACK_EVENT arrives; stunnedAnimationState is driven each
     * setupAnimations call.
     */
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState stunnedAnimationState = new AnimationState();

    public BisonEntity(EntityType<? extends BisonEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * The 0.25 given for f_22279_ is read back by m_245547_ as the base of the ridden speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22278_, 0.6D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    /**
     * EntityDataTest expects this listing to put a "StunnedTicks" key into a saved bison and keep
     * it out of entities that do not list it.
     */
    @Override
    @NotNull
    public EntityTag<?>[] getEntityTags() {
        // Called from the Entity constructor, before this class's fields exist: statics only.
        return new EntityTag<?>[]{STUNNED_TICKS};
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers take priority. The tempt goal uses the same item that createDiet lists as
        // food.
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(2, new DifferentGenderBreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_42405_), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    @Override
    @NotNull
    protected PathNavigation m_6037_(@NotNull Level pLevel) {
        // MovementTest casts m_21573_() to StuckAwareNavigation, so that test relies on this
        // return type.
        return new StuckAwareNavigation(this);
    }

    @Override
    protected DietBuilder createDiet() {
        // The diet holds the one item that also drives the TemptGoal.
        return new DietBuilder().addFood(Items.f_42405_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The counter only changes while f_46443_ is false. The check against 0 keeps it from
        // going negative: for example, 2 becomes 1, then 0, and then it stays at 0.
        if (!this.m_9236_().f_46443_) {
            int stunned = STUNNED_TICKS.get(this);
            if (stunned > 0) {
                STUNNED_TICKS.set(this, stunned - 1);
            }
        }
    }

    @Override
    protected void setupAnimations() {
        // At 0 the timeout is reset to 80 and the idle animation restarts. The next 80 calls only
        // decrement it, so the idle animation restarts once every 81 calls.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        // Runs the stunned animation for as long as the counter read here is above 0, and stops it
        // once it reads 0.
        this.stunnedAnimationState.m_246184_(STUNNED_TICKS.get(this) > 0, this.f_19797_);
    }

    @Override
    public boolean m_7327_(@NotNull Entity pTarget) {
        // The event is broadcast before super is called, so the attack animation plays whether or
        // not the hit succeeds. This includes every hit made by ram().
        this.m_9236_().m_7605_(this, ATTACK_EVENT);
        return super.m_7327_(pTarget);
    }

    @Override
    public void m_7822_(byte pId) {
        if (pId == ATTACK_EVENT) {
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            super.m_7822_(pId);
        }
    }

    /* Input */

    @Override
    public void handleInput(@NotNull InputKey key, @NotNull KeyPressType type) {
        // Keys other than SPRINT and ATTACK do nothing. SPRINT turns sprinting on for PRESS and
        // off for any other press type. ATTACK rams only on PRESS and only while the counter is 0
        // or less.
        switch (key) {
            case SPRINT -> this.m_6858_(type == KeyPressType.PRESS);
            case ATTACK -> {
                if (type == KeyPressType.PRESS && STUNNED_TICKS.get(this) <= 0) {
                    this.ram();
                }
            }
        }
    }

    /**
     * Hits the nearest living entity just ahead of the bison.
     */
    private void ram() {
        Vec3 look = this.m_20154_();
        // horizontal is used as the length of the look vector's x/z part. Dividing by it flattens
        // the look vector to a unit vector on the ground plane.
        double horizontal = look.m_165924_();
        // Example: a look of (0.6, 0.8, 0) gives horizontal 0.6 and an offset of (1.5, 0, 0). A
        // look straight up or down falls under the 1.0E-4 limit, so the box stays centred on the
        // bison.
        Vec3 ahead = horizontal > 1.0E-4D ? new Vec3(look.f_82479_ / horizontal, 0.0D, look.f_82481_ / horizontal).m_82490_(RAM_REACH) : Vec3.f_82478_;
        // The filter drops the bison itself, entities for which m_6084_ is false, and its own
        // passengers, so a rider is never rammed. Of the rest, only the one with the smallest
        // m_20280_ value is hit.
        this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82383_(ahead).m_82400_(0.25D)).stream()
                .filter(entity -> entity != this && entity.m_6084_() && !this.m_20197_().contains(entity))
                .min(Comparator.comparingDouble(this::m_20280_))
                .ifPresent(this::m_7327_);
        // A ram tires the bison whether or not it hit anything.
        STUNNED_TICKS.set(this, STUN_TICKS);
    }

    /* Riding */

    @Override
    @NotNull
    public InteractionResult m_6071_(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        // Mounting needs the saddle flag set and m_6162_, m_20160_, m_6047_ and m_6898_(stack) all
        // false. A stack that m_6898_ accepts goes on to super instead of mounting.
        if (this.m_6254_() && !this.m_6162_() && !this.m_20160_() && !pPlayer.m_6047_() && !this.m_6898_(stack)) {
            // Only the side where f_46443_ is false seats the player. Both sides return m_19078_
            // of that flag.
            if (!this.m_9236_().f_46443_) {
                pPlayer.m_20329_(this);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        InteractionResult result = super.m_6071_(pPlayer, pHand);
        // If super did not consume the interaction and the stack is Items.f_42450_, that item's
        // own m_6880_ handles it on the bison.
        if (!result.m_19077_() && stack.m_150930_(Items.f_42450_)) {
            return stack.m_41720_().m_6880_(stack, pPlayer, this, pHand);
        }
        return result;
    }

    @Override
    @Nullable
    public LivingEntity m_6688_() {
        // A rider counts as controlling only while the bison is saddled and its m_146895_ is a
        // Player; otherwise super decides.
        if (this.m_6254_() && this.m_146895_() instanceof Player player) {
            return player;
        }
        return super.m_6688_();
    }

    @Override
    protected void m_274498_(@NotNull Player pPlayer, @NotNull Vec3 pTravelVector) {
        super.m_274498_(pPlayer, pTravelVector);
        // Yaw is copied from the rider and pitch is taken at half the rider's value.
        this.m_19915_(pPlayer.m_146908_(), pPlayer.m_146909_() * 0.5F);
        // Copies the new yaw into f_19859_, f_20883_ and f_20885_ so all of them match it.
        this.f_19859_ = this.f_20883_ = this.f_20885_ = this.m_146908_();
    }

    @Override
    @NotNull
    protected Vec3 m_274312_(@NotNull Player pPlayer, @NotNull Vec3 pTravelVector) {
        // f_20902_ gives the forward part and f_20900_ the sideways part of the ridden input.
        float forward = pPlayer.f_20902_;
        // Backing up is slow.
        if (forward <= 0.0F) {
            // Example: a backward input of -1 becomes -0.25. Zero stays zero, and positive input
            // is unchanged.
            forward *= 0.25F;
        }
        // Sideways input is halved and vertical input is always 0.
        return new Vec3(pPlayer.f_20900_ * 0.5F, 0.0D, forward);
    }

    @Override
    protected float m_245547_(@NotNull Player pPlayer) {
        // With the 0.25 attribute, the speed is 0.25 normally and 0.375 while m_20142_ is true,
        // which handleInput sets on a SPRINT press.
        return (float) this.m_21133_(Attributes.f_22279_) * (this.m_20142_() ? 1.5F : 1.0F);
    }

    /* Saddle */

    @Override
    public boolean m_6741_() {
        // Saddling is offered only while m_6084_ is true and m_6162_ is false.
        return this.m_6084_() && !this.m_6162_();
    }

    @Override
    public void m_5853_(@Nullable SoundSource pSource) {
        this.f_19804_.m_135381_(SADDLED, true);
        // A null source saddles the bison without playing a sound.
        if (pSource != null) {
            this.m_9236_().m_6269_(null, this, SoundEvents.f_12034_, pSource, 0.5F, 1.0F);
        }
    }

    @Override
    public boolean m_6254_() {
        return this.f_19804_.m_135370_(SADDLED);
    }

    /* Data */

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the flag as false, the value every new bison starts with until m_5853_ or
        // m_7378_ changes it.
        this.f_19804_.m_135372_(SADDLED, false);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Saddle", this.m_6254_());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A compound with no "Saddle" key reads as false, so the bison loads unsaddled.
        this.f_19804_.m_135381_(SADDLED, pCompound.m_128471_("Saddle"));
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // Always produces a fresh bison from the registered type, whatever the other parent is.
        return VEntityTypes.BISON.get().m_20615_(pLevel);
    }
}
