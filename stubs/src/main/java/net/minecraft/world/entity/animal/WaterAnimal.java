// Stand-in of Minecraft's WaterAnimal (host class): plain behaviour only.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class WaterAnimal extends PathfinderMob {
	protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
		super(type, level);
		m_21441_(BlockPathTypes.WATER, 0.0F);
	}
	public boolean m_6040_() { return true; }
	protected void handleAirSupply(int air) {
		if (m_6084_() && !m_20072_()) {
			m_20301_(air - 1);
			if (m_20146_() == -20) {
				m_20301_(0);
				m_6469_(m_269291_().m_269063_(), 2.0F);
			}
		} else m_20301_(300);
	}
	public void m_6075_() {
		int air = m_20146_();
		super.m_6075_();
		handleAirSupply(air);
	}
}
