// Stand-in of Minecraft's ExperienceOrb (host class): plain behaviour only.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/**
 * Lacks Minecraft's orb movement, merging and pickup, and saves only Value.
 */
public class ExperienceOrb extends Entity {
	private int value;
	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, level);
		m_6034_(x, y, z);
		this.value = value;
	}
	public int getValue() { return this.value; }
	protected void m_8097_() {}
	protected void m_7380_(CompoundTag tag) { tag.m_128405_("Value", this.value); }
	protected void m_7378_(CompoundTag tag) { this.value = tag.m_128451_("Value"); }
}
