/*
 * Places one ActionItemViewModel in a menu as an item of a given MenuItemType. The outer model
 * passes its observer, its start and stop, and its keyboard input to the inner model, so both
 * share one observer and the inner one follows the outer's lifecycle. Selection, press throttling
 * and shortcuts stay with the inner model.
 */
package tacx.unified.training.ui.common;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;

public class MenuActionItemViewModel extends MenuItemViewModel<ActionItemViewModelObserver>
        implements KeyboardInputReceiver {

    private final ActionItemViewModel mActionItemViewModel;

    public MenuActionItemViewModel(final ActionItemViewModel.Action action, final Runnable runnable) {
        // Without a type, the item is shown as ACTION_BUTTON_FULL.
        this(action, MenuItemType.ACTION_BUTTON_FULL, InstanceManager.resourceManager(), runnable);
    }

    public MenuActionItemViewModel(final ActionItemViewModel.Action action, final MenuItemType menuItemType, final Runnable runnable) {
        this(action, menuItemType, InstanceManager.resourceManager(), runnable);
    }

    protected MenuActionItemViewModel(final ActionItemViewModel.Action action,
                                      final MenuItemType menuItemType,
                                      final ResourceManager resourceManager,
                                      final Runnable runnable) {
        super(menuItemType);
        this.mActionItemViewModel = new ActionItemViewModel(action, resourceManager, runnable);
    }

    public ActionItemViewModel getActionItemViewModel() {
        return this.mActionItemViewModel;
    }

    @Override
    public void setViewModelObservable(final ActionItemViewModelObserver viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // The inner model gets the same observer, so its onSelectedChanged calls reach the view
        // watching this menu item.
        this.mActionItemViewModel.setViewModelObservable(viewModelObservable);
    }

    @Override
    protected void onStart() {
        this.mActionItemViewModel.start();
    }

    @Override
    protected void onStop() {
        this.mActionItemViewModel.stop();
    }

    @Override
    public boolean handleKeyboardInput(@Nonnull final KeyboardInput input,
                                       @Nonnull final KeyboardInputPhase phase) {
        // Claims the input for any phase when the key matches the action's shortcut, but fires the
        // press only on ENDED.
        return getActionItemViewModel().handleKeyboardInput(input, phase);
    }
}
