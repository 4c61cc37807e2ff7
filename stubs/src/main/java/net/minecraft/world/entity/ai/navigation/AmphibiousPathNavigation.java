// Stand-in of Minecraft's AmphibiousPathNavigation (host class): plain behaviour only.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Paths stay straight lines here; Minecraft plans routes across both water and land.
 */
public class AmphibiousPathNavigation extends PathNavigation {
	public AmphibiousPathNavigation(Mob mob, Level level) { super(mob, level); }
	protected Vec3 m_7475_() { return new Vec3(f_26494_.m_20185_(), f_26494_.getY(0.5D), f_26494_.m_20189_()); }
	public boolean m_6342_(BlockPos pos) { return !f_26495_.m_8055_(pos.m_7495_()).m_60795_(); }
}
