// Stand-in of Forge's LazyOptional (host class): a value made on first use, until invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    @Nullable
    private final Supplier<? extends T> supplier;
    @Nullable
    private T value;
    private boolean valid = true;

    private LazyOptional(@Nullable Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @Nullable
    private T getValue() {
        if (!this.valid || this.supplier == null) return null;
        if (this.value == null) this.value = this.supplier.get();
        return this.value;
    }

    public boolean isPresent() {
        return this.supplier != null && this.valid;
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(this.getValue());
    }

    public void ifPresent(Consumer<? super T> consumer) {
        this.resolve().ifPresent(consumer);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public void invalidate() {
        this.valid = false;
    }
}
