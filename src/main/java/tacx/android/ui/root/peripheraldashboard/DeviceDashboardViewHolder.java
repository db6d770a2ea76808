/*
 * View holder for a dashboard peripheral row. Each holder gives its binding one
 * DeviceItemObservable when it is built and reuses it. bindData refreshes that observable with the
 * new item, then sets the item itself as the binding's view model.
 */
package tacx.android.ui.root.peripheraldashboard;

import tacx.android.databinding.DeviceDashboardListItemBinding;
import tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable;
import tacx.android.ui.connectionwizard.devicelist.viewholder.DeviceItemViewHolder;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

class DeviceDashboardViewHolder extends DeviceItemViewHolder {

  private final DeviceDashboardListItemBinding mBinding;

  DeviceDashboardViewHolder(DeviceDashboardListItemBinding binding) {
    super(binding.getRoot());
    binding.setDashboardDeviceItemObservable(new DeviceItemObservable());
    mBinding = binding;
  }

  @Override
  public void bindData(PeripheralItemViewModel item) {
    mBinding.getDashboardDeviceItemObservable().updatePeripheral(item);
    mBinding.setDashboardDeviceItemViewModel(item);
  }
}
