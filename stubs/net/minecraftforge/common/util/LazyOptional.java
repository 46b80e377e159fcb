// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** A value made on first use by its supplier, then kept. */
public class LazyOptional<T> {
    private final NonNullSupplier<T> supplier;
    private T resolved;

    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    public static <T> LazyOptional<T> of(@Nullable final NonNullSupplier<T> instanceSupplier) {
        return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    private LazyOptional(@Nullable NonNullSupplier<T> instanceSupplier) {
        this.supplier = instanceSupplier;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    @Nullable
    private synchronized T getValue() {
        if (supplier == null) {
            return null;
        }
        if (resolved == null) {
            T temp = supplier.get();
            if (temp == null) {
                throw new IllegalStateException("Supplier should not return null value");
            }
            resolved = temp;
        }
        return resolved;
    }

    public boolean isPresent() {
        // Nothing can invalidate this stub; in Forge, isPresent turns false after invalidate.
        return supplier != null;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        Objects.requireNonNull(consumer);
        T val = getValue();
        if (val != null) {
            consumer.accept(val);
        }
    }

    public T orElse(T other) {
        T val = getValue();
        return val != null ? val : other;
    }

    public <X extends Throwable> T orElseThrow(NonNullSupplier<? extends X> exceptionSupplier) throws X {
        T val = getValue();
        if (val != null) {
            return val;
        }
        throw exceptionSupplier.get();
    }

    /** Resolves the value; empty when this is empty. */
    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) {
        Objects.requireNonNull(mapper);
        // The value resolves at once into a java.util Optional, unlike Forge, whose map returns a
        // LazyOptional.
        return isPresent() ? Optional.of(mapper.apply(getValue())) : Optional.empty();
    }
}
