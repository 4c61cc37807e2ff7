package net.mivira.vanimals.api.server.entity;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public final class EntityUtils {
    private EntityUtils() {}

    /**
     * True when the entity's horizontal speed (blocks per tick) is above the threshold.
     */
    public static boolean isEntityMoving(@NotNull Entity entity, float threshold) {
        return entity.m_20184_().m_165924_() > threshold;
    }
}
