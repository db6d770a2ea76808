/*
 * Declares the observer callback that receives a changed list of peripheral list items.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.List;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface BaseConnectionPeripheralListViewModelObservable extends BaseViewModelObservable {
    void peripheralListDidChange(List<PeripheralListItem> model);
}
