/*
 * Base holder for device list rows; each subclass wraps a row view and fills it from a peripheral
 * view model through bindData.
 */
package tacx.android.ui.connectionwizard.devicelist.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public abstract class DeviceItemViewHolder extends RecyclerView.ViewHolder {

    public abstract void bindData(PeripheralItemViewModel peripheral);

    public DeviceItemViewHolder(View itemView) {
        super(itemView);
    }
}
