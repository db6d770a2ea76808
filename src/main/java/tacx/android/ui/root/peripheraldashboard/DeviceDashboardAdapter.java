/*
 * Adapter for the peripheral dashboard list that shows every peripheral with the dashboard item
 * layout. updatePeripheralsList wraps each peripheral view model in an item of view type 2, keyed
 * by the peripheral's id, before handing over to the base adapter. onCreateViewHolder inflates the
 * dashboard layout for that type and leaves any other type to the base class.
 */
package tacx.android.ui.root.peripheraldashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import tacx.android.databinding.DeviceDashboardListItemBinding;
import tacx.android.ui.connectionwizard.devicelist.DeviceAdapterItem;
import tacx.android.ui.connectionwizard.devicelist.viewholder.DeviceItemViewHolder;
import tacx.android.ui.peripherallist.BaseDeviceAdapter;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class DeviceDashboardAdapter extends BaseDeviceAdapter {

  @Override
  public DeviceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
        // dashboard device item
        case 2: {
            final DeviceDashboardListItemBinding binding = DeviceDashboardListItemBinding.inflate(inflater, parent, false /*attachToParent*/);
            return new DeviceDashboardViewHolder(binding);
        }
        default:
            return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void updatePeripheralsList(List<PeripheralItemViewModel> peripheralsList) {
    // The list is rebuilt from scratch, so peripherals missing from the new list disappear and an
    // empty list leaves no items.
    mPeripheralsList.clear();
    for (PeripheralItemViewModel peripheralItemViewModel : peripheralsList) {
      mPeripheralsList.add(new DeviceAdapterItem(2, peripheralItemViewModel, peripheralItemViewModel.getId()));
    }
    super.updatePeripheralsList(peripheralsList);
  }
}
