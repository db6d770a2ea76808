package tacx.unified.util.functional;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Collection helpers that work the same on every platform version.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Adds the mapped value of each item of the source, in iteration order, to the given destination.
     *
     * @return The destination.
     */
    @Nonnull
    public static <T, R, C extends Collection<R>> C map(@Nonnull final Iterable<? extends T> source,
            @Nonnull final Function<? super T, ? extends R> mapper, @Nonnull final C destination) {
        for (final T item : source) {
            destination.add(mapper.apply(item));
        }
        return destination;
    }

    /**
     * Adds each item of the source that passes the filter to the given destination.
     *
     * @return The destination.
     */
    @Nonnull
    public static <T, C extends Collection<T>> C filter(@Nonnull final Iterable<? extends T> source,
            @Nonnull final java.util.function.Predicate<? super T> filter, @Nonnull final C destination) {
        for (final T item : source) {
            if (filter.test(item)) {
                destination.add(item);
            }
        }
        return destination;
    }

    /**
     * @return The first item, in iteration order, that passes the filter, or null if none does.
     */
    @Nullable
    public static <T> T firstOrNull(@Nonnull final Iterable<? extends T> source, @Nonnull final java.util.function.Predicate<? super T> filter) {
        for (final T item : source) {
            if (filter.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the value held for the key, first storing the one the factory creates when the key has none.
     */
    public static <K, V> V computeIfAbsent(@Nonnull final Map<K, V> map, final K key, @Nonnull final Function<? super K, ? extends V> factory) {
        V value = map.get(key);
        if (value == null) {
            value = factory.apply(key);
            map.put(key, value);
        }
        return value;
    }

    /**
     * @return The value held for the key, or the default value when the map holds none.
     */
    public static <K, V> V getOrDefault(@Nonnull final Map<K, V> map, final K key, final V defaultValue) {
        final V value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }

}
