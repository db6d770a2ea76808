/*
 * Holds a duplicate-free set of weakly held values and lets callers add, remove and broadcast to
 * them without keeping them alive. Each reference is registered with a ReferenceQueue.
 * cleanupDeadReferences drains that queue to drop references the garbage collector has cleared.
 * remove, notify and addAndNotifyIfFirst run it first, while add, contains and size do not. The
 * copy-on-write set gives each loop a snapshot, so removing entries while iterating does not
 * throw.
 */
package tacx.unified.util.weak;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

public class WeakReferenceList<T> {

    /**
     * WeakReference does not override equals, so the set cannot detect equal values by itself;
     * each add path calls existing or contains first.
     */
    private final Set<WeakReference<T>> mItems = new CopyOnWriteArraySet<WeakReference<T>>();
    private final ReferenceQueue<T> mReferenceQueue;

    public WeakReferenceList() {
        mReferenceQueue = new ReferenceQueue<T>();
    }

    WeakReferenceList(ReferenceQueue<T> referenceQueue) {
        mReferenceQueue = referenceQueue;
    }

    /**
     * Returns the stored reference when an equal value is already present, so there is one
     * reference per value.
     */
    @Nonnull
    public WeakReference<T> add(@Nonnull T value) {
        WeakReference<T> existingReference = existing(value);

        if (existingReference != null) return existingReference;

        WeakReference<T> valueReference = new WeakReference<T>(value, mReferenceQueue);
        mItems.add(valueReference);
        return valueReference;
    }

    public void addAndNotify(@Nonnull T value, @Nonnull Consumer<T> valueConsumer) {
        if (contains(value)) return;

        mItems.add(new WeakReference<T>(value, mReferenceQueue));
        valueConsumer.accept(value);
    }

    /**
     * Calls the consumer only when this value is the sole entry after dead references are dropped.
     * Adding a second value while the first is alive triggers nothing, and cleared references the
     * queue has not yet delivered still count.
     */
    public void addAndNotifyIfFirst(@Nonnull T value, @Nonnull Consumer<T> valueConsumer) {
        if (contains(value)) return;

        cleanupDeadReferences();
        mItems.add(new WeakReference<T>(value, mReferenceQueue));

        if (mItems.size() == 1) {
            valueConsumer.accept(value);
        }
    }

    public boolean contains(@Nonnull T value) {
        WeakReference<T> existingReference = existing(value);
        return existingReference != null;
    }

    public void remove(@Nonnull T value) {
        cleanupDeadReferences();

        // The loop continues after a match, so every reference to an equal value is removed.
        for (WeakReference<T> itemReference : mItems) {
            T item = itemReference.get();

            if (item != null && item.equals(value)) {
                mItems.remove(itemReference);
            }
        }
    }

    public void notify(@Nonnull Consumer<T> valueConsumer) {
        cleanupDeadReferences();

        for (WeakReference<T> valueReference : mItems) {
            Optional.ofNullable(valueReference.get()).ifPresent(valueConsumer);
        }
    }

    public void clear() {
        mItems.clear();
    }

    /**
     * Includes cleared references still waiting in the queue, so the result can exceed the number
     * of live values.
     */
    public int size() {
        return mItems.size();
    }

    @Nullable
    private WeakReference<T> existing(@Nonnull T value) {
        for (WeakReference<T> itemReference : mItems) {
            T item = itemReference.get();
            if (item != null && item.equals(value)) return itemReference;
        }

        return null;
    }

    private void cleanupDeadReferences() {
        while (true) {
            Reference<? extends T> deadReference = mReferenceQueue.poll();

            if (deadReference == null) break;

            mItems.remove(deadReference);
        }
    }

}
