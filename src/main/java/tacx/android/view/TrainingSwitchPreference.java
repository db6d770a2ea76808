/*
 * Ties an on/off switch to a boolean training setting. Construction reads a getter name and a
 * setter name from layout attributes. The getter is called once through reflection to set the
 * checked state, and the setter is wrapped in a change listener that writes new choices back.
 * Persistence is turned off, so the switch does not store its own state.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import tacx.android.R;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.util.TextUtils;

public class TrainingSwitchPreference extends SwitchPreference {

    public TrainingSwitchPreference(final Context p_context, final AttributeSet p_attrs) {
        super(p_context, p_attrs);
        init(p_context, p_attrs);
    }

    public TrainingSwitchPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr) {
        super(p_context, p_attrs, p_defStyleAttr);
        init(p_context, p_attrs);
    }

    public TrainingSwitchPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr, final int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyleAttr, p_defStyleRes);
        init(p_context, p_attrs);
    }

    public void setGetMethodName(String getMethodName) {
        try {
            Method   getter          = TrainingSettingsManager.class.getMethod(getMethodName);
            Object   trainingSetting = TrainingInstanceManager.trainingSettingsManager();
            // The getter must return a boolean; a missing method or a failing call is swallowed
            // and leaves the switch unchanged.
            Boolean curValue         = (Boolean) getter.invoke(trainingSetting);
            setChecked(curValue);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public void setSetMethodName(String setMethodName) {
        try {
            // The setter must take a primitive boolean. Without it, no listener is installed and
            // toggling only changes the switch itself.
            Method setter = TrainingSettingsManager.class.getMethod(setMethodName, boolean.class);
            setOnPreferenceChangeListener(new TrainingSwitchOnPreferenceChangeListener(setter));
        } catch (NoSuchMethodException ignored) {
        }
    }

    /**
     * The value comes from the training settings getter/setter, so no initial value is applied here.
     *
     * @param p_restorePersistedValue Whether to restore persisted value
     * @param p_defaultValue          Default value to be used if requested to restore persisted value
     */
    @Override
    protected void onSetInitialValue(boolean p_restorePersistedValue, Object p_defaultValue) {
    }

    @SuppressWarnings("unused")
    private void init(Context p_context, AttributeSet p_attrs) {
        // Turned off before the getter runs, so the value is always taken from the training
        // settings.
        setPersistent(false);
        final TypedArray ta        = p_context.obtainStyledAttributes(p_attrs, R.styleable.TrainingPreference);
        final String     getMethod = ta.getString(0);
        // Empty or absent names are skipped, so a switch with neither attribute behaves as a plain
        // switch.
        if (!TextUtils.isEmpty(getMethod)) {
            setGetMethodName(getMethod);
        }
        final String setMethod = ta.getString(1);
        if (!TextUtils.isEmpty(setMethod)) {
            setSetMethodName(setMethod);
        }
        ta.recycle();
    }

    private static class TrainingSwitchOnPreferenceChangeListener extends TrainingPreferenceChangeListener<SwitchPreference, Boolean> {
        TrainingSwitchOnPreferenceChangeListener(Method setter) {
            super(setter);
        }

        @Override
        protected void updatePreference(SwitchPreference p_preference, Boolean arg) {
            // Mirrors the applied setting on the switch.
            p_preference.setChecked(arg);
        }
    }
}
