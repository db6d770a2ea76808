/*
 * Supplies the title and summary text for the active shuffle categories setting. readSavedValue
 * takes the category set from TrainingSettingsManager: the default set in FULL style and the
 * current indicator set in IN_TRAINING. getValue turns the selected set into one line of localized
 * category titles, and getSettingsField ties the row to the SHUFFLE_CATEGORIES key.
 */
package tacx.unified.training.ui.unittype.shuffle.settings.value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.value.BaseSettingsViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.training.ui.unittype.shuffle.ShuffleCategory;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public class ShuffleUnitCategoriesSettingsViewModel extends BaseSettingsViewModel<EnumSet<ShuffleCategory>> {

    /**
     * Placed between category titles in the summary text.
     */
    private static final String SEPARATOR = ", ";

    public ShuffleUnitCategoriesSettingsViewModel(
            final TrainingSettingsStyle style) {
        this(style, TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.resourceManager());
    }

    ShuffleUnitCategoriesSettingsViewModel(
            final TrainingSettingsStyle style,
            final TrainingSettingsManager trainingSettingsManager,
            final ResourceManager resourceManager) {
        super(style, trainingSettingsManager, resourceManager);
    }

    @Override
    public String getTitle() {
        return mResourceManager.getStringByKey("tacx_training_indicator_automatic_categories");
    }

    @Override
    public String getValue() {
        // Copies the set into a list and sorts it by natural order, which for an enum is
        // declaration order. For example, three selected categories give their three titles in
        // declaration order, joined with the separator as "A, B, C".
        final ArrayList<ShuffleCategory> list = new ArrayList<>(mSelectedValue);
        Collections.sort(list);
        return TextUtils.join(SEPARATOR,
                CollectionUtils.map(list, category -> category.getTitle(mResourceManager), new ArrayList<>()));
    }

    @Override
    protected EnumSet<SettingsFields> getSettingsField() {
        return EnumSet.of(SettingsFields.SHUFFLE_CATEGORIES);
    }

    @Override
    protected EnumSet<ShuffleCategory> readSavedValue() {
        switch (mTrainingSettingsStyle) {
            case FULL:
                // Returns the manager's set as it is, without the copy that the picker's
                // readSavedSelection makes.
                return mTrainingSettingsManager.getDefaultIndicatorShuffleCategories();
            case IN_TRAINING:
                return mTrainingSettingsManager.getIndicatorShuffleCategories();
        }
        throw new IllegalStateException("Silencing missing return statement error");
    }
}
