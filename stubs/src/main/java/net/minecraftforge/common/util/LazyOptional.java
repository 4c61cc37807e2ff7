// Stand-in of Forge's LazyOptional (host class).
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.Supplier;
public class LazyOptional<T> {
	private Supplier<? extends T> supplier;
	private T value;
	private LazyOptional(Supplier<? extends T> s) { supplier = s; }
	public static <T> LazyOptional<T> of(Supplier<T> s) { return new LazyOptional<>(s); }
	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
	public boolean isPresent() { return supplier != null; }
	public Optional<T> resolve() {
		// A null from the supplier gives empty here; Forge throws on it.
		if (supplier != null && value == null) value = supplier.get();
		return Optional.ofNullable(value);
	}
	public void invalidate() { supplier = null; value = null; }
}
