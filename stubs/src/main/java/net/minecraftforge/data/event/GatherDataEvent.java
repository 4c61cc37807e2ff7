// Stand-in of Forge's GatherDataEvent (mod bus): mods add their data providers to the generator.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final CompletableFuture<HolderLookup.Provider> lookup;
	private final ExistingFileHelper files;
	public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookup, ExistingFileHelper files) {
		this.generator = generator;
		this.lookup = lookup;
		this.files = files;
	}
	public DataGenerator getGenerator() { return generator; }
	public PackOutput getPackOutput() { return generator.getPackOutput(); }
	public ExistingFileHelper getExistingFileHelper() { return files; }
	public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }
	/**
	 * Always true here; Forge's event reports whether server data was requested.
	 */
	public boolean includeServer() { return true; }
}
