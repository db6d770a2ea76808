package tacx.unified.training.ui.training.modern.common.unit;

import java.util.StringTokenizer;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

/**
 * Presenter for time values.
 * The presentation is a set of labels separated by a custom separator character.
 */
public class TimeUnitTypePresenter extends BaseUnitTypePresenter {

    protected static final String SEPARATOR_COLOR_KEY = "white_60";
    protected static final String CUSTOM_TIME_UNIT_SEPARATOR = "\ua789";
    protected static final String TIME_UNIT_KEY = "minute_short_unit";
    protected final ResourceManager mResourceManager;

    private final SpannableString mTimeUnit;

    /**
     * Creates the {@link TimeUnitTypePresenter}.
     */
    public TimeUnitTypePresenter() {
        this(InstanceManager.resourceManager());
    }

    /**
     * Creates the {@link TimeUnitTypePresenter} with an specific {@link ResourceManager}.
     * @param resourceManager the {@link ResourceManager} to get the unit name from.
     */
    public TimeUnitTypePresenter(final ResourceManager resourceManager) {
        mResourceManager = resourceManager;
        // createTimeUnit is overridable and runs inside this constructor, before subclass fields
        // are set. The result is built once for the lifetime of the presenter.
        mTimeUnit = createTimeUnit(resourceManager);
    }

    /**
     * Creates the time unit presentation which will be contant.
     * @param resourceManager the {@link ResourceManager} to get the unit name from.
     * @return the time unit presentation.
     */
    protected SpannableString createTimeUnit(final ResourceManager resourceManager) {
        SpannableString spannableString = new SpannableString();
        spannableString.appendSpan(resourceManager.getStringByKey(TIME_UNIT_KEY).toUpperCase(), getUnitColorKey());
        return spannableString;
    }

    @Override
    public SpannableString getUnitPresentation(final double value) {
        // The same instance is returned on every call, whatever the value, so callers must not
        // modify it.
        return mTimeUnit;
    }

    @Override
    public SpannableString getValuePresentation(final double value) {

        if (mUnitInfo == null) {
            return null;
        }

        // The one-argument displayValue is used here, so no precision or grouping is requested.
        final String unitToShow = mUnitInfo.displayValue(value);
        final SpannableString spannableString = new SpannableString();

        // StringTokenizer drops empty tokens. "1::2" yields two tokens, and leading or trailing
        // colons vanish. An empty text yields no tokens, so the loop runs zero times and the
        // result is empty.
        final StringTokenizer st = new StringTokenizer(unitToShow, ":");

        if (st.countTokens() == 1) {
            // A text without colons is appended unchanged as a single span.
            appendMainSpan(spannableString, unitToShow);
        } else {

            // Show ALL values when text have separator
            while (st.hasMoreTokens()) {
                final String currentSequenceNumber = st.nextToken();

                appendMainSpan(spannableString, currentSequenceNumber);

                // Separators go only between tokens. For example, "1:05:30" becomes "1",
                // separator, "05", separator, "30".
                if (st.hasMoreTokens()) {
                    appendSeparatorSpan(spannableString);
                }

            }

        }

        return spannableString;
    }

    /**
     * Adds a part of the presentation.
     * @param spannableString the string presentation spannable.
     * @param mainValueNumber the value.
     */
    protected void appendMainSpan(final SpannableString spannableString, final String mainValueNumber) {
        spannableString.appendSpan(mainValueNumber, getValueColorKey());
    }

    /**
     * Adds a separator span between values.
     * @param spannableString the string presentation spannable.
     */
    protected void appendSeparatorSpan(final SpannableString spannableString) {
        spannableString.appendSpan(CUSTOM_TIME_UNIT_SEPARATOR, SEPARATOR_COLOR_KEY);
    }
}
