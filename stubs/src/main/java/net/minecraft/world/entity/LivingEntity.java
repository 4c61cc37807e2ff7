// Stand-in of Minecraft's LivingEntity (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	public float f_20883_, f_20885_, f_20900_, f_20901_, f_20902_;
	protected boolean f_20899_, dead;
	public int deathTime;
	private float health, speed;
	private LivingEntity lastHurtBy;
	private int lastHurtAt;
	public Vec3 lastTravelInput = Vec3.f_82478_;
	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type);
		attributes = new AttributeMap(s != null ? s : m_21183_().m_22265_());
		health = m_21233_();
	}
	public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.ARMOR).add(Attributes.f_22285_); }
	protected void m_8097_() {}
	public AttributeInstance m_21051_(Attribute a) { return attributes.getInstance(a); }
	public double m_21133_(Attribute a) { return attributes.getValue(a); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public void heal(float a) { if (health > 0) m_21153_(health + a); }
	public boolean m_6084_() { return !isRemoved() && health > 0; }
	public boolean m_21224_() { return health <= 0; }
	public boolean m_6162_() { return false; }
	protected float getScale() { return m_6162_() ? 0.5F : 1; }
	public boolean m_6040_() { return false; }
	public float m_6113_() { return speed; }
	public void m_7910_(float s) { speed = s; }
	/**
	 * Subtracts the raw amount from health. Unlike Minecraft, there is no armor, effect or
	 * enchantment reduction and no hurt cooldown between hits.
	 */
	public boolean m_6469_(DamageSource src, float amount) {
		if (isInvulnerable() || m_9236_().f_46443_ || m_21224_()) return false;
		if (src.getEntity() instanceof LivingEntity a) setLastHurtByMob(a);
		m_21153_(health - amount);
		if (m_21224_()) m_6667_(src);
		return true;
	}
	public void m_6667_(DamageSource src) {
		if (isRemoved() || dead) return;
		dead = true;
		if (!m_9236_().f_46443_) {
			m_5907_();
			m_9236_().m_7605_(this, (byte) 3);
		}
	}
	protected void m_5907_() {}
	protected SoundEvent m_5592_() { return null; }
	protected SoundEvent m_7975_(DamageSource src) { return null; }
	public LivingEntity getLastHurtByMob() { return lastHurtBy; }
	public void setLastHurtByMob(LivingEntity e) { lastHurtBy = e; lastHurtAt = f_19797_; }
	public boolean m_7327_(Entity t) { return false; }
	/**
	 * Always returns true here, even when a weaker new effect is dropped, where Minecraft returns
	 * false.
	 */
	public boolean m_7292_(MobEffectInstance e) {
		MobEffectInstance o = effects.get(e.m_19544_());
		if (o == null || e.m_19564_() > o.m_19564_() || e.m_19564_() == o.m_19564_() && (e.m_19557_() == -1 || o.m_19557_() != -1 && e.m_19557_() > o.m_19557_())) effects.put(e.m_19544_(), e);
		return true;
	}
	public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
	public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
	public ItemStack m_21120_(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
	public ItemStack m_21205_() { return hands[0]; }
	public ItemStack m_21206_() { return hands[1]; }
	public void m_21008_(InteractionHand h, ItemStack s) { hands[h.ordinal()] = s; }
	/**
	 * Only shrinks an edible stack, except for players with instabuild. Unlike Minecraft, it plays
	 * no eating sound and applies no food effects.
	 */
	public ItemStack m_5584_(Level level, ItemStack s) {
		if (s.m_41720_().m_41473_() && !(this instanceof Player p && p.m_150110_().f_35937_)) s.m_41774_(1);
		return s;
	}
	public void m_6818_(BlockPos pos, boolean playing) {}
	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}
	public void m_6075_() {
		super.m_6075_();
		if (m_6084_()) {
			int air = m_20146_();
			if (!isUnderWater()) m_20301_(Math.min(air + 4, getMaxAirSupply()));
			else if (!m_6040_()) {
				m_20301_(--air);
				if (air == -20) {
					m_20301_(0);
					m_6469_(m_269291_().m_269063_(), 2);
				}
			}
		}
		if (lastHurtBy != null && (!lastHurtBy.m_6084_() || f_19797_ - lastHurtAt > 100)) lastHurtBy = null;
		if (m_21224_() && ++deathTime >= 20 && !m_9236_().f_46443_ && !isRemoved()) m_146870_();
	}
	public void m_8107_() {
		if (!m_9236_().f_46443_) serverAiStep();
		effects.values().removeIf(e -> !e.tick());
		m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
	}
	protected void serverAiStep() {}
	/**
	 * Unlike Minecraft, there are no movement physics, so the entity never moves: only the rider
	 * hooks, the stored input and the walk animation are updated.
	 */
	public void m_7023_(Vec3 in) {
		if (m_6084_() && m_6688_() instanceof Player p) {
			in = m_274312_(p, in);
			m_274498_(p, in);
			m_7910_(m_245547_(p));
		}
		lastTravelInput = in;
		double dx = m_20185_() - xo, dz = m_20189_() - zo;
		m_267689_((float) Math.sqrt(dx * dx + dz * dz));
	}
	protected void m_274498_(Player p, Vec3 in) {}
	protected Vec3 m_274312_(Player p, Vec3 in) { return in; }
	protected float m_245547_(Player p) { return m_6113_(); }
	protected void m_267689_(float d) { f_267362_.m_267566_(Math.min(d * 4, 1), 0.4F); }
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128405_("DeathTime", deathTime);
	}
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
		deathTime = tag.m_128451_("DeathTime");
	}
}
