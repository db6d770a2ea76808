package tacx.util;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * This class contains utilities concerning Map containers.
 *
 */
public class MapCompat {

    /**
     * This method can be used to get a value out of a Map instance, if the value is there.
     * But, if the map has no mapping for the given key, the 'default'-value is returned.
     * This method does the same as the default 'getOrDefault' method of the 'Map' interface.
     *
     * @param map the hashmap
     * @param key the key
     * @param def the default value
     * @param <V> generic type
     * @param <K> generic type
     * @return the value
     */
    @Nullable
    public static <K, V> V getOrDefault(Map<K, V> map, K key, V def) {
        final V v = map.get(key);
        // containsKey separates a key mapped to null, which returns null, from an absent key,
        // which returns def. The second lookup happens only when get returns null.
        return (v != null || map.containsKey(key)) ? v : def;
    }

}
