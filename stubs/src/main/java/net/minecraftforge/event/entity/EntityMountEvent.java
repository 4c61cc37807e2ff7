// Stand-in of Forge's EntityMountEvent (Forge bus): posted on start and stop riding; cancel to prevent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityMountEvent extends EntityEvent {
	private final Entity mounted;
	private final boolean mounting;
	public EntityMountEvent(Entity mounting, Entity mounted, Level level, boolean isMounting) {
		super(mounting);
		this.mounted = mounted;
		this.mounting = isMounting;
	}
	public boolean isMounting() { return mounting; }
	public boolean isDismounting() { return !mounting; }
	public Entity getEntityMounting() { return getEntity(); }
	public Entity getEntityBeingMounted() { return mounted; }
}
