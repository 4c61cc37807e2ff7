// Stand-in of Minecraft's EntityTypeTags (host class).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
	public static TagKey<EntityType<?>> create(ResourceLocation location) { return TagKey.m_203882_(Registries.f_256939_, location); }
}
