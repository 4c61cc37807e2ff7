// Stand-in of Minecraft's EntityGetter (host class): plain behaviour only.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> f);
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box, Predicate<? super T> f);
	List<? extends Player> players();
	/**
	 * Spectators are kept here; Minecraft's version filters them out.
	 */
	default <T extends Entity> List<T> m_45976_(Class<T> c, AABB box) { return getEntitiesOfClass(c, box, e -> true); }
	default <T extends LivingEntity> List<T> m_45971_(Class<T> c, TargetingConditions t, LivingEntity src, AABB box) { return getEntitiesOfClass(c, box, e -> t.test(src, e)); }
	default Player m_45946_(TargetingConditions t, LivingEntity src) {
		Player best = null;
		for (Player p : players()) if (t.test(src, p) && (best == null || p.m_20280_(src) < best.m_20280_(src))) best = p;
		return best;
	}
	default Player getPlayerByUUID(UUID id) {
		for (Player p : players()) if (id.equals(p.m_20148_())) return p;
		return null;
	}
}
