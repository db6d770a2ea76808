/*
 * Multi-select list preference whose summary comes from the subclass's getEntriesAsSummary, both
 * when the summary is read and when a change is accepted. The change listener always returns true,
 * so every new selection is kept.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.MultiSelectListPreference;

public abstract class MultiSelectListPreferenceShowSummary extends MultiSelectListPreference {

    protected MultiSelectListPreferenceShowSummary(Context context) {
        super(context);
        init();
    }

    protected MultiSelectListPreferenceShowSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public CharSequence getSummary() {
        return this.getEntriesAsSummary();
    }

    private void init() {
        setOnPreferenceChangeListener(
            (preference, newValue) -> {
                preference.setSummary(MultiSelectListPreferenceShowSummary.this.getEntriesAsSummary());
                return true;
            });
    }

    /**
     * Subclasses supply the summary text shown for the preference.
     */
    protected abstract CharSequence getEntriesAsSummary();
}
