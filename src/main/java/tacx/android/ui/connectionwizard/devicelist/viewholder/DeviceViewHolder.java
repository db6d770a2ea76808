/*
 * Binds a device row through data binding: the constructor attaches one observable model per
 * holder, and each bindData call pushes the new peripheral into that same model.
 */
package tacx.android.ui.connectionwizard.devicelist.viewholder;

import tacx.android.databinding.DeviceListItemBinding;
import tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class DeviceViewHolder extends DeviceItemViewHolder {

    private final DeviceListItemBinding mBinding;

    public DeviceViewHolder(DeviceListItemBinding binding) {
        super(binding.getRoot());
        binding.setModel(new DeviceItemObservable());
        mBinding = binding;
    }

    @Override
    public void bindData(PeripheralItemViewModel peripheral) {
        mBinding.getModel().updatePeripheral(peripheral);
    }
}
