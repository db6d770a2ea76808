/*
 * Drives a single-choice picker for the shuffle unit average window. It lists every
 * ShuffleUnitTypeAverageWindow constant by its localized title, and it reads and writes the choice
 * through TrainingSettingsManager. The settings style picks the pair of accessors: FULL uses the
 * default average window and IN_TRAINING uses the current indicator average window. Because of
 * this, the same style has to drive both the read and the save.
 */
package tacx.unified.training.ui.unittype.shuffle.settings.picker;

import java.util.Arrays;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsSingleSelectionPickerViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeAverageWindow;
import tacx.unified.training.util.SpannableString;

public class ShuffleUnitAverageWindowPickerViewModel
        extends BaseSettingsSingleSelectionPickerViewModel<ShuffleUnitTypeAverageWindow> {

    /**
     * Public entry point: it takes the managers from TrainingInstanceManager and InstanceManager
     * and passes them to the package-private constructor.
     */
    public ShuffleUnitAverageWindowPickerViewModel(
            final BaseSettingsPickerNavigation navigation,
            final TrainingSettingsStyle style) {
        this(navigation, style,
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.resourceManager());
    }

    /**
     * Package-private, so code in the same package can supply its own managers.
     */
    ShuffleUnitAverageWindowPickerViewModel(
            final BaseSettingsPickerNavigation navigation,
            final TrainingSettingsStyle style,
            final TrainingSettingsManager trainingSettingsManager,
            final ResourceManager resourceManager) {
        super(navigation, style, trainingSettingsManager, resourceManager);
    }

    @Override
    public String getTitle() {
        return mResourceManager.getStringByKey("tacx_training_indicator_average_window");
    }

    @Override
    protected List<ShuffleUnitTypeAverageWindow> getItems() {
        // The list follows the enum's declaration order, and Arrays.asList gives a fixed-size view
        // of the fresh array that values() returns.
        return Arrays.asList(ShuffleUnitTypeAverageWindow.values());
    }

    @Override
    protected SpannableString getItemTitle(final ShuffleUnitTypeAverageWindow item) {
        return new SpannableString().appendSpan(item.getTitle(mResourceManager));
    }

    @Override
    protected ShuffleUnitTypeAverageWindow readSavedSelection() {
        // A null style makes the switch throw NullPointerException, and a style that matches
        // neither case falls through to the exception below.
        switch (mTrainingSettingsStyle) {
            case FULL:
                return mTrainingSettingsManager.getDefaultIndicatorAverageWindow();
            case IN_TRAINING:
                return mTrainingSettingsManager.getIndicatorAverageWindow();
        }
        throw new IllegalStateException("Silencing missing return statement error");
    }

    @Override
    protected void saveSelection(
            final ShuffleUnitTypeAverageWindow selectedValue) {
        // Unlike the read, a style that matches neither case saves nothing and returns quietly.
        switch (mTrainingSettingsStyle) {
            case FULL:
                mTrainingSettingsManager.setDefaultIndicatorAverageWindow(selectedValue);
                break;
            case IN_TRAINING:
                mTrainingSettingsManager.setIndicatorAverageWindow(selectedValue);
                break;
        }
    }
}
