/*
 * A check box preference whose state lives in TrainingSettingsManager rather than in stored
 * preferences. Its styled attributes name a no-arg getter (index 0), called by reflection to set
 * the initial checked state, and a boolean setter (index 1). Changes go through that setter via
 * TrainingPreferenceChangeListener. A lookup or call that fails leaves the default checked state,
 * or no change listener.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import tacx.android.R;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class TrainingCheckBoxPreference extends CheckBoxPreference {

    public TrainingCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TrainingCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TrainingCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Together with the empty onSetInitialValue, this keeps stored values and XML defaults
        // from overriding the value read below.
        setPersistent(false);

        //Read the current value through the configured getter of the settings manager
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrainingPreference);
        try {
            String getValueMethodName = a.getString(0);
            Method getValueMethod = TrainingSettingsManager.class.getMethod(getValueMethodName);
            TrainingSettingsManager settingsManager = TrainingInstanceManager.trainingSettingsManager();
            // invoke returns a boxed Boolean that the cast unboxes, so the getter must return
            // boolean.
            setChecked((boolean)getValueMethod.invoke(settingsManager));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            //Couldn't set get method
        }

        try {
            String setValueMethodName = a.getString(1);
            // Boolean.TYPE matches only a setter taking a primitive boolean.
            Method setValueMethod = TrainingSettingsManager.class.getMethod(setValueMethodName, Boolean.TYPE);
            // Without this listener, toggling changes only the check box and never the settings
            // manager.
            setOnPreferenceChangeListener(new TrainingCheckBoxOnPreferenceChangeListener(setValueMethod));
        } catch (NoSuchMethodException e) {
            //Couldn't set set method
        }
        a.recycle();
    }

    /**
     * Left empty so no default value replaces the state read from the settings manager in init.
     */
    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // sorry, no persisting here
    }

    /**
     * The base listener returns false, so the preference does not apply the change itself; setting
     * the checked state here is what makes the box show the new value.
     */
    private static class TrainingCheckBoxOnPreferenceChangeListener extends TrainingPreferenceChangeListener<CheckBoxPreference, Boolean> {

        TrainingCheckBoxOnPreferenceChangeListener(Method setValueMethod) {
            super(setValueMethod);
        }

        @Override
        protected void updatePreference(CheckBoxPreference pref, Boolean newValue) {
            pref.setChecked(newValue);
        }
    }
}
