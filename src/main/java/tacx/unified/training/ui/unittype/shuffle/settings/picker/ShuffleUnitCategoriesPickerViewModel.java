/*
 * Drives a multiple-choice picker for which shuffle categories are active. Every ShuffleCategory
 * constant is listed with its localized title, and an item shows as selected when it is in the
 * base class's mSelection set. The saved set comes from TrainingSettingsManager as a copy, and
 * saving turns the selection back into an EnumSet before handing it over. FULL style works on the
 * default shuffle categories and IN_TRAINING on the current indicator categories.
 */
package tacx.unified.training.ui.unittype.shuffle.settings.picker;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.picker.BaseMultipleSelectionPickerViewModel;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.unittype.shuffle.ShuffleCategory;
import tacx.unified.training.util.SpannableString;
import tacx.unified.util.SetUtils;

public class ShuffleUnitCategoriesPickerViewModel extends BaseMultipleSelectionPickerViewModel<ShuffleCategory> {

    /**
     * Fetches the shared managers and delegates to the package-private constructor, which code in
     * the same package can call with its own managers.
     */
    public ShuffleUnitCategoriesPickerViewModel(
            final BaseSettingsPickerNavigation navigation,
            final TrainingSettingsStyle style) {
        this(navigation, style,
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.resourceManager());
    }

    ShuffleUnitCategoriesPickerViewModel(
            final BaseSettingsPickerNavigation navigation,
            final TrainingSettingsStyle style,
            final TrainingSettingsManager trainingSettingsManager,
            final ResourceManager resourceManager) {
        super(navigation, style, trainingSettingsManager, resourceManager);
    }

    @Override
    public String getTitle() {
        return mResourceManager.getStringByKey("tacx_training_indicator_automatic_categories");
    }

    @Override
    protected List<ShuffleCategory> getItems() {
        return Arrays.asList(ShuffleCategory.values());
    }

    @Override
    protected SpannableString getItemTitle(final ShuffleCategory item) {
        return new SpannableString().appendSpan(item.getTitle(mResourceManager));
    }

    @Override
    protected boolean isItemSelected(final ShuffleCategory shuffleCategory) {
        // Answers from mSelection alone and does not ask the settings manager.
        return mSelection.contains(shuffleCategory);
    }

    @Override
    protected Set<ShuffleCategory> readSavedSelection() {
        switch (mTrainingSettingsStyle) {
            case FULL:
                // EnumSet.copyOf builds a new set, so edits to the picker's selection do not
                // change the set the manager returned. The value view model assigns this getter's
                // result to an EnumSet, so an empty saved set also copies without error.
                return EnumSet.copyOf(mTrainingSettingsManager.getDefaultIndicatorShuffleCategories());
            case IN_TRAINING:
                return EnumSet.copyOf(mTrainingSettingsManager.getIndicatorShuffleCategories());
        }
        throw new IllegalStateException("Silencing missing return statement error");
    }

    @Override
    protected void saveSelection(final Set<ShuffleCategory> selection) {
        // The selection arrives as a plain Set, and SetUtils.enumSet turns it into an EnumSet of
        // ShuffleCategory for the manager setters.
        final EnumSet<ShuffleCategory> enumSet = SetUtils.enumSet(selection, ShuffleCategory.class);
        // A style that matches neither case leaves the stored categories unchanged.
        switch (mTrainingSettingsStyle) {
            case FULL:
                mTrainingSettingsManager.setDefaultIndicatorShuffleCategories(enumSet);
                break;
            case IN_TRAINING:
                mTrainingSettingsManager.setIndicatorShuffleCategories(enumSet);
                break;
        }
    }
}
