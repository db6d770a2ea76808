/*
 * Keeps settings in a concurrent map from key to boxed value. Each getter returns the stored value
 * only when it has exactly the matching boxed type, and the caller's default otherwise. Every put
 * method goes through one helper, which turns a null into removing the key. String sets are copied
 * both when stored and when read.
 */
package tacx.unified.communication.mock;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.BasicSettingsManager;

/**
 * Settings kept in memory only, for a platform without its own store and for tests.
 */
public class MockBasicSettingsManager implements BasicSettingsManager {

    /**
     * A concurrent map takes neither null keys nor null values.
     */
    private final Map<String, Object> mValues = new ConcurrentHashMap<>();

    @Override
    public boolean hasValue(@Nonnull String key) {
        return mValues.containsKey(key);
    }

    @Override
    public void remove(@Nonnull String key) {
        mValues.remove(key);
    }

    @Nullable
    @Override
    public String getString(@Nonnull String key, @Nullable String defaultValue) {
        Object value = mValues.get(key);
        // A key written with putInt and read here gives the default, not a converted string.
        return value instanceof String ? (String) value : defaultValue;
    }

    @Override
    public void putString(@Nonnull String key, @Nullable String value) {
        put(key, value);
    }

    @Override
    public boolean getBoolean(@Nonnull String key, boolean defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public void putBoolean(@Nonnull String key, boolean value) {
        put(key, value);
    }

    @Override
    public int getInt(@Nonnull String key, int defaultValue) {
        Object value = mValues.get(key);
        // The type must match exactly: a value stored with putLong is a Long, so reading it here
        // gives the default even when it is 5.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Override
    public void putInt(@Nonnull String key, int value) {
        put(key, value);
    }

    @Override
    public long getLong(@Nonnull String key, long defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    @Override
    public void putLong(@Nonnull String key, long value) {
        put(key, value);
    }

    @Override
    public double getDouble(@Nonnull String key, double defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    @Override
    public void putDouble(@Nonnull String key, double value) {
        put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(@Nonnull String key, Set<String> defaultValue) {
        Object value = mValues.get(key);
        // A fresh copy is returned, so changes the caller makes never reach the store.
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    @Override
    public void putStringSet(@Nonnull String key, @Nonnull Set<String> value) {
        // A copy is stored, so later changes to the caller's set don't show up here.
        put(key, new HashSet<>(value));
    }

    /**
     * Only putString can pass null, since every other put method hands over a boxed primitive.
     */
    private void put(String key, @Nullable Object value) {
        // A map of this kind holds no null, so storing null removes the key.
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
    }
}
