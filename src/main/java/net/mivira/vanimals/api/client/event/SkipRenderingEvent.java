package net.mivira.vanimals.api.client.event;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus before the mod draws an entity itself (a rider, for instance).
 * Listeners veto the draw with setShouldSkip(true).
 */
public class SkipRenderingEvent extends Event {
    private final boolean passenger;
    private final Entity entity;
    private boolean shouldSkip = false;

    public SkipRenderingEvent(boolean passenger, Entity entity) {
        this.passenger = passenger;
        this.entity = entity;
    }

    public boolean isPassenger() { return passenger; }
    public Entity getEntity() { return entity; }
    public boolean isShouldSkip() { return shouldSkip; }

    public void setShouldSkip(boolean shouldSkip) {
        this.shouldSkip = shouldSkip;
    }
}
