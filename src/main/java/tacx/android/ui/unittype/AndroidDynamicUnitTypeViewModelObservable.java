/*
 * Bridges a dynamic unit-type view model to Android data binding: each observer callback writes
 * into an observable field, and layouts read those fields through the getters. Platform-neutral
 * span strings for value and unit are converted to Android SpannableString with the shared Android
 * resource manager. Each value update also refreshes a cache key derived from the unit type, so
 * the value and its key change together.
 */
package tacx.android.ui.unittype;

import android.text.SpannableString;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.binding.Trigger;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.util.SpannableStringConverter;
import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

public class AndroidDynamicUnitTypeViewModelObservable implements DynamicUnitTypeViewModelObserver {

    private final Trigger mAnimationStarted = new Trigger();
    private final ObservableField<String> mDescription = new ObservableField<>();
    private final ObservableField<SpannableString> mValue = new ObservableField<>();
    private final ObservableField<String> mValueIndicatorSizeCacheKey = new ObservableField<>();
    private final ObservableField<SpannableString> mUnit = new ObservableField<>();

    /**
     * Resolved once per instance; the cast throws ClassCastException at construction if the
     * registered resource manager is not the Android implementation.
     */
    private final AndroidResourceManager mAndroidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();

    public ObservableField<String> getDescription() {
        return mDescription;
    }
    public ObservableField<SpannableString> getUnit() {
        return mUnit;
    }
    public ObservableField<String> getValueIndicatorSizeCacheKey() {
        return mValueIndicatorSizeCacheKey;
    }
    public ObservableField<SpannableString> getValue() {
        return mValue;
    }
    /**
     * Exposes the Trigger through its ObservableBoolean type, so bindings observe it like any
     * boolean flag.
     */
    public ObservableBoolean isAnimationStarted() {
        return mAnimationStarted;
    }



    @Override
    public void onDescriptionChanged(String result) {
        mDescription.set(result);
    }
    @Override
    public void onStartAnimation() {
        mAnimationStarted.trigger();
    }

    @Override
    public void onUnitChanged(UnitType unitType, tacx.unified.training.util.SpannableString result) {
        mUnit.set(SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, result));
    }
    @Override
    public void onValueChanged(UnitType unitType, tacx.unified.training.util.SpannableString result) {
        // The value is set before the cache key, and the key is recomputed on every call from the
        // unit type alone, without looking at the text.
        SpannableString spannableString = SpannableStringConverter.toAndroidSpannableString(mAndroidResourceManager, result);
        mValue.set(spannableString);

        String cacheKey = IndicatorSizeCacheKeyCalculator.calculateCacheKey(unitType);
        mValueIndicatorSizeCacheKey.set(cacheKey);
    }

}
