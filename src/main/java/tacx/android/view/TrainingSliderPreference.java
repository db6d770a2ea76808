/*
 * Shows an integer training setting as a slider with a value label. Construction reads the range
 * and two method names from layout attributes. The getter name is used once, through reflection,
 * to load the current value, and the setter name becomes the change listener. Binding maps the
 * range onto the SeekBar as an offset from mMin. Touch, drag and key input come back through
 * syncValueInternal, which asks the change listener before storing the value. Because the
 * preference is not persistent, value and range are kept across configuration changes by
 * SavedState, not by shared preferences.
 */
package tacx.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import tacx.android.R;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class TrainingSliderPreference extends Preference {

    /**
     * Null until onBindViewHolder finds it in the bound layout; the key listener checks for null
     * before forwarding keys.
     */
    SeekBar           mSeekBar;
    private TextView  mSeekBarValueTextView;
    LinearLayout      mWidgetContainer;
    private boolean   mShowSeekBarValue;
    private int       mMax;
    private int       mSeekBarIncrement;
    private UnitType  mUnitType;
    /**
     * The SeekBar itself always starts at 0, so mMin is the offset between SeekBar progress and
     * the real value.
     */
    int    mMin;
    /**
     * Holds the real value, not the progress; setValueInternal clamps it into [mMin, mMax] before
     * storing it.
     */
    int    mSeekBarValue;
    /**
     * Is true from onStartTrackingTouch to onStopTrackingTouch, so progress changes during a drag
     * only update the label.
     */
    boolean mTrackingTouch;
    /**
     * When false, left and right DPAD keys are not passed to the SeekBar, so the value cannot be
     * changed from the keyboard.
     */
    boolean mAdjustable;

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(final SeekBar p_seekBar, final int progress, final boolean fromUser) {
            // Only user moves are handled. While the thumb is dragged, only the label follows it.
            // The listener is asked once, when the drag stops.
            if (fromUser) {
                if (mTrackingTouch) {
                    setLabelValue(progress + mMin);
                } else {
                    // A user change that is not a drag, such as a key press, is checked and stored
                    // at once.
                    syncValueInternal(p_seekBar, true);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(final SeekBar p_seekBar) {
            mTrackingTouch = true;
        }

        @Override
        public void onStopTrackingTouch(final SeekBar p_seekBar) {
            mTrackingTouch = false;
            // The drag has ended, so the final position is offered to the change listener once.
            syncValueInternal(p_seekBar, true);
        }
    };

    private View.OnKeyListener mSeekBarKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View p_v, int p_keyCode, KeyEvent p_event) {
            // Only key-down events are handled; key-up and repeats fall through unconsumed.
            if (p_event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }

            if (!mAdjustable && (p_keyCode == KeyEvent.KEYCODE_DPAD_LEFT || p_keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                // Right or left keys are pressed when in non-adjustable mode; Skip the keys.
                return false;
            }

            // We don't want to propagate the click keys down to the SeekBar view since it will
            // create the ripple effect for the thumb.
            if (p_keyCode == KeyEvent.KEYCODE_DPAD_CENTER || p_keyCode == KeyEvent.KEYCODE_ENTER) {
                return false;
            }

            if (mSeekBar == null) {
                return false;
            }

            // Other keys are handed to the SeekBar, which can move its progress; any progress
            // change arrives back in mSeekBarChangeListener.
            return mSeekBar.onKeyDown(p_keyCode, p_event);
        }
    };

    @SuppressWarnings("unused") //called from R.xml
    public TrainingSliderPreference(final Context p_context, final AttributeSet p_attrs) {
        super(p_context, p_attrs);
        init(p_context, p_attrs);
    }

    @SuppressWarnings("unused") //called from R.xml
    public TrainingSliderPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr) {
        super(p_context, p_attrs, p_defStyleAttr);
        init(p_context, p_attrs);
    }

    @SuppressWarnings("unused") //called from R.xml
    public TrainingSliderPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr, final int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyleAttr, p_defStyleRes);
        init(p_context, p_attrs);
    }

    private void init(final Context p_context, final AttributeSet p_attrs) {
        // The value lives in the training settings, reached through the getter and setter methods,
        // not in shared preferences.
        setPersistent(false);
        TypedArray obtainStyledAttributes    = p_context.obtainStyledAttributes(p_attrs, R.styleable.TrainingSliderPreference);
        // mSeekBarIncrement is already 0 here, so this call changes nothing; 0 makes
        // onBindViewHolder keep the SeekBar's own key increment.
        setSeekBarIncrement(0);
        mAdjustable = true;
        mShowSeekBarValue = true;
        //Default SeekBar mMin value                      //Default SeekBar mMax value
        setMax(obtainStyledAttributes.getInt(1, 100));
        // Max is set before min because setMin clamps to mMax. With mMax still 0, setMin(10) would
        // become 0; after setMax(100) it stays 10.
        setMin(obtainStyledAttributes.getInt(2, 0));
        // The getter runs after the range is set, so setValue clamps the loaded value to the right
        // bounds.
        setGetMethodName(obtainStyledAttributes.getString(0));
        setSetMethodName(obtainStyledAttributes.getString(3));
        obtainStyledAttributes.recycle();
        setSelectable(false);
    }

    public void setGetMethodName(String getMethodName) {
        try {
            // Looks up a public no-argument method by name and calls it on the shared settings
            // manager; the result is unboxed to int. A missing method or a failing call is
            // swallowed and leaves the value unchanged.
            Method   getter          = TrainingSettingsManager.class.getMethod(getMethodName);
            Object   trainingSetting = TrainingInstanceManager.trainingSettingsManager();
            int curValue         = (Integer) getter.invoke(trainingSetting);
            setValue(curValue);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    public void setSetMethodName(String setMethodName) {
        try {
            // The setter must take a primitive int. If none is found, no change listener is
            // installed, so callChangeListener accepts every value.
            Method setter = TrainingSettingsManager.class.getMethod(setMethodName, int.class);
            setOnPreferenceChangeListener(new TrainingSliderOnPreferenceChangeListener(setter));
        } catch (NoSuchMethodException ignored) {
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Key events on the whole row go through mSeekBarKeyListener, which filters them before
        // the SeekBar sees them.
        holder.itemView.setOnKeyListener(mSeekBarKeyListener);
        mWidgetContainer = (LinearLayout) holder.findViewById(R.id.widget_frame);

        if (mWidgetContainer != null) {
            // The widget frame is shown only while the preference is enabled; setEnabled keeps
            // this in step later.
            mWidgetContainer.setVisibility(isEnabled() ? View.VISIBLE : View.GONE);
        }

        mSeekBar = (SeekBar) holder.findViewById(R.id.seekbar);
        mSeekBarValueTextView = (TextView) holder.findViewById(R.id.seekbar_value);
        if (mShowSeekBarValue) {
            mSeekBarValueTextView.setVisibility(View.VISIBLE);
        } else {
            mSeekBarValueTextView.setVisibility(View.GONE);
            // Dropping the reference makes setLabelValue skip updates while the label is hidden.
            mSeekBarValueTextView = null;
        }

        if (mSeekBar == null) {
            return;
        }

        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        // The SeekBar runs over 0..(mMax - mMin). With min 10 and max 60, it runs 0..50.
        mSeekBar.setMax(mMax - mMin);
        // If the increment is not zero, use that. Otherwise, use the default mKeyProgressIncrement
        // in AbsSeekBar when it's zero. This default increment value is set by AbsSeekBar
        // after calling setMax. That's why it's important to call setKeyProgressIncrement after
        // calling setMax() since setMax() can change the increment value.
        if (mSeekBarIncrement != 0) {
            mSeekBar.setKeyProgressIncrement(mSeekBarIncrement);
        } else {
            // Caches the SeekBar's default increment so getSeekBarIncrement reports the step
            // actually in use.
            mSeekBarIncrement = mSeekBar.getKeyProgressIncrement();
        }

        // Converts the stored value to progress. With min 10, value 35 gives progress 25.
        int secs = mSeekBarValue - mMin;
        mSeekBar.setProgress(secs);
        setLabelValue(mSeekBarValue);

        mSeekBar.setEnabled(isEnabled());
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        if (defaultValue == null) {
            defaultValue = 0;
        }
        // getPersistedInt returns the default when nothing is persisted, which is always the case
        // here because persistence is off.
        setValue(getPersistedInt((Integer) defaultValue));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    public void setMin(int min) {
        if (min > mMax) {
            // Clamps min so the range never inverts; with mMax 100, setMin(150) stores 100.
            min = mMax;
        }
        if (min != mMin) {
            mMin = min;
            // Only real changes trigger notifyChanged, which rebinds the view so the SeekBar picks
            // up the new range.
            notifyChanged();
        }
    }

    public int getMin() {
        return mMin;
    }

    public final void setMax(int max) {
        // Clamps max to at least mMin for the same reason.
        if (max < mMin) {
            max = mMin;
        }
        if (max != mMax) {
            mMax = max;
            notifyChanged();
        }
    }

    public final int getSeekBarIncrement() {
        return mSeekBarIncrement;
    }

    public final void setSeekBarIncrement(int seekBarIncrement) {
        if (seekBarIncrement != mSeekBarIncrement) {
            // Negative steps are made positive and capped at the range width. With range 0..50,
            // -80 becomes 50.
            mSeekBarIncrement = Math.min(mMax - mMin, Math.abs(seekBarIncrement));
            notifyChanged();
        }
    }

    public int getMax() {
        return mMax;
    }

    public void setAdjustable(boolean adjustable) {
        mAdjustable = adjustable;
    }

    public boolean isAdjustable() {
        return mAdjustable;
    }

    public void setValue(int value) {
        setValueInternal(value, true);
    }

    private void setValueInternal(int value, boolean notifyChanged) {
        // Out-of-range values are clamped, not rejected. With range 0..100, 150 is stored as 100
        // and -5 as 0.
        if (value < mMin) {
            value = mMin;
        }
        if (value > mMax) {
            value = mMax;
        }

        if (value != mSeekBarValue) {
            mSeekBarValue = value;
            setLabelValue(value);
            // persistInt does nothing while the preference is not persistent; the call keeps the
            // usual Preference flow.
            persistInt(value);
            // Callers from the SeekBar pass false, because the SeekBar already shows the value and
            // needs no rebind.
            if (notifyChanged) {
                notifyChanged();
            }
        }
    }

    public int getValue() {
        return mSeekBarValue;
    }

    void syncValueInternal(SeekBar p_seekBar, boolean p_notifyChange) {
        int progress = p_seekBar.getProgress();
        // Adds the offset back to turn progress into the real value; progress 25 with min 10 gives
        // 35.
        int value    = progress + mMin;

        if (p_notifyChange) {
            // callChangeListener returns true when no listener is set. A listener that returns
            // false vetoes the value.
            if (!callChangeListener(value)) {
                // Restore old position
                if (value != mSeekBarValue) {
                    // A rejected value moves the thumb and label back to the stored value, so the view and
                    // mSeekBarValue agree.
                    p_seekBar.setProgress(mSeekBarValue - mMin);
                    setLabelValue(mSeekBarValue);
                }
                return;
            }
        }

        // Only an accepted value reaches storage.
        setValueInternal(value, false);
    }

    private void setLabelValue(int value) {
        if (mSeekBarValueTextView != null) {
            // With a unit type set, the value is formatted through UnitInfo; otherwise it is shown
            // as a plain integer.
            String strValue = mUnitType != null ? UnitInfo.infoForUnitType(mUnitType).displayExtendedValue(value) : String.valueOf(value);
            mSeekBarValueTextView.setText(strValue);
        }
    }

    public void setUnitType(final UnitType p_unitType) {
        mUnitType = p_unitType;
    }

    public UnitType getUnitType() {
        return mUnitType;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (mWidgetContainer != null) {
            mWidgetContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference restores from storage, so only the superclass state is needed.
        if (isPersistent()) {
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.seekBarValue = mSeekBarValue;
        myState.min = mMin;
        myState.max = mMax;
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The exact class is compared, so any other state object is handed to the superclass
        // unchanged.
        if (!state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        // The fields are restored directly without clamping, then notifyChanged rebinds the view
        // with them.
        mSeekBarValue = myState.seekBarValue;
        mMin = myState.min;
        mMax = myState.max;
        notifyChanged();
    }

    @Override
    protected void onSetInitialValue(boolean p_restorePersistedValue, Object p_defaultValue) {
    }

    /**
     * Holds the SeekBar value and range when the Preference is not persistent.
     */
    private static class SavedState extends BaseSavedState {
        int seekBarValue;
        int min;
        int max;

        public SavedState(Parcel source) {
            super(source);
            // Fields are read in the same order writeToParcel writes them: value, then min, then
            // max, after the superclass state.
            seekBarValue = source.readInt();
            min = source.readInt();
            max = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(seekBarValue);
            dest.writeInt(min);
            dest.writeInt(max);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Android needs this CREATOR field to rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    private static class TrainingSliderOnPreferenceChangeListener extends TrainingPreferenceChangeListener<TrainingSliderPreference, Integer> {
        TrainingSliderOnPreferenceChangeListener(Method setter) {
            super(setter);
        }

        @Override
        protected void updatePreference(TrainingSliderPreference p_preference, Integer arg) {
            // When the listener applies a new setting, the slider's own value is updated with the
            // same number through the clamping setter.
            p_preference.setValue(arg);
        }
    }
}
