/*
 * Lays out the wizard's device list as one flat list of rows: a header, then either one row per
 * peripheral or a single no-device row, then a footer bound to the list view model.
 * updatePeripheralsList rebuilds that row list from scratch on every call before handing the
 * peripherals to the base adapter. onCreateViewHolder maps the header, footer and empty view types
 * to their layouts and leaves device rows and any other type to the base adapter.
 */
package tacx.android.ui.connectionwizard.devicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.connectionwizard.devicelist.viewholder.ActionLessViewHolder;
import tacx.android.ui.connectionwizard.devicelist.viewholder.DeviceItemViewHolder;
import tacx.android.ui.connectionwizard.devicelist.viewholder.FooterViewHolder;
import tacx.android.ui.peripherallist.BaseDeviceAdapter;
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

/**
 * RecyclerView Adapter showing the device list between a header and a footer.
 *
 */
public class DeviceAdapter extends BaseDeviceAdapter {

    /**
     * Device rows use view type 2, which is not handled in this class and falls through to the
     * base adapter's onCreateViewHolder.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_EMPTY = 3;

    @LayoutRes
    private final int mHeaderLayoutResource;
    @LayoutRes
    private final int mFooterLayoutResource;
    /**
     * Set as a data binding variable on each footer this adapter creates, so every footer binds to
     * this one instance.
     */
    private final PeripheralListViewModel mPeripheralListViewModel;

    public DeviceAdapter(final PeripheralListViewModel peripheralListViewModel,
                         @LayoutRes final int headerLayoutResource,
                         @LayoutRes final int footerLayoutResource) {
        mPeripheralListViewModel = peripheralListViewModel;
        mHeaderLayoutResource = headerLayoutResource;
        mFooterLayoutResource = footerLayoutResource;
    }

    @NonNull
    @Override
    public DeviceItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                // The header is inflated without data binding, since it needs no view model, and
                // is wrapped in ActionLessViewHolder.
                View view = inflater.inflate(mHeaderLayoutResource, parent, false);

                return new ActionLessViewHolder(view);
            }
            case VIEW_TYPE_FOOTER: {
                // Unlike the header, the footer is inflated through data binding so the list view
                // model can be attached to it before the holder is built.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                        mFooterLayoutResource, parent, false);
                // data binding variable id of the footer's view model
                binding.setVariable(132, mPeripheralListViewModel);

                return new FooterViewHolder(binding.getRoot());
            }
            case VIEW_TYPE_EMPTY:
                // Shown in place of device rows when the peripheral list is empty; its layout is
                // fixed rather than passed in.
                View emptyView = inflater.inflate(R.layout.device_no_device_found_item, parent, false);

                return new ActionLessViewHolder(emptyView);

            default:
                // Device rows with type 2, and any view type not matched above, are created by the
                // base adapter.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void updatePeripheralsList(final List<PeripheralItemViewModel> peripherals) {
        // Rows are rebuilt from empty on each call, so no stale rows remain. Example: three
        // peripherals give five rows (header, three devices, footer), and an empty list gives
        // three (header, empty row, footer).
        mPeripheralsList.clear();
        // header view
        mPeripheralsList.add(new DeviceAdapterItem(VIEW_TYPE_HEADER, null, -1));

        if (peripherals.isEmpty()) {
            mPeripheralsList.add(new DeviceAdapterItem(VIEW_TYPE_EMPTY, null, -1));
        } else {
            // devicelist
            for (PeripheralItemViewModel model : peripherals) {
                mPeripheralsList.add(new DeviceAdapterItem(2, model, model.getId()));
            }
        }
        // footer view
        mPeripheralsList.add(new DeviceAdapterItem(VIEW_TYPE_FOOTER, null, -1));

        // Called after the rows are rebuilt, so whatever the base adapter does with the
        // peripherals already sees the new rows.
        super.updatePeripheralsList(peripherals);
    }
}
