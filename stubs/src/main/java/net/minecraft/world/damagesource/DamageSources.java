// Stand-in of Minecraft's DamageSources (host class).
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
public class DamageSources {
	private DamageSource generic = new DamageSource("generic", null, null), drown = new DamageSource("drown", null, null);
	public DamageSource m_269264_() { return generic; }
	public DamageSource m_269063_() { return drown; }
	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
	public DamageSource m_269075_(Player p) { return new DamageSource("player", p, p); }
}
