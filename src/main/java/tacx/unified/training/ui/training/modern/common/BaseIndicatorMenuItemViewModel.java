/*
 * Base for menu items that show a unit indicator. It keeps the item's type through the parent and
 * holds a DynamicUnitTypeViewModel whose start and stop follow this item's own lifecycle, so the
 * unit view model is only running while the item is started.
 */
package tacx.unified.training.ui.training.modern.common;

import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public abstract class BaseIndicatorMenuItemViewModel extends MenuItemViewModel<BaseViewModelObservable> {

    /***************************************************************************************
     *  Fields
     **************************************************************************************/

    protected final DynamicUnitTypeViewModel mUnitViewModel;

    /***************************************************************************************
     *  Constructor & Initialization
     **************************************************************************************/

    public BaseIndicatorMenuItemViewModel(MenuItemType type, DynamicUnitTypeViewModel unitViewModel) {
        super(type);
        mUnitViewModel = unitViewModel;
    }

    /***************************************************************************************
     *  UI Functions
     **************************************************************************************/

    public DynamicUnitTypeViewModel getUnitViewModel() {
        return mUnitViewModel;
    }

    /***************************************************************************************
     *  ViewModel Life Cycle Methods
     **************************************************************************************/

    @Override
    protected void onStart() {
        // Starts the unit view model whenever this item starts, so it updates only while the item
        // is active.
        mUnitViewModel.start();
    }

    @Override
    protected void onStop() {
        // Stops the unit view model when this item stops.
        mUnitViewModel.stop();
    }
}
