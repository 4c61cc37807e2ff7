// Stand-in of Minecraft's EntityGetter (host class): plain behaviour only.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter);

    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

    List<? extends Player> players();

    default List<Entity> getEntities(@Nullable Entity except, AABB box) {
        return this.getEntities(except, box, e -> true);
    }

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return this.getEntitiesOfClass(type, box, e -> true);
    }

    default <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
        List<T> result = new ArrayList<>();
        for (T entity : this.getEntitiesOfClass(type, box, e -> true)) {
            if (conditions.test(source, entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    @Nullable
    default <T extends LivingEntity> T getNearestEntity(List<? extends T> entities, TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
        double best = -1.0D;
        T nearest = null;
        for (T entity : entities) {
            if (conditions.test(source, entity)) {
                double d = entity.m_20275_(x, y, z);
                if (best == -1.0D || d < best) {
                    best = d;
                    nearest = entity;
                }
            }
        }
        return nearest;
    }

    @Nullable
    default Player m_45946_(TargetingConditions conditions, LivingEntity source) {
        return this.getNearestEntity(this.players(), conditions, source, source.m_20185_(), source.m_20186_(), source.m_20189_());
    }

    @Nullable
    default Player getNearestPlayer(TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
        return this.getNearestEntity(this.players(), conditions, source, x, y, z);
    }

    @Nullable
    default Player m_45930_(Entity entity, double distance) {
        return this.getNearestPlayer(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, e -> true);
    }

    @Nullable
    default Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> filter) {
        double best = -1.0D;
        Player nearest = null;
        for (Player player : this.players()) {
            double d = player.m_20275_(x, y, z);
            if (filter.test(player) && (distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    @Nullable
    default Player getPlayerByUUID(UUID uuid) {
        for (Player player : this.players()) {
            if (uuid.equals(player.m_20148_())) {
                return player;
            }
        }
        return null;
    }
}
