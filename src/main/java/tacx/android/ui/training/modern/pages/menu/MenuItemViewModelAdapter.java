/*
 * Creates a bound view for one menu item view model. getBinding inflates the layout for the item's
 * MenuItemType. verifyObserver then makes sure the model has an Android observer and tags the view
 * root with it; for indicators the observer belongs to the wrapped unit model instead. After that
 * the model is bound and started. Row and column containers call getMenuItemView once per item,
 * and a type with no layout gives null, which they skip. Views are inflated with no parent and are
 * not attached.
 */
package tacx.android.ui.training.modern.pages.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tacx.android.databinding.ModernTrainingActionButtonBinding;
import tacx.android.databinding.ModernTrainingActionVerticalDownButtonBinding;
import tacx.android.databinding.ModernTrainingActionVerticalUpButtonBinding;
import tacx.android.databinding.ModernTrainingPageActionButtonBinding;
import tacx.android.databinding.ModernTrainingTwoStateButtonBinding;
import tacx.android.databinding.UnittypeIndicatorBinding;
import tacx.android.ui.common.AndroidActionItemViewModelObserver;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.common.BaseIndicatorMenuItemViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.ui.base.BaseViewModelObservable;

/*package*/ class MenuItemViewModelAdapter {

    /**
     * Needed to build action-item observers, which take a Context.
     */
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /*package*/ MenuItemViewModelAdapter(final Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /*package*/ View getMenuItemView(final MenuItemViewModel viewModel) {
        // Inflating first lets an unsupported type return null before any observer is created or
        // start is called.
        final ViewDataBinding binding = getBinding(viewModel.getMenuItemType());
        if (binding == null) {
            return null;
        }
        // The observer and tag are set before binding and start, so the model already has its
        // observer when start runs.
        verifyObserver(binding, viewModel);
        binding.setVariable(130, viewModel);
        // start runs every time a view is made, including when a container rebuilds its children
        // for the same models after setAlignment.
        viewModel.start();
        return binding.getRoot();
    }

    private ViewDataBinding getBinding(final MenuItemType menuItemType) {
        // A null type throws here, since switching on a null enum fails; ACTION_BUTTON_FULL and
        // PAGE share one layout.
        switch (menuItemType) {
            case ACTION_BUTTON_FULL:
            case PAGE:
                return ModernTrainingActionButtonBinding.inflate(
                        mLayoutInflater,
                        null,
                        false);
            case ACTION_BUTTON_SHORT:
                return ModernTrainingPageActionButtonBinding.inflate(
                        mLayoutInflater,
                        null,
                        false);
            case INDICATOR:
                return UnittypeIndicatorBinding.inflate(
                        mLayoutInflater,
                        null,
                        false);
            case VERTICAL_STACK_BUTTON_UP:
                return ModernTrainingActionVerticalUpButtonBinding.inflate(
                        mLayoutInflater,
                        null,
                        false);
            case VERTICAL_STACK_BUTTON_DOWN:
                return ModernTrainingActionVerticalDownButtonBinding.inflate(
                        mLayoutInflater,
                        null,
                        false);
            case TWO_STATE_BUTTON:
                return ModernTrainingTwoStateButtonBinding.inflate(
                        mLayoutInflater,
                        null,
                        false);
        }
        // Reached by any type the switch does not list.
        return null;
    }

    private void verifyObserver(final ViewDataBinding binding, final MenuItemViewModel viewModel) {
        final MenuItemType menuItemType = viewModel.getMenuItemType();
        switch (menuItemType) {
            case INDICATOR:
                // INDICATOR models must be BaseIndicatorMenuItemViewModel, or this cast throws
                // ClassCastException.
                final BaseIndicatorMenuItemViewModel indicatorViewModel = (BaseIndicatorMenuItemViewModel) viewModel;
                final DynamicUnitTypeViewModel unitViewModel = indicatorViewModel.getUnitViewModel();
                // The observer lives on the wrapped unit view model, not on the menu item; an
                // existing one is reused and tagged again.
                DynamicUnitTypeViewModelObserver observer = unitViewModel.getViewModelObservable();
                if (observer == null) {
                    observer = new AndroidDynamicUnitTypeViewModelObservable();
                    unitViewModel.setViewModelObservable(observer);
                }
                binding.getRoot().setTag(observer);
                // This is the same object that getMenuItemView binds right after, so that later
                // set binds it again to the same value.
                binding.setVariable(130, indicatorViewModel);
                break;
            case ACTION_BUTTON_FULL:
            case ACTION_BUTTON_SHORT:
            case PAGE:
            case VERTICAL_STACK_BUTTON_UP:
            case VERTICAL_STACK_BUTTON_DOWN:
            // The default branch also handles TWO_STATE_BUTTON, which therefore gets an
            // action-item observer unless it already has one.
            default:
                BaseViewModelObservable observable = viewModel.getViewModelObservable();
                if (observable == null) {
                    // The cast runs only when there is no observer yet; a model without one that
                    // is not a MenuActionItemViewModel throws ClassCastException.
                    final MenuActionItemViewModel actionItemViewModel = (MenuActionItemViewModel) viewModel;
                    observable = new AndroidActionItemViewModelObserver(
                            mContext,
                            actionItemViewModel.getActionItemViewModel());
                    viewModel.setViewModelObservable(observable);
                }
                binding.getRoot().setTag(observable);
                break;
        }
    }
}
