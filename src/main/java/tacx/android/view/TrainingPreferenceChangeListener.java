/*
 * Forwards a preference change to a setter on TrainingSettingsManager by reflection, after giving
 * subclasses a chance to update the preference itself. It returns false, so the preference
 * framework neither applies nor persists the value. P and T are applied by unchecked casts.
 */
package tacx.android.view;

import androidx.preference.Preference;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class TrainingPreferenceChangeListener<P extends Preference, T> implements Preference.OnPreferenceChangeListener {

    private final TrainingSettingsManager mTrainingSettingsManager;

    private final Method mTrainingSettingsManagerSetMethod;

    TrainingPreferenceChangeListener(Method setValueMethod) {
        // The settings manager is fetched once, when the listener is built.
        this(TrainingInstanceManager.trainingSettingsManager(), setValueMethod);
    }

    private TrainingPreferenceChangeListener(TrainingSettingsManager settingsManager, Method setValueMethod) {
        mTrainingSettingsManager = settingsManager;
        mTrainingSettingsManagerSetMethod = setValueMethod;
    }

    /**
     * The preference is updated before the settings. Because false is returned, subclasses that
     * want the UI to change must do it in updatePreference.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        updatePreference((P)preference, (T)newValue);
        updateSettings((T)newValue);
        return false;
    }

    protected void updatePreference(P pref, T newValue) {
        // override if necessary
    }

    /**
     * Invocation errors are swallowed, so the preference may show a value the settings manager
     * never received.
     */
    private void updateSettings(T newValue) {
        try {
            mTrainingSettingsManagerSetMethod.invoke(mTrainingSettingsManager, newValue);
        } catch (IllegalAccessException | InvocationTargetException e) {
            //Couldn't invoke set method
        }
    }
}
