/*
 * Picker view model for choosing the fan's ventilation level from the levels FanManager provides.
 * It follows the same flow as the control-mode picker: a user choice is written to FanManager and
 * mirrored onto the item view models. Level changes that the manager reports arrive through
 * FanManagerCallbackImpl and only update local state. The callback is registered only between
 * onStart and onStop.
 */
package tacx.unified.training.ui.settings.trainer.fan;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManager;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManagerCallback;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;

public class FanSettingsLevelViewModel extends BaseSettingsPickerViewModel<VentilationLevel, VentilationLevel> {

    private static final String SCREEN_TITLE_CONTENT_ID = "fan_speed_title";
    private static final String SCREEN_TITLE_COLOR_ID = "white_100";
    private static final String ITEM_TITLE_COLOR_RES_ID = "white_100";

    private final FanManager mFanManager;

    private final FanManagerCallbackImpl mFanManagerCallback;
    private final List<VentilationLevel> mVentilationLevels;
    private final String mTitle;
    private final SpannableString mSpannableTitle;

    public FanSettingsLevelViewModel(@Nonnull final ResourceManager resourceManager, @Nonnull final FanManager fanManager) {
        super(null, resourceManager);
        mFanManager = fanManager;
        mFanManagerCallback = new FanManagerCallbackImpl(this);
        // Copies the manager's levels, so the item list is fixed for the lifetime of this view
        // model.
        mVentilationLevels = new ArrayList<>(mFanManager.getVentilationLevels());
        // The inherited mSelection gets the manager's default level before updateSettings, so
        // every field the overridden hooks use is assigned first.
        mSelection = mFanManager.getDefaultVentilationLevel();
        mTitle = resourceManager.getStringByKey(SCREEN_TITLE_CONTENT_ID);
        mSpannableTitle = new SpannableString().appendSpan(mTitle, SCREEN_TITLE_COLOR_ID);
        updateSettings();
    }

    @Override
    public void onStart() {
        // Registration is undone in onStop. Both must stay paired so that no callback outlives an
        // active screen.
        mFanManager.addCallback(mFanManagerCallback);
    }

    @Override
    public void onStop() {
        mFanManager.removeCallback(mFanManagerCallback);
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public SpannableString getSpannableTitle() {
        return mSpannableTitle;
    }

    //
    // BaseSettingsPickerViewModel
    //
    @Override
    protected List<VentilationLevel> getItems() {
        return mVentilationLevels;
    }

    @Override
    protected SpannableString getItemTitle(final VentilationLevel item) {
        // Each item's label is looked up by its name key, so every level's text comes from the
        // ResourceManager.
        return new SpannableString().appendSpan(mResourceManager.getStringByKey(item.getNameKey()), ITEM_TITLE_COLOR_RES_ID);
    }

    @Override
    protected boolean isItemSelected(final VentilationLevel item) {
        return item == mSelection;
    }

    @Override
    protected VentilationLevel readSavedSelection() {
        // Returns the in-memory choice, not a persisted value.
        return mSelection;
    }

    @Override
    protected void saveSelection(final VentilationLevel selection) {
        updateSingleSelection(selection, true);
    }

    @Override
    protected void updateSingleSelection(final VentilationLevel selection, final boolean newValue) {
        // These guards ignore re-selecting the current level and deselecting a level that is not
        // current. Deselecting the current level re-applies it: with L current, (L, false) leaves
        // L chosen and sends it to the manager again.
        if (newValue && mSelection == selection) {
            return;
        }
        else if (!newValue && mSelection != selection) {
            return;
        }
        mSelection = selection;

        // The manager receives the level before the item views are refreshed.
        mFanManager.setVentilationLevel(mSelection);

        toggleSubViewModels(selection);
    }

    private void toggleSubViewModels(final VentilationLevel selection) {

        // Because toggleSelection flips state, only items whose selected flag disagrees with the
        // new level are toggled. The selection must be non-null for equals.
        for (final SelectableItemViewModel<VentilationLevel> viewModel : getItemViewModels()) {
            final boolean isSelectedInViewModel = selection.equals(viewModel.getItem());
            if (isSelectedInViewModel != viewModel.getIsSelected()) {
                viewModel.toggleSelection();
            }
        }
    }

    /**
     * Updates local state from a manager report without calling setVentilationLevel, so the report
     * is not echoed back to the manager.
     */
    void handleVentilationLevelChanged(final VentilationLevel newVentilationLevel) {
        mSelection = newVentilationLevel;
        toggleSubViewModels(newVentilationLevel);
    }

    // inner classes

    private static class FanManagerCallbackImpl extends BaseInnerClass<FanSettingsLevelViewModel> implements FanManagerCallback {

        FanManagerCallbackImpl(@Nonnull final FanSettingsLevelViewModel owner) {
            super(owner);
        }

        @Override
        public void onVentilationLevelChanged(final VentilationLevel ventilationLevel) {
            // Defers to the owner through notifyOwner, which is inherited from BaseInnerClass.
            notifyOwner(fanSettingsLevelViewModel -> fanSettingsLevelViewModel.handleVentilationLevelChanged(ventilationLevel));
        }
    }
}
