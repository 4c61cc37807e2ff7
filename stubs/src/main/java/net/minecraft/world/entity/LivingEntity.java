// Stand-in of Minecraft's LivingEntity (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float f_20883_;
    public float f_20885_;
    protected boolean f_20899_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    public int deathTime;
    protected boolean dead;
    private float health;
    private float speed;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private Entity lastHurtMob;
    private int lastHurtMobTimestamp;
    public Vec3 lastTravelInput = Vec3.f_82478_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        @SuppressWarnings("unchecked")
        AttributeSupplier supplier = DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type);
        this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        this.health = this.m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_)
                .add(Attributes.ARMOR).add(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
    }

    /* ---------- attributes, health ---------- */

    public AttributeMap getAttributes() {
        return this.attributes;
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return this.attributes.getInstance(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.attributes.getValue(attribute);
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return this.health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public void heal(float amount) {
        if (this.m_21223_() > 0.0F) {
            this.m_21153_(this.m_21223_() + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return !this.isRemoved() && this.m_21223_() > 0.0F;
    }

    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    public boolean m_6162_() {
        return false;
    }

    @Override
    protected float getScale() {
        return this.m_6162_() ? 0.5F : 1.0F;
    }

    public boolean m_6040_() {
        return false;
    }

    public float m_6113_() {
        return this.speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /* ---------- damage ---------- */

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.isInvulnerable() || this.m_9236_().f_46443_ || this.m_21224_()) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            this.setLastHurtByMob(attacker);
        }
        this.m_21153_(this.m_21223_() - amount);
        if (this.m_21224_()) {
            this.m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (this.isRemoved() || this.dead) {
            return;
        }
        this.dead = true;
        if (!this.m_9236_().f_46443_) {
            this.m_5907_();
            this.m_9236_().m_7605_(this, (byte) 3);
        }
    }

    protected void m_5907_() {
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    public LivingEntity getLastHurtByMob() {
        return this.lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return this.lastHurtByMobTimestamp;
    }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    @Nullable
    public LivingEntity getLastHurtMob() {
        return this.lastHurtMob instanceof LivingEntity living ? living : null;
    }

    public int getLastHurtMobTimestamp() {
        return this.lastHurtMobTimestamp;
    }

    public void setLastHurtMob(Entity mob) {
        this.lastHurtMob = mob;
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    public boolean canAttack(LivingEntity target) {
        return !(target instanceof Player player && player.isCreative()) && target.m_6084_() && !target.isInvulnerable();
    }

    public boolean m_7327_(Entity target) {
        this.setLastHurtMob(target);
        return false;
    }

    public void swing(InteractionHand hand) {
    }

    /* ---------- effects ---------- */

    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = this.activeEffects.get(effect.m_19544_());
        if (old == null || effect.m_19564_() > old.m_19564_()
                || effect.m_19564_() == old.m_19564_() && (effect.m_19557_() == -1 || old.m_19557_() != -1 && effect.m_19557_() > old.m_19557_())) {
            this.activeEffects.put(effect.m_19544_(), effect);
        }
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return this.activeEffects.values();
    }

    public boolean removeEffect(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
    }

    /** Counts each effect down by one tick and drops those that ran out; -1 lasts forever. */
    protected void tickEffects() {
        Iterator<MobEffectInstance> it = this.activeEffects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tick()) {
                it.remove();
            }
        }
    }

    /* ---------- hands ---------- */

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? this.m_21205_() : this.m_21206_();
    }

    public ItemStack m_21205_() {
        return this.handItems[0];
    }

    public ItemStack m_21206_() {
        return this.handItems[1];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.handItems[hand == InteractionHand.MAIN_HAND ? 0 : 1] = stack;
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41473_() && !(this instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public void m_6818_(BlockPos pos, boolean playing) {
    }

    /* ---------- ticking ---------- */

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_8107_();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_()) {
            if (this.isUnderWater()) {
                if (!this.m_6040_()) {
                    this.m_20301_(this.m_20146_() - 1);
                    if (this.m_20146_() == -20) {
                        this.m_20301_(0);
                        this.m_6469_(this.m_269291_().m_269063_(), 2.0F);
                    }
                }
            } else if (this.m_20146_() < this.getMaxAirSupply()) {
                this.m_20301_(Math.min(this.m_20146_() + 4, this.getMaxAirSupply()));
            }
        }
        if (this.lastHurtByMob != null && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
            this.setLastHurtByMob(null);
        }
        if (this.m_21224_() && ++this.deathTime >= 20 && !this.m_9236_().f_46443_ && !this.isRemoved()) {
            this.m_146870_();
        }
    }

    public void m_8107_() {
        if (!this.m_9236_().f_46443_) {
            this.serverAiStep();
        }
        this.tickEffects();
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    protected void serverAiStep() {
    }

    public void m_7023_(Vec3 input) {
        if (this.m_6084_() && this.m_6688_() instanceof Player player) {
            Vec3 ridden = this.m_274312_(player, input);
            this.m_274498_(player, ridden);
            this.m_7910_(this.m_245547_(player));
            this.lastTravelInput = ridden;
        } else {
            this.lastTravelInput = input;
        }
        double dx = this.m_20185_() - this.xo;
        double dz = this.m_20189_() - this.zo;
        this.m_267689_((float) Math.sqrt(dx * dx + dz * dz));
    }

    protected void m_274498_(Player player, Vec3 input) {
    }

    protected Vec3 m_274312_(Player player, Vec3 input) {
        return input;
    }

    protected float m_245547_(Player player) {
        return this.m_6113_();
    }

    protected void m_267689_(float distance) {
        this.f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F);
    }

    /* ---------- saving ---------- */

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.m_21223_());
        tag.m_128405_("DeathTime", this.deathTime);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            this.m_21153_(tag.m_128457_("Health"));
        }
        this.deathTime = tag.m_128451_("DeathTime");
    }
}
