/*
 * List preference whose summary is the label of the selected entry, read through getSummary and
 * also written by a change listener.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public abstract class ListPreferenceShowSummary extends ListPreference {

    protected ListPreferenceShowSummary(Context context) {
        super(context);
        init();
    }

    protected ListPreferenceShowSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public CharSequence getSummary() {
        return super.getEntry();
    }

    private void init() {
        setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // This listener runs before the new value is stored, so getEntry here still
                    // returns the previous label; getSummary supplies the current one.
                    preference.setSummary(ListPreferenceShowSummary.this.getEntry());
                    return true;
                });
    }
}
