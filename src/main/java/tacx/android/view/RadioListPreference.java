package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import tacx.android.R;

/**
 * A list preference shown as a {@link SegmentedRadioButton} (the view with id modern_radio_button_group in its
 * layout): the selected segment is the value; selecting a segment sets it. Without entry values, the entries are
 * the values.
 */
public abstract class RadioListPreference extends ListPreference {

    private SegmentedRadioButton mRadioButtonGroup;

    public RadioListPreference(Context context) {
        super(context);
    }

    public RadioListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadioListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        mRadioButtonGroup = (SegmentedRadioButton) holder.findViewById(R.id.modern_radio_button_group);
        if (mRadioButtonGroup != null) {
            mRadioButtonGroup.setOnSelectedListener(this::setValueIndex);
            updateEntries();
        }
    }

    @Override
    protected void onClick() {
        // the segments are the clickable elements
    }

    @Override
    public void setValueIndex(int index) {
        final CharSequence[] values = getEntryValues() != null ? getEntryValues() : getEntries();
        if (values != null && index >= 0 && index < values.length) {
            setValue(values[index].toString());
        }
        updateEntries();
    }

    @Override
    public int findIndexOfValue(String value) {
        final CharSequence[] values = getEntryValues() != null ? getEntryValues() : getEntries();
        if (value != null && values != null) {
            for (int i = 0; i < values.length; i++) {
                if (values[i].toString().equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void updateEntries() {
        if (mRadioButtonGroup != null) {
            // a value not among the entries (none set yet) shows the first segment
            mRadioButtonGroup.setEntries(getEntries(), Math.max(0, findIndexOfValue(getValue())));
        }
    }
}
