package tacx.unified.training.ui.connection.basicdevicelist;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observable used to indicate listeners of value updates
 */
public interface BasicPeripheralListViewModelObservable extends BaseViewModelObservable {

    /**
     * Called when the basic peripheral list changes
     *
     * @param basicPeripheralList The updated basic peripheral list. Empty if there is not data available yet.
     */
    void onBasicPeripheralListChanged(@Nonnull List<BasicPeripheralItemViewModel> basicPeripheralList);

    /**
     * Return list of basic peripherals for the observable
     */
    @Nonnull
    List<BasicPeripheralItemViewModel> getBasicPeripheralList();
}
