// Stand-in of Minecraft's DataGenerator (host class, with Forge's additions): runs the added providers in order.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path rootOutputFolder;
    private final PackOutput vanillaPackOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.rootOutputFolder = rootOutputFolder;
        this.vanillaPackOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() {
        return this.vanillaPackOutput;
    }

    public PackOutput getPackOutput(String path) {
        return new PackOutput(this.rootOutputFolder.resolve(path));
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) this.providers.add(provider);
        return provider;
    }

    public List<DataProvider> getProvidersView() {
        return List.copyOf(this.providers);
    }

    /** Runs every provider in the order added; returns the files written. */
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        for (DataProvider provider : this.providers) {
            CachedOutput output = (path, data, hash) -> {
                CachedOutput.NO_CACHE.writeIfNeeded(path, data, hash);
                written.add(path);
                System.out.println("[data] " + provider.m_6055_() + ": " + this.rootOutputFolder.relativize(path).toString().replace('\\', '/'));
            };
            provider.m_213708_(output).join();
        }
        return written;
    }
}
