// Stand-in of Minecraft's Holder (host class): a value with its registry key.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T m_203334_();
	Optional<ResourceKey<T>> m_203543_();

	// value may be null (unbound), as for a reference looked up by key only.
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public T m_203334_() { return value; }
		public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
	}
}
