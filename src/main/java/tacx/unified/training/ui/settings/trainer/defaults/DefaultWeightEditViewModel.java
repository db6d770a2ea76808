/*
 * Backs an editor for a rider or bike weight. It keeps the value both in kilograms and in the
 * user's display unit, changes it with plus/minus steps of 0.1 display units or by parsing typed
 * text, and validates the kilogram value against the min and max of the matching UnitInfo. Each
 * change converts the display value to kilograms with the current unit's weight conversion and
 * rounds both values to one decimal. Range errors reach the observer as a spannable message in the
 * error color. Back closes through navigation, returning the edited weight if it is valid or the
 * initial weight otherwise.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import java.text.DecimalFormat;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitInfo;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.TextUtils;

public class DefaultWeightEditViewModel extends ViewModel
        implements HasObserver<DefaultWeightEditViewModelObserver>, HasNavigation<DefaultWeightEditNavigation> {

    private static final String TITLE_RIDER_CONTENT_ID = "device_defaults_rider_weight_title";
    private static final String DESCRIPTION_RIDER_CONTENT_ID = "device_defaults_rider_weight_description";

    private static final String TITLE_BIKE_CONTENT_ID = "device_defaults_bike_weight_title";
    private static final String DESCRIPTION_BIKE_CONTENT_ID = "device_defaults_bike_weight_description";

    private static final String BUTTONS_COLOR_ID = "tacx_blue";
    private static final String UNIT_COLOR_ID = "white_100";
    private static final String DESCRIPTION_COLOR_ID = "white_100";
    private static final String ERROR_COLOR_ID = "tacx_red";

    /**
     * Uses a one-decimal pattern both to parse typed text and to format the displayed value,
     * following the default locale's number symbols.
     */
    static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0");

    /**
     * Scale used by round: multiply by 10, round to a whole number, divide by 10, giving one
     * decimal place.
     */
    private static final double WEIGHT_ROUND_DECIMAL = 10.0;

    /**
     * The step is in display units, not kilograms, so the kilogram change per press depends on the
     * unit conversion.
     */
    private static final double STEP_SIZE = 0.1;

    private static final String UNIT_METRIC_CONTENT_ID = "pref_weight_unit_metric";
    private static final String UNIT_IMPERIAL_CONTENT_ID = "pref_weight_unit_imperial";

    private static final String ERROR_RES_ID = "error_value_range";
    private static final String ERROR_MIN_VALUE_RES_ID = "min_value";
    private static final String ERROR_MAX_VALUE_RES_ID = "max_value";

    @Nonnull
    private final ObserverHolder<DefaultWeightEditViewModelObserver> mObserverHolder;
    @Nonnull
    private final NavigationHolder<DefaultWeightEditNavigation> mNavigationHolder;

    // data
    private final double mInitialWeightKg;
    @Nonnull
    final private Unit mUnit;
    @Nonnull
    final private UnitInfo mUnitInfo;

    @Nonnull
    private final SpannableString mUnitTitle;
    @Nonnull
    private final String title;
    @Nonnull
    private final SpannableString description;

    @Nonnull
    private final WeightKind mKind;
    @Nullable
    private String mErrorMessage;

    @Nonnull
    private final ResourceManager mResourceManager;

    /**
     * Kept in step by updateWeight: mDisplayWeight is in the display unit, and mUpdatedWeightKg is
     * the rounded kilogram equivalent that is validated and returned.
     */
    private double mUpdatedWeightKg = 0, mDisplayWeight = 0;

    @SuppressWarnings("WeakerAccess") // Default constructor
    public DefaultWeightEditViewModel(@Nonnull WeightKind kind,
                            double weightKg,
                            @Nullable DefaultWeightEditNavigation navigation,
                            @Nonnull DefaultWeightEditViewModelObserver observer) {
        this( kind, weightKg, navigation, observer, InstanceManager.resourceManager(), InstanceManager.unitSettingManager() );
    }

    public DefaultWeightEditViewModel(@Nonnull WeightKind kind,
                            double weightKg,
                            @Nullable DefaultWeightEditNavigation navigation,
                            @Nonnull DefaultWeightEditViewModelObserver observer,
                            @Nonnull ResourceManager resourceManager,
                            @Nonnull UnitSettingManager unitSettingManager ) {
        mInitialWeightKg = weightKg;
        mUpdatedWeightKg = weightKg;
        mKind = kind;
        mNavigationHolder = new NavigationHolder<>( navigation );
        mObserverHolder = new ObserverHolder<>( observer );
        mResourceManager = resourceManager;
        mUnit = unitSettingManager.getCurrentUnit();
        // The rider or bike UnitInfo supplies the limits used by validation and the formatted
        // limits in the error text.
        mUnitInfo = UnitInfo.infoForUnitType( kind == WeightKind.RIDER ? UnitType.SETTING_BODY_WEIGHT : UnitType.SETTING_BIKE_WEIGHT);
        mUnitTitle = new SpannableString().appendSpan(resourceManager.getStringByKey(mUnit.equals(Unit.METRIC_SYSTEM) ? UNIT_METRIC_CONTENT_ID : UNIT_IMPERIAL_CONTENT_ID), UNIT_COLOR_ID);
        title = resourceManager.getStringByKey(kind.equals(WeightKind.RIDER) ? TITLE_RIDER_CONTENT_ID : TITLE_BIKE_CONTENT_ID);
        description = new SpannableString().appendSpan(resourceManager.getStringByKey(kind.equals(WeightKind.RIDER) ? DESCRIPTION_RIDER_CONTENT_ID : DESCRIPTION_BIKE_CONTENT_ID), DESCRIPTION_COLOR_ID );
        // If getWeightConversion returned 2.0, an initial 70.04 kg would display as round(140.08)
        // = 140.1.
        mDisplayWeight = round(mInitialWeightKg * mUnit.getWeightConversion() );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pushes the current formatted value when the screen starts, so the view shows the initial
        // weight.
        notifyObserverWeightChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nonnull
    @Override
    public DefaultWeightEditViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Nullable
    @Override
    public DefaultWeightEditNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Nonnull
    public WeightKind getKind() {
        return mKind;
    }

    public double getWeight() {
        return mUpdatedWeightKg;
    }

    @Nonnull
    public String getTitle() {
        return title;
    }

    @Nonnull
    public SpannableString getDescription() {
        return description;
    }

    @Nonnull
    public SpannableString getUnitTitle() {
        return mUnitTitle;
    }

    public void onBackPressed() {
        // An out-of-range value is discarded and the original weight is returned; validateWeight
        // has already sent the error message to the observer.
        if( !validateWeight() ) {
            mUpdatedWeightKg = mInitialWeightKg;
        }
        notifyNavigation(navigation -> navigation.close(mKind, mUpdatedWeightKg));
    }

    public void onPlusButtonPressed() {
        updateWeight(mDisplayWeight + STEP_SIZE);
        notifyObserverWeightChanged();
    }

    public void onMinusButtonPressed() {
        // Minus stops at exactly zero; because every update rounds to one decimal, stepping down
        // lands on 0.0 instead of a tiny remainder.
        if( mDisplayWeight == 0 ) {
            return;
        }
        updateWeight(mDisplayWeight - STEP_SIZE);
        notifyObserverWeightChanged();
    }

    public void onEditingChanged(@Nullable String weightDisplay) {
        // Empty or null text counts as 0. The parsed value is rounded, for example 72.46 becomes
        // 72.5, and it is applied only if it is non-negative and differs from the current display
        // value. Unlike plus/minus, this path does not re-send the formatted weight, so the text
        // being typed is not rewritten. A parse failure shows the range error message.
        final String numberToUse = TextUtils.isEmpty(weightDisplay) ? "0" : weightDisplay;
        try {
            final double newDisplayWeight = round( DECIMAL_FORMAT.parse(numberToUse).doubleValue() );
            if( newDisplayWeight >= 0 && newDisplayWeight != mDisplayWeight ) {
                updateWeight( newDisplayWeight );
            }
        } catch( Exception e ) {
            mErrorMessage = getLimitErrorString();
            notifyObserverErrorChanged();
        }
    }

    static private double round(double weightToRound) {
        // Example: round(72.46) gives Math.round(724.6) / 10.0, which is 72.5.
        return Math.round(weightToRound * WEIGHT_ROUND_DECIMAL) / WEIGHT_ROUND_DECIMAL;
    }

    private void updateWeight(double newDisplayWeight) {
        mDisplayWeight = round(newDisplayWeight);
        // Kilograms come from the unrounded display value and are rounded on their own, so they
        // can differ in the last decimal from a conversion of the rounded display value.
        mUpdatedWeightKg = round(newDisplayWeight / mUnit.getWeightConversion());
        validateWeight();
    }

    @Nonnull
    private String getStringValue() {
        return DECIMAL_FORMAT.format(mDisplayWeight);
    }

    private void notifyObserverWeightChanged() {
        notifyObserver(viewModelObserver -> viewModelObserver.onWeightUpdated(getStringValue()));
    }

    @SuppressWarnings("CodeBlock2Expr") // SpannableString error message if present else null
    private void notifyObserverErrorChanged() {
        // A null message is passed on as null, which lets the observer clear a previous error.
        final SpannableString errorMessage = mErrorMessage != null ? new SpannableString().appendSpan(mErrorMessage, ERROR_COLOR_ID) : null;
        notifyObserver(viewModelObserver -> viewModelObserver.onErrorMessageChanged(errorMessage));
    }

    private String getLimitErrorString() {
        // Fills the min_value and max_value placeholders of the range message with the limits
        // formatted by the UnitInfo.
        return mResourceManager.getPhrase(
                mResourceManager.getStringByKey(ERROR_RES_ID),
                ERROR_MAX_VALUE_RES_ID, mUnitInfo.displayValue(mUnitInfo.getMaxValue()),
                ERROR_MIN_VALUE_RES_ID, mUnitInfo.displayValue(mUnitInfo.getMinValue()) );
    }

    private boolean validateWeight() {
        final double minWeight = mUnitInfo.getMinValue();
        final double maxWeight = mUnitInfo.getMaxValue();
        try {
            // Both bounds are inclusive and are compared against the kilogram value.
            mErrorMessage = mUpdatedWeightKg >= minWeight && mUpdatedWeightKg <= maxWeight ? null : getLimitErrorString();
        }  catch( NumberFormatException e) {
            mErrorMessage = getLimitErrorString();
        }
        notifyObserverErrorChanged();
        // The observer is notified even when the value is valid, which clears any error left from
        // an earlier invalid value.
        return mErrorMessage == null;
    }

    public String getButtonsColorId() {
        return BUTTONS_COLOR_ID;
    }
}
