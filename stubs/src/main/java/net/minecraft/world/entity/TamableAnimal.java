// Stand-in of Minecraft's TamableAnimal (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private boolean tame, sit, sitting;
	private UUID owner;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return tame; }
	public void m_7105_(boolean b) { tame = b; }
	public UUID m_21805_() { return owner; }
	public void m_21816_(UUID u) { owner = u; }
	/**
	 * Unlike Minecraft, taming fires no advancement trigger.
	 */
	public void m_21828_(Player p) { m_7105_(true); m_21816_(p.m_20148_()); }
	public boolean m_21830_(LivingEntity e) { return e.m_20148_().equals(owner); }
	public boolean m_21827_() { return sit; }
	public void m_21839_(boolean b) { sit = b; }
	public boolean m_21825_() { return sitting; }
	public void m_21837_(boolean b) { sitting = b; }
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (owner != null) tag.m_128362_("Owner", owner);
		tag.m_128379_("Sitting", sit);
	}
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) {
			m_21816_(tag.m_128342_("Owner"));
			m_7105_(true);
		}
		m_21837_(sit = tag.m_128471_("Sitting"));
	}
}
