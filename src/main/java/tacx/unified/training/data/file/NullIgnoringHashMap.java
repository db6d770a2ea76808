package tacx.unified.training.data.file;

import java.util.HashMap;

/**
 * A HashMap that silently ignores puts with a {@code null} key or a {@code null} value.
 */
public class NullIgnoringHashMap<K,V> extends HashMap<K,V> {
    @Override
    public V put(K key, V value) {
        // A skipped put returns null, the same as a put with no previous value. A null value
        // leaves any existing entry in place rather than removing it.
        if (key == null) {
            return null;
        }
        if (value == null) {
            return null;
        }
        return super.put(key, value);
    }
}
