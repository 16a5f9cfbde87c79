// Stand-in for Forge's lazily made optional value.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public final class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(() -> null);
    }

    /**
     * This runs the supplier on every call, while Forge's runs it once and keeps the value.
     */
    public Optional<T> resolve() {
        return Optional.ofNullable(supplier.get());
    }
}
