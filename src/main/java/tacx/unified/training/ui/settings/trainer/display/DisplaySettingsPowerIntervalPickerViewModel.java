/*
 * Picker view model that lists the display power-averaging intervals offered by a DisplayManager
 * and keeps at most one of them checked. A user pick and a manager callback both go through
 * updateSingleSelection. That method records the choice, sends it to the manager and brings each
 * item's checked state in line. The callback is registered in onStart and removed in onStop.
 */
package tacx.unified.training.ui.settings.trainer.display;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManager;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManagerCallback;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;

public class DisplaySettingsPowerIntervalPickerViewModel extends BaseSettingsPickerViewModel<DisplayPowerInterval, DisplayPowerInterval> {
    private static final String TITLE_ID = "display_settings_screen_power_avg_interval_title";

    private static final String SCREEN_TITLE_COLOR_ID = "white_100";

    /* region >----- Private fields -----> */
    private final DisplayManager mDisplayManager;
    /**
     * Created with this view model as owner, it forwards manager events to
     * handlePowerIntervalChanged. It is final so the same instance is subscribed and unsubscribed.
     */
    private final DisplayManagerCallbackImpl mDisplayManagerCallback = new DisplayManagerCallbackImpl(this);

    private final Set<DisplayPowerInterval> mPresets;
    /* Endregion */
    /* region >----- Public methods -----> */
    public DisplaySettingsPowerIntervalPickerViewModel(DisplayManager displayManager, ResourceManager resourceManager) {
        super(null, resourceManager);

        this.mDisplayManager = displayManager;

        // The set reference is kept, and getItems copies it into a new list on each call, in the
        // set's iteration order.
        this.mPresets = displayManager.getPowerIntervals();
    }

    @Override
    protected void onStart() {
        super.onStart();

        //subscribe for callbacks
        mDisplayManager.subscribe(mDisplayManagerCallback);
    }

    @Override
    protected void onStop() {
        //unsubscribe from callbacks
        mDisplayManager.unsubscribe(mDisplayManagerCallback);

        super.onStop();
    }

    @Override
    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE_ID);
    }

    public SpannableString getSpannableTitle() {
        return new SpannableString().appendSpan(getTitle(), SCREEN_TITLE_COLOR_ID);
    }

    @Override
    protected List<DisplayPowerInterval> getItems() {
        return new ArrayList<>(mPresets);
    }

    @Override
    protected SpannableString getItemTitle(DisplayPowerInterval item) {
        return new SpannableString()
                .appendSpan(mResourceManager.getStringByKey(item.getTitleID()));
    }

    @Override
    protected boolean isItemSelected(DisplayPowerInterval item) {
        return mSelection != null && mSelection.equals(item);
    }

    @Override
    protected void updateSingleSelection(DisplayPowerInterval selectedItem, boolean selected) {
        if(!selected) {
            //we do not allow deselection
            return;
        }

        // Returns before contacting the manager when the item is already current. A callback
        // echoing the current interval, or a re-entry caused by the toggles below, then does
        // nothing.
        if(mSelection != null && mSelection.equals(selectedItem)) {
            return;
        }

        // Assigned before the manager call and the loop, so isItemSelected and any re-entry
        // already see the new value.
        mSelection = selectedItem;

        //inform the driver about the change
        mDisplayManager.setPowerInterval(selectedItem);

        //uncheck all other items besides the one we have selected
        for(SelectableItemViewModel<DisplayPowerInterval> itemViewModel : getItemViewModels()) {
            // Toggles only items whose state differs. With A checked and C picked, A is unchecked,
            // C is checked and B is left alone.
            boolean shouldBeSelected = selectedItem.equals(itemViewModel.getItem());
            if(shouldBeSelected != itemViewModel.getIsSelected()) {
                itemViewModel.toggleSelection();
            }
        }
    }

    /* Endregion */

    /* region >----- Delegate handlers -----> */
    private void handlePowerIntervalChanged(DisplayPowerInterval newInterval) {
        // Device-reported changes reuse the user path. The view updates, and the manager receives
        // setPowerInterval unless the interval equals the current selection.
        updateSingleSelection(newInterval, true);
    }

    /* Endregion */

    @Override
    protected void saveSelection(DisplayPowerInterval selectedItem) {

    }

    /**
     * Returns null, so no stored value seeds the selection; in this class mSelection is set only
     * through updateSingleSelection.
     */
    @Override
    protected DisplayPowerInterval readSavedSelection() {
        return null;
    }

    /* region >----- Inner classes -----> */
    private static class DisplayManagerCallbackImpl extends BaseInnerClass<DisplaySettingsPowerIntervalPickerViewModel> implements DisplayManagerCallback {

        DisplayManagerCallbackImpl(DisplaySettingsPowerIntervalPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onPowerIntervalChanged(DisplayPowerInterval powerInterval) {
            notifyOwner(displaySettingsPowerIntervalPickerViewModel -> displaySettingsPowerIntervalPickerViewModel.handlePowerIntervalChanged(powerInterval));
        }
    }
    /* endregion */
}
