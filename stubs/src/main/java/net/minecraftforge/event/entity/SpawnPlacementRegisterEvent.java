// Stand-in of Forge's SpawnPlacementRegisterEvent (mod bus): spawn rules go to SpawnPlacements.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public record Registration(EntityType<?> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, Operation operation) {
    }

    private final List<Registration> registrations = new ArrayList<>();

    public SpawnPlacementRegisterEvent() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> rule = predicate;
        SpawnPlacements.SpawnPredicate<T> old = (SpawnPlacements.SpawnPredicate<T>) SpawnPlacements.getPredicate(entityType);
        if (old != null && operation == Operation.AND) rule = (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) && predicate.test(t, l, r, p, rnd);
        if (old != null && operation == Operation.OR) rule = (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) || predicate.test(t, l, r, p, rnd);
        SpawnPlacements.m_21754_((EntityType) entityType, placementType, heightmap, (SpawnPlacements.SpawnPredicate) rule);
        this.registrations.add(new Registration(entityType, placementType, heightmap, operation));
    }

    public List<Registration> getRegistrations() {
        return Collections.unmodifiableList(this.registrations);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
