package tacx.unified.util.functional;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Map helpers that work the same on every platform version.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * Maps each item to an entry and collects the entries in a map that keeps the order of the source. A later entry replaces an earlier
     * one with an equal key.
     */
    @Nonnull
    public static <T, K, V> LinkedHashMap<K, V> map(@Nonnull final Iterable<? extends T> source,
            @Nonnull final Function<? super T, ? extends Map.Entry<? extends K, ? extends V>> mapper) {
        final LinkedHashMap<K, V> result = new LinkedHashMap<>();
        for (final T item : source) {
            final Map.Entry<? extends K, ? extends V> entry = mapper.apply(item);
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

}
