// Stand-in of Minecraft's Animal (host class): plain behaviour only.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
	protected int f_27554_;
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	protected void customServerAiStep() {
		if (m_146764_() != 0) f_27554_ = 0;
		super.customServerAiStep();
	}
	public void m_8107_() {
		super.m_8107_();
		if (m_146764_() != 0) f_27554_ = 0;
		if (f_27554_ > 0) --f_27554_;
	}
	public boolean m_6469_(DamageSource source, float amount) {
		// Checks only the invulnerable flag; Minecraft asks isInvulnerableTo with the source,
		// which some damage bypasses.
		if (isInvulnerable()) return false;
		f_27554_ = 0;
		return super.m_6469_(source, amount);
	}
	/**
	 * Always true here; Minecraft requires raw light above 8.
	 */
	protected static boolean m_186209_(BlockAndTintGetter level, BlockPos pos) { return true; }
	public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42405_); }
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_6898_(stack)) {
			int age = m_146764_();
			if (!m_9236_().f_46443_ && age == 0 && m_5957_()) {
				m_142075_(player, hand, stack);
				m_27595_(player);
				return InteractionResult.SUCCESS;
			}
			if (m_6162_()) {
				m_142075_(player, hand, stack);
				ageUp(getSpeedUpSecondsWhenFeeding(-age), true);
				return InteractionResult.m_19078_(m_9236_().f_46443_);
			}
			if (m_9236_().f_46443_) return InteractionResult.CONSUME;
		}
		return super.m_6071_(player, hand);
	}
	protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) { if (!player.m_150110_().f_35937_) stack.m_41774_(1); }
	public boolean m_5957_() { return f_27554_ <= 0; }
	/**
	 * Minecraft also stores the feeding player as love cause, saves it and credits that player
	 * with breeding stats; this stub keeps none.
	 */
	public void m_27595_(Player player) {
		f_27554_ = 600;
		m_9236_().m_7605_(this, (byte) 18);
	}
	public boolean m_27593_() { return f_27554_ > 0; }
	public void m_27594_() { f_27554_ = 0; }
	public boolean m_7848_(Animal other) { return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_(); }
	public void m_27563_(ServerLevel level, Animal partner) {
		AgeableMob child = m_142606_(level, partner);
		if (child != null) {
			child.m_6863_(true);
			child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
			m_146762_(6000);
			partner.m_146762_(6000);
			m_27594_();
			partner.m_27594_();
			level.m_7605_(this, (byte) 18);
			if (level.m_46469_().m_46207_(GameRules.f_46135_)) level.m_7967_(new ExperienceOrb(level, m_20185_(), m_20186_(), m_20189_(), m_217043_().m_188503_(7) + 1));
			level.addFreshEntityWithPassengers(child);
		}
	}
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("InLove", f_27554_);
	}
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_27554_ = tag.m_128451_("InLove");
	}
}
