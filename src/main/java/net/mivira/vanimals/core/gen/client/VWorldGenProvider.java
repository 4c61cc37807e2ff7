/*
 * Hooks the biome modifiers into data generation by giving Forge's built-in entries provider a
 * registry builder whose biome modifier registry is filled by VBiomeModifiers.bootstrap.
 */
package net.mivira.vanimals.core.gen.client;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.mivira.vanimals.common.level.gen.VBiomeModifiers;

public class VWorldGenProvider extends DatapackBuiltinEntriesProvider {
	public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder().m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, VBiomeModifiers::bootstrap);

	public VWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		// The mod id set limits output to entries in the "vanimals" namespace.
		super(output, registries, BUILDER, Set.of("vanimals"));
	}
}
