// Stand-in of Forge's RegistryObject: filled when its DeferredRegister's RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/**
 * Forge's RegistryObject also offers getKey, getHolder and Optional-style helpers, absent here.
 */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	T value;
	RegistryObject(ResourceLocation id) { this.id = id; }
	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
	public boolean isPresent() { return value != null; }
	public ResourceLocation getId() { return id; }
	public String toString() { return "RegistryObject[" + id + "]"; }
}
