package tacx.unified.training.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most the given number of entries; adding one more drops the entry used least
 * recently. Reading an entry with get counts as using it.
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {

    private final int mMaxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mMaxSize;
    }
}
