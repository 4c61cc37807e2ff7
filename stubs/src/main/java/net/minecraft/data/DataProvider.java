// Stand-in of Minecraft's DataProvider (host class): a data generator writing JSON files.
package net.minecraft.data;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import com.google.common.hash.Hashing;
import com.google.gson.*;

public interface DataProvider {
	CompletableFuture<?> m_213708_(CachedOutput output);
	String m_6055_();

	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		// Keeps insertion key order; Minecraft sorts object keys and writes in the background.
		byte[] bytes = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
		try {
			output.writeIfNeeded(path, bytes, Hashing.sha1().hashBytes(bytes));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return CompletableFuture.completedFuture(null);
	}
}
