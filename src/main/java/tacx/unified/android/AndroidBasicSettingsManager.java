/*
 * Stores typed settings under string keys in the given shared preferences. Each write opens its
 * own editor and applies it, so later reads see the new value at once while the disk write runs in
 * the background. Doubles are stored as the raw bits of a long, and string sets are copied both
 * when written and when read.
 */
package tacx.unified.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.BasicSettingsManager;

/**
 * {@link BasicSettingsManager} over Android's shared preferences. Doubles are kept as the bits of
 * a long, which preferences can hold without loss.
 */
public class AndroidBasicSettingsManager implements BasicSettingsManager {

    @Nonnull
    private final Context mContext;
    @Nonnull
    private final SharedPreferences mPreferences;

    public AndroidBasicSettingsManager(@Nonnull Context context, @Nonnull SharedPreferences preferences) {
        mContext = context;
        mPreferences = preferences;
    }

    @Override
    public boolean hasValue(@Nonnull String key) {
        return mPreferences.contains(key);
    }

    @Override
    public void remove(@Nonnull String key) {
        // Removing a key that does not exist does nothing.
        mPreferences.edit().remove(key).apply();
    }

    @Nullable
    @Override
    public String getString(@Nonnull String key, @Nullable String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    @Override
    public void putString(@Nonnull String key, @Nullable String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(@Nonnull String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(@Nonnull String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(@Nonnull String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(@Nonnull String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(@Nonnull String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong(@Nonnull String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public double getDouble(@Nonnull String key, double defaultValue) {
        // A missing key returns the caller's default directly; only a stored key is read back as
        // bits.
        if (!mPreferences.contains(key)) {
            return defaultValue;
        }
        // Raw bits round-trip every double exactly, e.g. 1.5 is stored as the long
        // 0x3FF8000000000000.
        return Double.longBitsToDouble(mPreferences.getLong(key, Double.doubleToRawLongBits(defaultValue)));
    }

    @Override
    public void putDouble(@Nonnull String key, double value) {
        // Read this key back only through getDouble, since getLong on it would return the bit
        // pattern.
        mPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    @Override
    public Set<String> getStringSet(@Nonnull String key, Set<String> defaultValue) {
        // A missing key with a null default gives null.
        Set<String> value = mPreferences.getStringSet(key, defaultValue);
        // The set preferences hand out must not be changed, so a copy is returned.
        return value == null ? null : new HashSet<>(value);
    }

    @Override
    public void putStringSet(@Nonnull String key, @Nonnull Set<String> value) {
        // Stores a copy, so the caller can go on changing its own set without touching the stored
        // preference.
        mPreferences.edit().putStringSet(key, new HashSet<>(value)).apply();
    }
}
