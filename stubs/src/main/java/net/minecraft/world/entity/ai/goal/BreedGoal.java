// Stand-in of Minecraft's BreedGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
	private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D).m_148355_();
	protected final Animal f_25113_;
	private final Class<? extends Animal> partnerClass;
	protected final Level f_25114_;
	protected Animal f_25115_;
	private int loveTime;
	private final double speedModifier;
	public BreedGoal(Animal animal, double speedModifier) { this(animal, speedModifier, animal.getClass()); }
	public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
		f_25113_ = animal;
		f_25114_ = animal.m_9236_();
		this.partnerClass = partnerClass;
		this.speedModifier = speedModifier;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}
	public boolean m_8036_() {
		if (!f_25113_.m_27593_()) return false;
		f_25115_ = getFreePartner();
		return f_25115_ != null;
	}
	public boolean m_8045_() { return f_25115_.m_6084_() && f_25115_.m_27593_() && loveTime < 60; }
	public void m_8041_() {
		f_25115_ = null;
		loveTime = 0;
	}
	public void m_8037_() {
		f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, (float) f_25113_.m_8132_());
		f_25113_.m_21573_().m_5624_(f_25115_, this.speedModifier);
		++loveTime;
		if (loveTime >= m_183277_(60) && f_25113_.m_20280_(f_25115_) < 9.0D) m_8026_();
	}
	private Animal getFreePartner() {
		List<? extends Animal> list = f_25114_.m_45971_(this.partnerClass, PARTNER_TARGETING, f_25113_, f_25113_.m_20191_().m_82400_(8.0D));
		double best = Double.MAX_VALUE;
		Animal partner = null;
		for (Animal candidate : list) {
			if (f_25113_.m_7848_(candidate) && f_25113_.m_20280_(candidate) < best) {
				partner = candidate;
				best = f_25113_.m_20280_(candidate);
			}
		}
		return partner;
	}
	protected void m_8026_() { f_25113_.m_27563_((ServerLevel) f_25114_, f_25115_); }
}
