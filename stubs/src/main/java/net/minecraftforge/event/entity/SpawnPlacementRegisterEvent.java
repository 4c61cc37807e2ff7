// Stand-in of Forge's SpawnPlacementRegisterEvent (mod bus): spawn rules go to SpawnPlacements (each one replaces).
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class SpawnPlacementRegisterEvent extends Event {
	public final List<String> registered = new ArrayList<>();
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> rule, Operation op) {
		// The operation is only logged: the rule replaces, where Forge merges OR and AND with the
		// existing rule.
		SpawnPlacements.m_21754_((EntityType) type, placement, heightmap, (SpawnPlacements.SpawnPredicate) rule);
		registered.add(ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + placement + " " + heightmap + " " + op);
	}
	public enum Operation { OR, AND, REPLACE }
}
