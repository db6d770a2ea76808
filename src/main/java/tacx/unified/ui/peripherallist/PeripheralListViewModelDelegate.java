/*
 * Callback pair for a peripheral list view: one call replaces the whole list of item view models,
 * and the other updates a single item at a given position.
 */
package tacx.unified.ui.peripherallist;

import java.util.List;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observer of a peripheral list.
 */
public interface PeripheralListViewModelDelegate extends BaseViewModelObservable {

    void peripheralListDidChange(List<PeripheralItemViewModel> peripheralItemViewModels);

    void peripheralItemDidChange(int position, PeripheralItemViewModel peripheralItemViewModel);

}
