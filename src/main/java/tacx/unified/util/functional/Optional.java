/*
 * Wraps a value that may be null and treats null as absent, with helpers to read it, transform it
 * or act on it.
 */
package tacx.unified.util.functional;

import java.util.Objects;

import javax.annotation.Nullable;

public class Optional<T> {

    @Nullable
    private final T mValue;

    private Optional(@Nullable T value) {
        mValue = value;
    }

    /**
     * Throws NullPointerException carrying the hint when value is null; ofNullable accepts null
     * and yields an empty instance instead.
     */
    public static <T> Optional<T> of(@Nullable T value) {
        Objects.requireNonNull(value, "Use Optional.ofNullable to create optional of nullable value");
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(@Nullable T value) {
        return new Optional<T>(value);
    }

    public static <T> Optional<T> empty() {
        return new Optional<T>(null);
    }

    /**
     * Returns null when empty instead of throwing, so callers check isPresent first or use orElse
     * or orElseThrow.
     */
    public T get() {
        return mValue;
    }

    public <X extends Throwable> T orElseThrow(Supplier<X> exceptionSupplier) throws X {
        if (!isPresent()) throw exceptionSupplier.get();
        return get();
    }

    public T orElse(T defaultValue) {
        if (!isPresent()) return defaultValue;
        return get();
    }

    public boolean isPresent() {
        return mValue != null;
    }

    /**
     * The function is not called when empty, and a null result from it also yields an empty
     * Optional.
     */
    @SuppressWarnings("unchecked")
    public <R> Optional<R> map(Function<? super T, ? extends R> mapFunction) {
        if (mValue != null) {
            R mappedValue = mapFunction.apply(mValue);
            return Optional.ofNullable(mappedValue);
        }

        return Optional.empty();
    }

    public void ifPresent(Consumer<T> onPresent) {
        if (mValue != null) onPresent.accept(mValue);
    }

}
