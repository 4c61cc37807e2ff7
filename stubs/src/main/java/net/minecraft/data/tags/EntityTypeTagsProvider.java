// Stand-in of Minecraft's EntityTypeTagsProvider (host class, Forge constructor).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
	/**
	 * Drops the file helper Forge uses to check referenced tags exist.
	 */
	public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper files) { super(output, ForgeRegistries.ENTITY_TYPES, lookup, modId); }
}
