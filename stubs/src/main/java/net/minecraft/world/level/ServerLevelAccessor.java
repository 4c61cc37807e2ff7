// Stand-in of Minecraft's ServerLevelAccessor (host class): plain behaviour only.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();
	default void addFreshEntityWithPassengers(Entity entity) {
		m_7967_(entity);
		for (Entity passenger : entity.m_20197_()) addFreshEntityWithPassengers(passenger);
	}
}
