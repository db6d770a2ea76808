/*
 * Holds the bindable name and status icon of one peripheral in the training page's peripheral list
 * and updates them from connection-state and name callbacks. Both icons are loaded once in the
 * constructor, and each callback then only swaps which one sits in the icon field.
 */
package tacx.android.ui.training.modern.pages.peripherals;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemObservable;
import tacx.unified.ui.peripherallist.ConnectionState;

public class AndroidModernPeripheralItemViewModelObservable extends BaseObservable implements ModernPeripheralItemObservable {

    private final ObservableField<String> mName = new ObservableField<>();
    private final ObservableField<Drawable> mIcon = new ObservableField<>();
    private final Drawable mConnectedIcon;
    private final Drawable mDisconnectedIcon;

    public AndroidModernPeripheralItemViewModelObservable(@NonNull final Resources resources) {
        mConnectedIcon = resources.getDrawable(R.drawable.green_light);
        mDisconnectedIcon = resources.getDrawable(R.drawable.red_light);
    }

    public ObservableField<Drawable> getIcon() {
        return mIcon;
    }

    public ObservableField<String> getName() {
        return mName;
    }

    @Override
    public void onConnectionStateChanged(@NonNull final ConnectionState connectionState) {
        // Only CONNECTED shows the connected icon. Every other connection state shows the
        // disconnected one.
        switch (connectionState) {
            case CONNECTED:
                mIcon.set(mConnectedIcon);
                break;

            default:
                mIcon.set(mDisconnectedIcon);
                break;
        }
    }

    @Override
    public void onNameChanged(final String name) {
        // The name is stored exactly as given, including null.
        mName.set(name);
    }
}
