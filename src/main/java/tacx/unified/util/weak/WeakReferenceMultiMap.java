/*
 * Groups weakly held values under keys. Each key's WeakReferenceList is obtained through
 * CollectionUtils.computeIfAbsent with a factory for an empty list, and that list deduplicates and
 * purges the values. Lists stay in the map after their values are removed or collected; only
 * remove(key) and clear drop keys.
 */
package tacx.unified.util.weak;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Consumer;

public class WeakReferenceMultiMap<K, V> {

    private final Map<K, WeakReferenceList<V>> mItems = new ConcurrentHashMap<K, WeakReferenceList<V>>();

    public void put(@Nonnull K key, @Nonnull V value) {
        CollectionUtils.computeIfAbsent(mItems, key, (k) -> new WeakReferenceList<V>())
                .add(value);
    }

    /**
     * The consumer fires only when this value becomes the key's sole live entry, such as the first
     * listener registered for that key.
     */
    public void putAndNotifyIfFirstForKey(@Nonnull K key, @Nonnull V value, Consumer<V> valueConsumer) {
        CollectionUtils.computeIfAbsent(mItems, key, (k) -> new WeakReferenceList<V>())
                .addAndNotifyIfFirst(value, valueConsumer);
    }

    public void remove(@Nonnull K key, @Nonnull V value) {
        WeakReferenceList<V> valueList = mItems.get(key);

        if (valueList == null) return;

        valueList.remove(value);
    }

    public void remove(@Nonnull K key) {
        mItems.remove(key);
    }

    /**
     * Visits every key and removes equal entries from each list; lists that become empty are kept.
     */
    public void removeByValue(@Nonnull V value) {
        for (K key : mItems.keySet()) {
            remove(key, value);
        }
    }

    public void notify(@Nonnull K key, Consumer<V> valueConsumer) {
        WeakReferenceList<V> valueList = mItems.get(key);

        if (valueList == null) return;

        valueList.notify(valueConsumer);
    }

    /**
     * Returns a snapshot copy, so later changes to the map do not show in it and edits to it do
     * not reach the map.
     */
    public Set<K> keySet() {
        return new CopyOnWriteArraySet<>(mItems.keySet());
    }

    public void clear() {
        mItems.clear();
    }

}
