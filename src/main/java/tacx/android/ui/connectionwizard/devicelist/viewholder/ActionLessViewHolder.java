/*
 * Provides a device list row holder whose bindData does nothing, so these rows show only their
 * layout.
 */
package tacx.android.ui.connectionwizard.devicelist.viewholder;

import android.view.View;

import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class ActionLessViewHolder extends DeviceItemViewHolder {

    public ActionLessViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(PeripheralItemViewModel peripheral) {
    }
}
