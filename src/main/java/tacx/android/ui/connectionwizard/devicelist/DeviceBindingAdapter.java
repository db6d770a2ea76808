/*
 * Static data binding adapters that push device list and per-device state into views. The device
 * list goes into the RecyclerView's DeviceAdapter; connection type, connection state and unit type
 * become icons and backgrounds. Each method maps an enum value to a drawable or color resource and
 * uses 0 to clear the image or background when no case matches. Switching on a null enum value
 * throws NullPointerException, so every bound value must be set.
 */
package tacx.android.ui.connectionwizard.devicelist;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.peripherallist.ConnectingStateDrawable;
import tacx.android.view.drawable.CirclesDrawable;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.ui.peripherallist.ConnectionState;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel.UnitType;

public class DeviceBindingAdapter {

    /**
     * Only static binding methods are offered, so no instances are made.
     */
    private DeviceBindingAdapter() {
    }

    /**
     * Does nothing until the RecyclerView has an adapter; any adapter present is cast to
     * DeviceAdapter, so another adapter type throws ClassCastException.
     */
    @BindingAdapter("devicelist")
    public static void setPeripheral(final RecyclerView recyclerView, final List<PeripheralItemViewModel> peripherals) {
        final DeviceAdapter adapter = (DeviceAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updatePeripheralsList(peripherals);
        }
    }

    @BindingAdapter({"connectionTypeIcon", "isDemo"})
    public static void setConnectionTypeIcon(final ImageView icon, final ConnectionType connectionType, final boolean isDemo) {
        @DrawableRes final int drawableId;
        // Demo peripherals get the demo icon whatever their connection type, and connectionType is
        // not read at all in that case.
        if (isDemo) {
            icon.setImageResource(R.drawable.ic_demo);
        } else {
            switch (connectionType) {
                case BLUETOOTH:
                    drawableId = R.drawable.ic_bluetooth_24dp;
                    break;
                case ANT:
                    drawableId = R.drawable.ic_ant_24dp;
                    break;
                default:
                    // no icon for other connection types
                    drawableId = 0;
                    break;
            }

            // Image resource 0 clears the image, so connection types other than Bluetooth and ANT
            // show no icon.
            icon.setImageResource(drawableId);
        }

    }

    @BindingAdapter("connectionState")
    public static void setConnectionState(final ImageView imageView, final ConnectionState connectionState) {
        @ColorRes final int connectionStateColor;
        // Read before the switch so that a running connecting animation can be finished rather
        // than replaced.
        final Drawable currentBackground = imageView.getBackground();

        switch (connectionState) {
            case CONNECTED:
                connectionStateColor = R.color.device_connected;

                // If the connecting animation is still the background, finishWith ends it on the
                // connected color instead of jumping straight to a plain color.
                if (currentBackground instanceof ConnectingStateDrawable) {
                    ((ConnectingStateDrawable) currentBackground).finishWith(imageView, connectionStateColor);
                } else {
                    imageView.setBackgroundResource(connectionStateColor);
                }
                break;
            case CONNECTING:
                // Every CONNECTING update installs a fresh ConnectingStateDrawable built from the
                // connected and connecting colors, replacing whatever background was there.
                final Resources resources = imageView.getResources();
                final int connected = resources.getColor(R.color.device_connected);
                final int connecting = resources.getColor(R.color.active_darker);
                imageView.setBackground(new ConnectingStateDrawable(connected, connecting));
                break;
            case CONNECTION_FAIL:
                connectionStateColor = R.color.device_disconnected;

                // A failed connection ends a running animation on the disconnected color in the
                // same way as a successful one.
                if (currentBackground instanceof ConnectingStateDrawable) {
                    ((ConnectingStateDrawable) currentBackground).finishWith(imageView, connectionStateColor);
                } else {
                    imageView.setBackgroundResource(connectionStateColor);
                }
                break;
            case DISCONNECTED:
                // Disconnected uses the same color as the connecting side of the animation.
                imageView.setBackgroundResource(R.color.active_darker);
                break;
            default:
                // Background resource 0 removes the background for any other state.
                imageView.setBackgroundResource(0);
        }
    }

    /**
     * Overload for the app's own ImageView type, picked by data binding for views of that class.
     * Here CONNECTING shows a circles animation and every other state clears the background.
     */
    @BindingAdapter("connectionState")
    public static void setConnectionState(final tacx.android.view.ImageView connectionTypeView, final ConnectionState connectionState) {
        switch (connectionState) {
            case CONNECTING:
                // Added only when there is no background yet, so repeated CONNECTING updates keep
                // the running drawable instead of restarting it.
                if (connectionTypeView.getBackground() == null) {
                    connectionTypeView.setBackground(new CirclesDrawable(ResourcesCompat.getColor(connectionTypeView.getResources(), R.color.tacx_blue, null)));
                }
                break;
            default:
                connectionTypeView.setBackground(null);
                break;
        }
    }

    @BindingAdapter("unitTypeIcon")
    public static void setUnitTypeIcon(final ImageView icon, final UnitType unitType) {
        @DrawableRes final int drawableId;

        // Heart rate, cadence (RPM) and speed have icons; other unit types fall to 0, which clears
        // the image.
        switch (unitType) {
            case HEARTRATE:
                drawableId = R.drawable.icon_data_heartrate;
                break;
            case RPM:
                drawableId = R.drawable.icon_data_cadence;
                break;
            case SPEED:
                drawableId = R.drawable.speedometer;
                break;
            default:
                // no icon for other unit types
                drawableId = 0;
                break;

        }

        icon.setImageResource(drawableId);
    }
}
