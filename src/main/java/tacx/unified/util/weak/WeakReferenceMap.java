/*
 * Maps keys to weakly held values, so registering a value does not keep it alive.
 * cleanupDeadReferences purges entries whose value has been collected by scanning the whole map.
 * It runs before removeByValue and notify and after remove; put, clear and size skip it, so size
 * may count dead entries. The ConcurrentHashMap gives weakly consistent iterators that support
 * removal, so scans tolerate concurrent changes.
 */
package tacx.unified.util.weak;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

public class WeakReferenceMap<K, V> {

    private final Map<K, WeakReference<V>> mItems = new ConcurrentHashMap<K, WeakReference<V>>();

    /**
     * Replaces any earlier value for the key and returns the new reference.
     */
    public WeakReference<V> put(@Nonnull K key, @Nonnull V value) {
        WeakReference<V> valueReference = new WeakReference<V>(value);
        mItems.put(key, valueReference);
        return valueReference;
    }

    public void putAndNotify(@Nonnull K key, @Nonnull V value, Consumer<V> valueConsumer) {
        WeakReference<V> valueReference = new WeakReference<V>(value);
        mItems.put(key, valueReference);
        valueConsumer.accept(value);
    }

    public void removeByValue(@Nonnull V value, @Nullable Consumer<K> onDelete) {
        cleanupDeadReferences();

        Iterator<K> iterator = mItems.keySet().iterator();

        while (iterator.hasNext()) {
            K key = iterator.next();
            // Another thread may have removed the key since the iterator produced it, hence the
            // null check.
            WeakReference<V> valueReference = mItems.get(key);
            V existingValue = valueReference == null ? null : valueReference.get();

            if (existingValue == null) continue;

            // Every key mapped to an equal value is removed, and onDelete is called once for each
            // removed key.
            if (existingValue.equals(value)) {
                iterator.remove();
                if (onDelete != null) onDelete.accept(key);
            }
        }
    }

    public void removeByValue(@Nonnull V value) {
        removeByValue(value, null);
    }

    public void remove(@Nonnull K key) {
        mItems.remove(key);
        cleanupDeadReferences();
    }

    /**
     * Returns true whenever the key is present, even if the value is collected between cleanup and
     * lookup; in that case the consumer is not called.
     */
    public boolean notify(@Nonnull K key, Consumer<V> valueConsumer) {
        cleanupDeadReferences();

        WeakReference<V> valueReference = mItems.get(key);

        if (valueReference == null) return false;

        Optional.ofNullable(valueReference.get()).ifPresent(valueConsumer);

        return true;
    }

    public void clear() {
        mItems.clear();
    }

    public int size() {
        return mItems.size();
    }

    private void cleanupDeadReferences() {
        Iterator<Map.Entry<K, WeakReference<V>>> iterator = mItems.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<K, WeakReference<V>> entry = iterator.next();
            V value = entry.getValue().get();

            if (value == null) iterator.remove();
        }
    }

}
