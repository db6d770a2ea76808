/*
 * Backs one weight row, rider or bike, on a device-defaults settings screen. It holds a raw
 * weight, formats it in the unit system read at construction, and pushes the formatted text and an
 * editable flag to its observer. Both setWeight and setObserver push the weight, and setObserver
 * also pushes the edit state, so a newly attached observer starts in sync. The workout state
 * reported by the training-aware base class decides editability. The chevron action forwards the
 * kind and the raw weight to navigation only when no workout is in progress.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import java.text.DecimalFormat;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.settings.training.stateaware.TrainingStateAwareViewModelImpl;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;

public class DefaultWeightViewModel extends TrainingStateAwareViewModelImpl
        implements
            HasNavigation<DefaultWeightViewModelNavigation>,
            HasObserver<DefaultWeightViewModelObserver> {

    //region Static fields

    private static final String CHEVRON_RESOURCE_ID = "ic_chevron_right";
    private static final String TITLE_COLOR_RESOURCE_ID = "white_100";
    private static final String TITLE_CONTENT_RIDER_RESOURCE_ID = "device_defaults_rider_weight_title";
    private static final String TITLE_CONTENT_BIKE_RESOURCE_ID = "device_defaults_bike_weight_title";
    private static final String VALUE_COLOR_RESOURCE_ID = "white_100";
    private static final String UNIT_METRIC_CONTENT_ID = "pref_weight_unit_metric";
    private static final String UNIT_IMPERIAL_CONTENT_ID = "pref_weight_unit_imperial";
    private static final String UNIT_VALUE_SEPARATOR = " ";

    /**
     * Shared by every instance; it always prints one decimal place and at least one integer digit,
     * so 0 prints as "0.0" and 72.46 as "72.5".
     */
    static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0");

    //endregion

    //region  Fields

    private double mWeight = 0d;

    private final WeightKind mKind;
    /**
     * The unit system is captured once in the constructor, so a later change of the unit setting
     * does not reach an existing instance.
     */
    private final Unit mUnit;

    private final ResourceManager mResourceManager;
    private final SpannableString mTitle;

    private ObserverHolder<DefaultWeightViewModelObserver> mObserverHolder;
    private NavigationHolder<DefaultWeightViewModelNavigation> mNavigationHolder;

    //endregion

    //region Constructor

    DefaultWeightViewModel(@Nonnull WeightKind kind,
                           @Nonnull ResourceManager resourceManager, @Nonnull UnitSettingManager unitSettingManager,
                           @Nonnull ThreadManager threadManager,
                           @Nonnull TrainingAppStateManager trainingAppStateManager) {
        super(threadManager, trainingAppStateManager);
        mKind = kind;
        mResourceManager = resourceManager;

        // Both holders start empty; setObserver and setNavigation replace them with new holders.
        mObserverHolder = new ObserverHolder<>(null);
        mNavigationHolder = new NavigationHolder<>(null);

        mUnit = unitSettingManager.getCurrentUnit();

        // Any kind other than RIDER gets the bike title text.
        mTitle = new SpannableString().appendSpan(resourceManager.getStringByKey(
                kind.equals(WeightKind.RIDER) ? TITLE_CONTENT_RIDER_RESOURCE_ID : TITLE_CONTENT_BIKE_RESOURCE_ID),
                TITLE_COLOR_RESOURCE_ID);
    }

    /**
     * Creates the view model with the application-wide managers.
     *
     * @param kind The kind of weight to edit.
     */
    public DefaultWeightViewModel(@Nonnull WeightKind kind) {
        this(kind,
                InstanceManager.resourceManager(),
                InstanceManager.unitSettingManager(),
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager());
    }

    //endregion

    //region Methods

    private SpannableString getFormattedValue() {
        // mWeight keeps its stored form and is converted only for display; for example, a product
        // of 72.46 becomes "72.5" followed by a space and the unit label.
        double weight = mWeight * mUnit.getWeightConversion();
        // Any unit other than METRIC_SYSTEM uses the imperial label.
        String unit = mResourceManager.getStringByKey(mUnit.equals(Unit.METRIC_SYSTEM)
                ? UNIT_METRIC_CONTENT_ID
                : UNIT_IMPERIAL_CONTENT_ID);
        String value = DECIMAL_FORMAT.format(weight) + UNIT_VALUE_SEPARATOR + unit;
        return new SpannableString().appendSpan(value, VALUE_COLOR_RESOURCE_ID);
    }

    //endregion

    //region Getters

    public double getWeight() {
        return mWeight;
    }

    public SpannableString getTitle() {
        return mTitle;
    }

    WeightKind getKind() {
        return mKind;
    }

    //endregion

    //region Setters

    public void setWeight(double weight) {
        // Every call pushes the newly formatted value to the observer, even when the weight is
        // unchanged.
        mWeight = weight;
        notifyObserverWeightChanged();
    }

    //endregion

    //region  Observable

    @Override
    public DefaultWeightViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void setObserver(DefaultWeightViewModelObserver observer) {
        // Replacing the holder and then pushing both the weight and the edit state gives the new
        // observer the current values without waiting for a change.
        mObserverHolder = new ObserverHolder<>(observer);
        notifyObserverWeightChanged();
        handleWorkoutStateChanged();
    }

    private void notifyObserverWeightChanged() {
        notifyObserver(observer -> observer.onWeightChanged(getFormattedValue(), mKind));
    }

    //endregion

    //region Navigation

    @Override
    public DefaultWeightViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public void setNavigation(DefaultWeightViewModelNavigation navigation) {
        mNavigationHolder = new NavigationHolder<>(navigation);
    }

    //endregion

    //region TrainingState

    @Override
    public void handleWorkoutStateChanged() {
        // The row is editable exactly when the base class reports no workout in progress.
        boolean isEditable = !isWorkoutInProgress();
        notifyObserver(observer -> observer.onEditStateChanged(isEditable, mKind));
    }

    //endregion

    //region Actions

    public void chevronButtonPressed() {

        // Presses during a workout are dropped without notifying navigation.
        if (isWorkoutInProgress()) {
            return;
        }

        // Passes the raw stored weight, not the unit-converted display value.
        notifyNavigation(navigation -> navigation.onChevronButtonPressed(mKind, mWeight));
    }

    //endregion

    //region Layout related getters

    public String getChevronResourceId() {
        return CHEVRON_RESOURCE_ID;
    }

    //endregion
}
