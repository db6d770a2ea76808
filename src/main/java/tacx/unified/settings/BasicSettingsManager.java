/*
 * Declares the persisted settings store as one getter and putter pair per value type (string,
 * boolean, int, long, double and string set), plus a presence check and removal by key. Each
 * getter takes the caller's default.
 */
package tacx.unified.settings;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Key-value store of the app's persisted settings. Each getter returns the given default value when the key holds nothing.
 */
public interface BasicSettingsManager {

    /**
     * Tells a stored value apart from a default, e.g. a stored 0 from a getInt default of 0.
     */
    boolean hasValue(@Nonnull String key);

    void remove(@Nonnull String key);

    /**
     * May return null, since the default passed in may be null.
     */
    @Nullable
    String getString(@Nonnull String key, @Nullable String defaultValue);

    void putString(@Nonnull String key, @Nullable String value);

    boolean getBoolean(@Nonnull String key, boolean defaultValue);

    void putBoolean(@Nonnull String key, boolean value);

    int getInt(@Nonnull String key, int defaultValue);

    void putInt(@Nonnull String key, int value);

    long getLong(@Nonnull String key, long defaultValue);

    void putLong(@Nonnull String key, long value);

    double getDouble(@Nonnull String key, double defaultValue);

    void putDouble(@Nonnull String key, double value);

    Set<String> getStringSet(@Nonnull String key, Set<String> defaultValue);

    /**
     * Unlike putString, the set passed in must not be null.
     */
    void putStringSet(@Nonnull String key, @Nonnull Set<String> value);

}
