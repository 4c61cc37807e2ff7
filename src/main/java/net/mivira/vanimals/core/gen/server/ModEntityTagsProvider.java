/*
 * Generates entity type tags in the vanimals namespace: one chain fills VTags.Entities.FISH with
 * four entries and another fills VTags.Entities.ANIMAL with five, mixing vanilla EntityType
 * constants with the mod's own registered types.
 */
package net.mivira.vanimals.core.gen.server;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VTags;

import org.jetbrains.annotations.NotNull;

public class ModEntityTagsProvider extends EntityTypeTagsProvider
{
	public ModEntityTagsProvider(@NotNull final PackOutput output, @NotNull final CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable final ExistingFileHelper existingFileHelper)
	{
		super(output, lookupProvider, "vanimals", existingFileHelper);
	}
	
	@Override
	protected void m_6577_(@NotNull final HolderLookup.Provider pProvider)
	{
		// VEntityTypes entries are RegistryObject handles, and get() on them only succeeds once
		// the entity type registry is populated, so this provider must run after registration.
		this.m_206424_(VTags.Entities.FISH)
				.m_255179_(EntityType.f_20519_, EntityType.f_20516_, EntityType.f_20556_, VEntityTypes.FOUR_EYED_FISH.get());
		this.m_206424_(VTags.Entities.ANIMAL)
				.m_255179_(VEntityTypes.BISON.get(), EntityType.f_147039_, EntityType.f_20557_, EntityType.f_20549_, EntityType.f_20550_);
	}
}
