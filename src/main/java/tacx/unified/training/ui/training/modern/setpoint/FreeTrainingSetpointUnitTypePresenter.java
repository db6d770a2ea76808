package tacx.unified.training.ui.training.modern.setpoint;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.modern.common.unit.DecimalUnitTypePresenter;
import tacx.unified.training.util.SpannableString;

/**
 * @class FreeTrainingSetpointUnitTypePresenter
 * @brief presents a free training setpoint value and unit to display in the setpoint view
 * @details this is a customized version of DecimalUnitTypePresenter, which supports the following features:
 * <ul>
 * <li> presents the value, followed by the value modifier of the setpoint type (if any)
 * <li> presents the setpoint description as unit
 */
public class FreeTrainingSetpointUnitTypePresenter
        extends DecimalUnitTypePresenter
{
    // region Constants

    /**
     * @brief the current setpoint type
     */
    @Nonnull
    private final FreeTrainingSetpointType mSetpointType;
    /**
     * Used to turn the setpoint description key into display text.
     */
    @Nonnull
    private final ResourceManager mResourceManager;

    // endregion


    // region Constructor

    public FreeTrainingSetpointUnitTypePresenter(@Nonnull final FreeTrainingSetpointType setpointType)
    {
        // Uses the shared resource manager; the package-private constructor takes one directly.
        this(setpointType, InstanceManager.resourceManager());
    }

    FreeTrainingSetpointUnitTypePresenter(@Nonnull final FreeTrainingSetpointType setpointType,
                                          @Nonnull ResourceManager resourceManager) {
        mSetpointType = setpointType;
        mResourceManager = resourceManager;
    }

    // endregion

    // region Methods

    /**
     * Convert to user's unit type
     *
     * @param value value to convert
     * @return SpannableString with designated display mode for unit portion of string, or null without unit info
     */
    @Override
    public SpannableString getUnitPresentation(final double value) {
        // Without unit info there is nothing to show, so null is returned; SetpointUnitViewModel
        // sets the unit info when it builds this presenter.
        if (mUnitInfo == null) {
            return null;
        }

        // The value is ignored: the unit text is always the localized setpoint description, not a
        // unit symbol.
        final String setpointDescription = mSetpointType.description();
        String unitString = mResourceManager.getStringByKey(setpointDescription);
        final SpannableString unitSS = new SpannableString();

        // Styled with the unit colour and size taken from the base presenter.
        unitSS.appendSpan(unitString,
                getUnitColorKey(),
                getUnitRelativeSize());

        return unitSS;
    }

    /**
     * Convert to user's unit type
     *
     * @param value Measured value
     * @return SpannableString with designated display mode for fractional portion of string
     */
    @Nonnull
    @Override
    public SpannableString getValuePresentation(final double value) {
        // The number is formatted by the base presenter, and the modifier goes on the end of it.
        final SpannableString spannableString = super.getValuePresentation(value);

        // add modifier if not empty
        final String valueModifier = mSetpointType.valueModifier();
        // Only SLOPE and VIRTUAL_SLOPE have a modifier, so a slope of 4.5 is shown as the number
        // followed by " %" in the unit colour at fractional size.
        if (valueModifier.length() > 0) {
            spannableString.appendSpan(" " + valueModifier,
                    getUnitColorKey(),
                    getFractionalPartRelativeSize());
        }
        return spannableString;
    }

    // endregion
}
