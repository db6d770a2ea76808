/*
 * A list preference shown as a segmented radio group instead of a dialog. Its styled attributes
 * name a getter (index 0) and a setter (index 1) on TrainingSettingsManager, which are found by
 * reflection. Attribute 2 picks the mode: either entry values parsed as ints, or display entries
 * passed as strings. mIndex holds the selected index and is pushed to the group on each bind and
 * value change. A selection in the group goes to setValueIndex, which updates the group and the
 * settings but not the value stored by ListPreference.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import tacx.android.R;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class TrainingRadioListPreference extends ListPreference {

    /**
     * Null until a setter lookup succeeds.
     */
    private TrainingSettingsManager mTrainingSettingsManager;

    private Method mTrainingSettingsManagerSetMethod;

    /**
     * Null until the first bind; updateEntries skips it until then.
     */
    private SegmentedRadioButton mRadioButtonGroup;

    /**
     * Never negative, because updateEntries clamps the not-found result -1 to 0.
     */
    private int mIndex;

    /**
     * True: display entries are matched and sent as strings. False: entry values are matched and
     * sent parsed as ints.
     */
    private boolean mUseValue;

    public TrainingRadioListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public TrainingRadioListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TrainingRadioListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Skips init, so no getter or setter is looked up and mUseValue stays false.
     */
    public TrainingRadioListPreference(Context context) {
        super(context);
    }

    @Override
    public void notifyChanged() {
        // Re-derives the index from the current value before listeners are told.
        updateEntries(findIndexOfValue(getValue()));
        super.notifyChanged();
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // Disable on click
        setSelectable(false);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The radio group is looked up and wired on every bind, as the list may bind this preference
        // to a view that another row showed, e.g. after scrolling.
        mRadioButtonGroup = (SegmentedRadioButton) holder.findViewById(R.id.modern_radio_button_group);
        // Selections in the group reach the settings through setValueIndex.
        mRadioButtonGroup.setOnSelectedListener(this::setValueIndex);
        updateEntries(mIndex);
    }

    @Override
    protected void onClick() {
        // No need as we already have a clickable element
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        updateEntries(findIndexOfValue(value));
    }

    @Override
    public int findIndexOfValue(String value) {
        // In value mode the display entries are searched, so the stored value is display text. The
        // search runs from the end, so duplicates resolve to the highest index: entries A, B, A
        // with value A give 2. A null value or a null array gives -1.
        CharSequence[] entryValues = mUseValue ? getEntries() : getEntryValues();
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (entryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void setValueIndex(int index) {
        // Does not call super, so getValue keeps its old value after a selection.
        updateEntries(index);
        if (!mUseValue) {
            // With entry values 0, 1, 2 and index 1, the int 1 is passed to the setter; each entry
            // value must parse as an int.
            updateSettings(Integer.parseInt(getEntryValues()[index].toString()));
        } else {
            updateSettings(getEntries()[index].toString());
        }
    }

    private void updateEntries(int index) {
        // A not-found -1 becomes 0, so the first entry is shown selected.
        mIndex = Math.max(0, index);
        if (mRadioButtonGroup != null) {
            mRadioButtonGroup.setEntries(getEntries(), mIndex);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setPersistent(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrainingRadioListPreference);
        // Must be read before the getter helpers run, because their setValue call goes through
        // findIndexOfValue, which depends on this flag.
        mUseValue = a.getBoolean(2, false);
        String setValueMethodName = a.getString(1);
        String getValueMethodName = a.getString(0);
        if (mUseValue) {
            setSetValueMethodName(setValueMethodName);
            setGetValueMethodName(getValueMethodName);
        } else {
            setSetMethodName(setValueMethodName);
            setGetMethodName(getValueMethodName);
        }
        a.recycle();
    }

    private void setGetMethodName(String getValueMethodName) {
        try {
            Method getValueMethod = TrainingSettingsManager.class.getMethod(getValueMethodName);
            TrainingSettingsManager settingsManager = TrainingInstanceManager.trainingSettingsManager();
            // The int result is turned into a string so it can match the entry values, e.g. 2
            // becomes 2 as text.
            setValue(Integer.toString((int)getValueMethod.invoke(settingsManager)));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            //Couldn't set get method
        }
    }

    private void setSetMethodName(String setValueMethodName) {
        try {
            // Integer.TYPE matches only a setter taking a primitive int.
            mTrainingSettingsManagerSetMethod = TrainingSettingsManager.class.getMethod(setValueMethodName, Integer.TYPE);
            mTrainingSettingsManager = TrainingInstanceManager.trainingSettingsManager();
        } catch (NoSuchMethodException e) {
            //Couldn't set set method
        }
    }

    /**
     * The boxed Integer is unboxed by invoke for the int parameter; errors are swallowed.
     */
    private void updateSettings(Integer newValue) {
        try {
            mTrainingSettingsManagerSetMethod.invoke(mTrainingSettingsManager, newValue);
        } catch (IllegalAccessException | InvocationTargetException e) {
            //Couldn't invoke set method
        }
    }

    private void setSetValueMethodName(String setValueMethodName) {
        try {
            // In value mode the setter must take a String.
            mTrainingSettingsManagerSetMethod = TrainingSettingsManager.class.getMethod(setValueMethodName, String.class);
            mTrainingSettingsManager = TrainingInstanceManager.trainingSettingsManager();
        } catch (NoSuchMethodException e) {
            //Couldn't set set method
        }
    }

    private void setGetValueMethodName(String getValueMethodName) {
        try {
            Method getValueMethod = TrainingSettingsManager.class.getMethod(getValueMethodName);
            TrainingSettingsManager settingsManager = TrainingInstanceManager.trainingSettingsManager();
            // The getter must return a String that matches one of the display entries, or the
            // index falls back to 0.
            setValue((String)getValueMethod.invoke(settingsManager));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            //Couldn't set get method
        }
    }

    private void updateSettings(String newValue) {
        try {
            mTrainingSettingsManagerSetMethod.invoke(mTrainingSettingsManager, newValue);
        } catch (IllegalAccessException | InvocationTargetException e) {
            //Couldn't invoke set method
        }
    }
}
