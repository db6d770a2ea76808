/*
 * Picker view model for choosing the fan's ventilation control mode from the options FanManager
 * offers. A user selection goes to FanManager, and the item view models are then toggled to match
 * it. Changes that FanManager reports come back through FanManagerCallbackImpl, which updates the
 * selection and the items without writing back to the manager. The callback is attached in onStart
 * and detached in onStop, so outside that window external changes are not mirrored.
 */
package tacx.unified.training.ui.settings.trainer.fan;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManager;
import tacx.unified.training.ui.settings.trainer.fan.manager.FanManagerCallback;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;

public class FanSettingsControlViewModel extends BaseSettingsPickerViewModel<VentilationControl, VentilationControl> {

    private static final String SCREEN_TITLE_CONTENT_ID = "fan_controller_title";
    private static final String SCREEN_TITLE_COLOR_ID = "white_100";
    private static final String ITEM_TITLE_COLOR_RES_ID = "white_100";

    private final FanManager mFanManager;

    private final FanManagerCallbackImpl mFanManagerCallback;
    private final List<VentilationControl> mVentilationControls;
    private final String mTitle;
    private final SpannableString mSpannableTitle;

    public FanSettingsControlViewModel(final ResourceManager resourceManager, final FanManager fanManager) {
        super(null, resourceManager);
        mFanManager = fanManager;
        mFanManagerCallback = new FanManagerCallbackImpl(this);
        // A copy of the manager's list, so the picker's items stay fixed even if the manager's
        // collection changes later.
        mVentilationControls = new ArrayList<>(mFanManager.getVentilationControls());
        // Sets the inherited mSelection to the manager's default before updateSettings runs, so
        // every field the overridden hooks read is assigned by then.
        mSelection = mFanManager.getDefaultVentilationControl();
        mTitle = resourceManager.getStringByKey(SCREEN_TITLE_CONTENT_ID);
        mSpannableTitle = new SpannableString().appendSpan(mTitle, SCREEN_TITLE_COLOR_ID);
        updateSettings();
    }

    @Override
    public void onStart() {
        // Must be paired with onStop. Otherwise the manager keeps a callback to this view model
        // after the screen stops.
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
    protected List<VentilationControl> getItems() {
        return mVentilationControls;
    }

    @Override
    protected SpannableString getItemTitle(final VentilationControl item) {
        return new SpannableString().appendSpan(mResourceManager.getStringByKey(item.getResourceId()), ITEM_TITLE_COLOR_RES_ID);
    }

    @Override
    protected boolean isItemSelected(final VentilationControl item) {
        return item == mSelection;
    }

    @Override
    protected VentilationControl readSavedSelection() {
        // Returns the in-memory selection. Nothing is read from storage here.
        return mSelection;
    }

    @Override
    protected void saveSelection(final VentilationControl selection) {
        updateSingleSelection(selection, true);
    }

    @Override
    protected void updateSingleSelection(final VentilationControl selection, final boolean newValue) {
        // Selecting the item that is already current is a no-op. Deselecting an item that is not
        // current is also a no-op. Deselecting the current item falls through and re-applies it:
        // with A current, (A, false) keeps A, so the picker never ends up with nothing chosen.
        if (newValue && mSelection == selection) {
            return;
        }
        else if (!newValue && mSelection != selection) {
            return;
        }
        mSelection = selection;

        // The manager is updated before the item views, so the trainer receives the new mode even
        // if the item refresh fails.
        mFanManager.setVentilationControl(mSelection);

        toggleSubViewModels(selection);
    }

    private void toggleSubViewModels(final VentilationControl selection) {

        for (final SelectableItemViewModel<VentilationControl> viewModel : getItemViewModels()) {
            // selection must be non-null, because equals is called on it.
            final boolean isSelectedInViewModel = selection.equals(viewModel.getItem());
            // toggleSelection flips the state, so it is called only where the item disagrees with
            // the selection. Calling it on every item would invert items that are already correct.
            if (isSelectedInViewModel != viewModel.getIsSelected()) {
                viewModel.toggleSelection();
            }
        }
    }

    /**
     * Reached only through the callback. Unlike updateSingleSelection, it does not call
     * setVentilationControl, so a change reported by the manager is not sent back to it.
     */
    void handleVentilationControllerChanged(final VentilationControl newVentilationControl) {
        mSelection = newVentilationControl;
        toggleSubViewModels(newVentilationControl);
    }

    // inner classes

    private static class FanManagerCallbackImpl extends BaseInnerClass<FanSettingsControlViewModel> implements FanManagerCallback {

        FanManagerCallbackImpl(final FanSettingsControlViewModel owner) {
            super(owner);
        }

        @Override
        public void onVentilationControllerChanged(final VentilationControl newVentilationControl) {
            notifyOwner(fanSettingsControlViewModel -> fanSettingsControlViewModel.handleVentilationControllerChanged(newVentilationControl));
        }
    }
}
