/*
 * Picker view model that lists the display speed units offered by a DisplayManager and keeps at
 * most one checked. User picks and manager callbacks share updateSingleSelection. That method
 * stores the unit, passes it to the manager with setSpeedUnit and toggles item view models to
 * match. The manager subscription lives between onStart and onStop.
 */
package tacx.unified.training.ui.settings.trainer.display;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerViewModel;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManager;
import tacx.unified.training.ui.settings.trainer.display.manager.DisplayManagerCallback;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;

public class DisplaySettingsSpeedUnitPickerViewModel extends BaseSettingsPickerViewModel<DisplaySpeedUnit, DisplaySpeedUnit> {
    private static final String TITLE_ID = "display_settings_screen_speed_unit_title";

    private static final String SCREEN_TITLE_COLOR_ID = "white_100";

    /* region >----- Private fields -----> */
    private final DisplayManager mDisplayManager;
    /**
     * Final, so the instance passed to subscribe is the same one later passed to unsubscribe; it
     * forwards onSpeedUnitChanged to handleSpeedUnitChanged.
     */
    private final DisplayManagerCallbackImpl mDisplayManagerCallback = new DisplayManagerCallbackImpl(this);

    private final Set<DisplaySpeedUnit> mPresets;
    /* Endregion */
    /* region >----- Public methods -----> */
    public DisplaySettingsSpeedUnitPickerViewModel(DisplayManager displayManager, ResourceManager resourceManager) {
        super(null, resourceManager);

        this.mDisplayManager = displayManager;

        // Only the set reference is stored here; each getItems call builds a fresh list from it in
        // iteration order.
        this.mPresets = displayManager.getSpeedUnits();
    }

    @Override
    protected void onStart() {
        // The base start runs before subscribing, and unsubscribing happens before the base stop,
        // keeping callbacks inside the started period.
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
    protected List<DisplaySpeedUnit> getItems() {
        return new ArrayList<>(mPresets);
    }

    @Override
    protected SpannableString getItemTitle(DisplaySpeedUnit item) {
        return new SpannableString()
                .appendSpan(mResourceManager.getStringByKey(item.getTitleID()));
    }

    @Override
    protected boolean isItemSelected(DisplaySpeedUnit item) {
        return mSelection != null && mSelection.equals(item);
    }

    @Override
    protected void updateSingleSelection(DisplaySpeedUnit selectedItem, boolean selected) {
        if(!selected) {
            //we do not allow deselection
            return;
        }

        // An equal unit stops here before any manager call or toggling. This absorbs echoes of the
        // current unit from the manager and any re-entry from toggleSelection below.
        if(mSelection != null && mSelection.equals(selectedItem)) {
            return;
        }

        // Set first so the equality check above already holds if the manager call or a toggle
        // calls back into this method.
        mSelection = selectedItem;

        //inform the driver about the change
        mDisplayManager.setSpeedUnit(selectedItem);

        //uncheck all other items besides the one we have selected
        for(SelectableItemViewModel<DisplaySpeedUnit> itemViewModel : getItemViewModels()) {
            // Only mismatched items are toggled. If km/h is checked and mph is picked, km/h flips
            // off and mph flips on, while the rest stay unchanged.
            boolean shouldBeSelected = selectedItem.equals(itemViewModel.getItem());
            if(shouldBeSelected != itemViewModel.getIsSelected()) {
                itemViewModel.toggleSelection();
            }
        }
    }

    /* Endregion */

    /* region >----- Delegate handlers -----> */
    private void handleSpeedUnitChanged(DisplaySpeedUnit newUnit) {
        // A unit reported by the manager goes through the same path as a tap. It therefore also
        // calls setSpeedUnit unless it matches the current selection.
        updateSingleSelection(newUnit, true);
    }

    /* Endregion */

    @Override
    protected void saveSelection(DisplaySpeedUnit selectedItem) {

    }

    /**
     * No stored selection is read; mSelection is filled only through updateSingleSelection in this
     * class.
     */
    @Override
    protected DisplaySpeedUnit readSavedSelection() {
        return null;
    }

    /* region >----- Inner classes -----> */
    private static class DisplayManagerCallbackImpl extends BaseInnerClass<DisplaySettingsSpeedUnitPickerViewModel> implements DisplayManagerCallback {

        DisplayManagerCallbackImpl(DisplaySettingsSpeedUnitPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onSpeedUnitChanged(DisplaySpeedUnit speedUnit) {
            notifyOwner(owner -> owner.handleSpeedUnitChanged(speedUnit));
        }
    }
    /* endregion */
}
