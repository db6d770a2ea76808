package tacx.unified.training.ui.common;

import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Common class for all View models that can be presented in the menu view.
 */
public abstract class MenuItemViewModel<O extends BaseViewModelObservable> extends BaseViewModel<O> {

    /**
     * Set once at construction with no setter, so the type cannot change after the item is
     * created.
     */
    private final MenuItemType mMenuItemType;

    public MenuItemViewModel(final MenuItemType menuItemType) {
        this.mMenuItemType = menuItemType;
    }

    public MenuItemType getMenuItemType() {
        return this.mMenuItemType;
    }
}
