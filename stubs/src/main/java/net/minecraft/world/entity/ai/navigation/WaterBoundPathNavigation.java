// Stand-in of Minecraft's WaterBoundPathNavigation (host class): plain behaviour only.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WaterBoundPathNavigation extends PathNavigation {
	public WaterBoundPathNavigation(Mob mob, Level level) { super(mob, level); }
	protected Vec3 m_7475_() { return new Vec3(f_26494_.m_20185_(), f_26494_.getY(0.5D), f_26494_.m_20189_()); }
	/**
	 * Accepts only air or fluid; Minecraft rejects just fully solid opaque blocks.
	 */
	public boolean m_6342_(BlockPos pos) { return f_26495_.m_8055_(pos).m_60795_() || !f_26495_.m_8055_(pos).m_60819_().m_76178_(); }
}
