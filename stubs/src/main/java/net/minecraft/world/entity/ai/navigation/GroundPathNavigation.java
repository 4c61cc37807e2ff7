// Stand-in of Minecraft's GroundPathNavigation (host class): plain behaviour only.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }
	protected Vec3 m_7475_() { return new Vec3(f_26494_.m_20185_(), f_26494_.m_20186_(), f_26494_.m_20189_()); }
}
