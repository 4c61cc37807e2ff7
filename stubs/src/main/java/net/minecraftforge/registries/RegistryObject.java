// Stand-in of Forge's RegistryObject: filled when its DeferredRegister's RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<T> key;
    private T value;

    RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        @SuppressWarnings({"unchecked", "rawtypes"})
        ResourceKey<T> k = (ResourceKey<T>) ResourceKey.m_135785_((ResourceKey) registryKey, name);
        this.key = k;
    }

    void bind(T value) {
        this.value = value;
    }

    /** Throws until the registry event created the object. */
    @Override
    public T get() {
        if (this.value == null) throw new NullPointerException("Registry Object not present: " + this.name);
        return this.value;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public ResourceLocation getId() {
        return this.name;
    }

    public ResourceKey<T> getKey() {
        return this.key;
    }

    public Optional<T> asOptional() {
        return Optional.ofNullable(this.value);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + this.name + "]";
    }
}
