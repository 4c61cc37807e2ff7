// Stand-in of Minecraft's Mob (host class): plain behaviour only.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
	protected LookControl f_21365_ = new LookControl(this);
	protected MoveControl f_21342_ = new MoveControl(this);
	protected PathNavigation f_21344_;
	public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	private LivingEntity target;
	private boolean aggressive, persistent, noAi;
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21344_ = m_6037_(level);
		if (level != null && !level.f_46443_) m_8099_();
	}
	protected void m_8099_() {}
	public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16).add(Attributes.f_22282_); }
	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
	public PathNavigation m_21573_() { return f_21344_; }
	public LookControl m_21563_() { return f_21365_; }
	public MoveControl m_21566_() { return f_21342_; }
	public void m_21441_(BlockPathTypes t, float malus) {}
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity t) { target = t; }
	public boolean m_5912_() { return aggressive; }
	public void m_21561_(boolean b) { aggressive = b; }
	public boolean isNoAi() { return noAi; }
	public void setNoAi(boolean b) { noAi = b; }
	public void m_21530_() { persistent = true; }
	public boolean m_8023_() { return false; }
	public int m_5792_() { return 4; }
	public int m_8085_() { return 40; }
	public int m_8132_() { return 40; }
	public void m_6863_(boolean baby) {}
	protected SoundEvent m_7515_() { return null; }
	public void playAmbientSound() { m_5496_(m_7515_(), 1, 1); }
	public void m_7910_(float s) { super.m_7910_(s); f_20902_ = s; }
	public void m_21564_(float v) { f_20902_ = v; }
	public void m_21567_(float v) { f_20901_ = v; }
	public void m_21570_(float v) { f_20900_ = v; }
	public LivingEntity m_6688_() { return !noAi && m_146895_() instanceof Mob m ? m : null; }
	public boolean m_7327_(Entity t) { return t.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
	/**
	 * Does nothing but return data, unlike Minecraft, which also sets up the mob here.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance d, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
	/**
	 * Unlike Minecraft, leash and spawn-egg handling are skipped: only the mob's own interaction
	 * runs before the base one.
	 */
	public InteractionResult m_6096_(Player p, InteractionHand h) {
		if (!m_6084_()) return InteractionResult.PASS;
		InteractionResult r = m_6071_(p, h);
		return r.m_19077_() ? r : super.m_6096_(p, h);
	}
	protected InteractionResult m_6071_(Player p, InteractionHand h) { return InteractionResult.PASS; }
	/**
	 * Unlike Minecraft, there is no sensing or jump control, and both selectors run in full every
	 * tick.
	 */
	protected void serverAiStep() {
		if (noAi) return;
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		customServerAiStep();
		f_21342_.m_8126_();
		f_21365_.tick();
	}
	protected void customServerAiStep() {}
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("PersistenceRequired", persistent);
		if (noAi) tag.m_128379_("NoAI", true);
	}
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistent = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
	}
}
