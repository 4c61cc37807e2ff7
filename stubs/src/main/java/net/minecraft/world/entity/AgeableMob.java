// Stand-in of Minecraft's AgeableMob (host class): plain behaviour only.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends PathfinderMob {
	protected int age, forcedAge;
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob other);
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance d, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		if (data == null) data = new AgeableMobGroupData(true);
		AgeableMobGroupData g = (AgeableMobGroupData) data;
		if (g.baby && g.size > 0 && level.m_213780_().m_188501_() <= g.chance) m_146762_(-24000);
		g.size++;
		return super.m_6518_(level, d, reason, data, tag);
	}
	public int m_146764_() { return age; }
	public void m_146762_(int a) { age = a; }
	/**
	 * Unlike Minecraft, reaching age 0 here does not reset the age to the stored forced age, and
	 * no forced-age timer starts.
	 */
	public void ageUp(int seconds, boolean forced) {
		int old = m_146764_(), next = Math.min(0, old + seconds * 20);
		if (forced) forcedAge += next - old;
		m_146762_(next);
	}
	public static int getSpeedUpSecondsWhenFeeding(int ticks) { return (int) (ticks / 20 * 0.1F); }
	public boolean m_6162_() { return m_146764_() < 0; }
	public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }
	public void m_8107_() {
		super.m_8107_();
		int a = m_146764_();
		if (!m_9236_().f_46443_ && m_6084_() && a != 0) m_146762_(a < 0 ? a + 1 : a - 1);
	}
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Age", m_146764_());
		tag.m_128405_("ForcedAge", forcedAge);
	}
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_146762_(tag.m_128451_("Age"));
		forcedAge = tag.m_128451_("ForcedAge");
	}
	public static class AgeableMobGroupData implements SpawnGroupData {
		int size;
		final boolean baby;
		final float chance;
		public AgeableMobGroupData(boolean b, float c) { baby = b; chance = c; }
		public AgeableMobGroupData(boolean b) { this(b, 0.05F); }
	}
}
