package tacx.unified.training.ui.connection.basicdevicelist;

import javax.annotation.Nullable;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observable used to indicate listeners of value updates
 */
public interface BasicPeripheralItemObservable extends BaseViewModelObservable {

    /**
     * Called when a new image URL is available.
     * @param imageUrl the new image URL
     */
    void onDeviceImageURLUpdated(@Nullable String imageUrl);
}
