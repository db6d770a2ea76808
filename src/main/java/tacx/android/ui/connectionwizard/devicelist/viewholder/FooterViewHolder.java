/*
 * Holds the device list footer row; bindData ignores the peripheral because nothing in this row
 * depends on one.
 */
package tacx.android.ui.connectionwizard.devicelist.viewholder;

import android.view.View;

import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class FooterViewHolder extends DeviceItemViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(PeripheralItemViewModel peripheral) {
    }
}
