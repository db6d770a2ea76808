/*
 * Base RecyclerView adapter for device lists that reads its rows from a protected list of adapter
 * items, which subclasses fill. Each item supplies its own stable id, view type and peripheral.
 * The view holder then binds that peripheral.
 */
package tacx.android.ui.peripherallist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.databinding.DeviceListItemBinding;
import tacx.android.ui.connectionwizard.devicelist.DeviceAdapterItem;
import tacx.android.ui.connectionwizard.devicelist.viewholder.DeviceItemViewHolder;
import tacx.android.ui.connectionwizard.devicelist.viewholder.DeviceViewHolder;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public abstract class BaseDeviceAdapter extends RecyclerView.Adapter<DeviceItemViewHolder> {

    /**
     * This is the only view type that onCreateViewHolder inflates, as a device list item row.
     */
    protected static final int VIEW_TYPE_ITEM = 2;
    @NonNull
    protected final List<DeviceAdapterItem> mPeripheralsList = new ArrayList<>();

    protected BaseDeviceAdapter() {
        // Stable ids let RecyclerView keep track of rows across data set changes, and each id
        // comes from the item's getId.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return mPeripheralsList.size();
    }

    @Override
    public long getItemId(final int position) {
        return mPeripheralsList.get(position).getId();
    }

    @Override
    public int getItemViewType(final int position) {
        return mPeripheralsList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(final DeviceItemViewHolder viewHolder, final int position) {
        viewHolder.bindData(mPeripheralsList.get(position).getPeripheral());
    }

    @Override
    public DeviceItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ITEM:
                final DeviceListItemBinding itemBinding = DeviceListItemBinding.inflate(inflater, parent, false);
                return new DeviceViewHolder(itemBinding);
        }

        return null;
    }

    public void updatePeripheralsList(@NonNull final List<PeripheralItemViewModel> peripheralListCopy) {
        // Signals a full refresh, so every visible row is rebound from mPeripheralsList.
        notifyDataSetChanged();
    }
}
