// Stand-in of Minecraft's CachedOutput (host class): writes generated files (no cache here).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import com.google.common.hash.HashCode;

public interface CachedOutput {
	void writeIfNeeded(Path path, byte[] data, HashCode hash) throws IOException;
}
