// Stand-in of Forge's EntityAttributeCreationEvent (mod bus): default attributes of new entity types.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public final Map<EntityType<? extends LivingEntity>, AttributeSupplier> added = new LinkedHashMap<>();
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier map) {
		added.put(type, map);
		DefaultAttributes.put(type, map);
	}
}
