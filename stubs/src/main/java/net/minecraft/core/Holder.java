// Stand-in of Minecraft's Holder (host class): a value with its registry key, if any.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    default boolean m_203373_(ResourceLocation location) {
        return this.m_203543_().map(k -> k.m_135782_().equals(location)).orElse(false);
    }

    default boolean m_203565_(ResourceKey<T> key) {
        return this.m_203543_().map(k -> k == key).orElse(false);
    }

    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public T m_203334_() {
            return this.value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.empty();
        }
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() {
            return this.key;
        }

        @Override
        public T m_203334_() {
            if (this.value == null) throw new IllegalStateException("Trying to access unbound value '" + this.key + "' from registry");
            return this.value;
        }

        public boolean isBound() {
            return this.value != null;
        }

        public void bindValue(T value) {
            this.value = value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(this.key);
        }

        @Override
        public String toString() {
            return "Reference{" + this.key + "=" + this.value + "}";
        }
    }
}
