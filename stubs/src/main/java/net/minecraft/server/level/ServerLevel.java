// Stand-in of Minecraft's ServerLevel (host class): plain behaviour only.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() { super(false, null); }
	public ServerLevel getLevel() { return this; }
	public Entity getEntity(UUID id) { return getAllEntities().stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }
}
