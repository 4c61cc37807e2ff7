// Stand-in of Minecraft's PackOutput (host class): where data generators write.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
	private final Path root;
	public PackOutput(Path root) { this.root = root; }
	public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(root.resolve(target.dir), kind); }
	public enum Target {
		DATA_PACK("data"), RESOURCE_PACK("assets");
		final String dir;
		Target(String dir) { this.dir = dir; }
	}
	public record PathProvider(Path root, String kind) {
		public Path json(ResourceLocation id) { return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json"); }
	}
}
