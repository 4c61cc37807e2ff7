// Stand-in of Minecraft's ServerLevel (host class): plain behaviour only.
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false, null);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    @Nullable
    public Entity getEntity(UUID uuid) {
        for (Entity entity : this.getAllEntities()) {
            if (entity.m_20148_().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }
}
