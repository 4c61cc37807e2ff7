// Stand-in of Minecraft's DataGenerator (host class, with Forge's additions): runs the added providers in order.
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

public class DataGenerator {
	private final Path root;
	private final List<DataProvider> providers = new ArrayList<>();
	public DataGenerator(Path root) { this.root = root; }
	public PackOutput getPackOutput() { return new PackOutput(root); }
	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	public List<Path> run() {
		List<Path> written = new ArrayList<>();
		// Writes every file even if unchanged, unlike Minecraft, whose cache skips unchanged
		// output.
		for (DataProvider p : providers) p.m_213708_((path, data, hash) -> {
			Files.createDirectories(path.getParent());
			Files.write(path, data);
			written.add(path);
			System.out.println("[data] " + p.m_6055_() + ": " + root.relativize(path).toString().replace('\\', '/'));
		}).join();
		return written;
	}
}
