/*
 * Observes one basic device list item for the Android UI: it loads the device image from a URL
 * through a Picasso-backed loader and exposes the image and a background flag as data-binding
 * observables. The item's placeholder drawable is given to the loader at construction. The flag
 * starts true and is cleared once an image URL arrives.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.binding.PicassoImageLoader;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemObservable;

public class AndroidBasicPeripheralItemObservable implements BasicPeripheralItemObservable {

    private final PicassoImageLoader mDeviceImageLoader;
    /**
     * Starts true, and every URL update sets it to false; nothing in this class sets it back to
     * true.
     */
    private final ObservableBoolean mShowBackground = new ObservableBoolean(true);

    public AndroidBasicPeripheralItemObservable(Context context, int trainerPlaceholderImageResId) {
        mDeviceImageLoader = new PicassoImageLoader(context);
        mDeviceImageLoader.setPlaceholder(trainerPlaceholderImageResId);
    }

    @Override
    public void onDeviceImageURLUpdated(String url) {
        mDeviceImageLoader.loadImage(url);
        mShowBackground.set(false);
    }

    public ObservableField<Drawable> getDeviceImage() {
        return mDeviceImageLoader.getImage();
    }

    public ObservableBoolean showBackground() {
        return mShowBackground;
    }
}
