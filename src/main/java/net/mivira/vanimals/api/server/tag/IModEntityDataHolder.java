/*
 * Gives an entity's extra CompoundTag; for entities without the interface, get returns a fresh
 * empty tag that nothing else holds.
 */
package net.mivira.vanimals.api.server.tag;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface IModEntityDataHolder {
    @NotNull
    CompoundTag getModEntityData();

    @NotNull
    static CompoundTag get(Entity entity) {
        return entity instanceof IModEntityDataHolder e
                ? e.getModEntityData()
                : new CompoundTag();
	}
}
