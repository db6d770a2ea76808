/*
 * Adapter for the basic device list. The layout passes in a list of BasicPeripheralItemViewModel
 * through the static setBasicPeripheralList, which copies the list and redraws every row. Each row
 * is inflated with the list view model already bound. On every bind a row also gets its item view
 * model, a fixed image width and a new AndroidBasicPeripheralItemObservable built with the item's
 * placeholder drawable. The inflater is created in onAttachedToRecyclerView, so the adapter must
 * be attached before any row is created.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.ConnectionBasicDeviceListItemBinding;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel;
import tacx.unified.training.ui.geometry.SizeInteger;

/**
 * The Adapter instance to manage the content of the list inside the {@link androidx.recyclerview.widget.RecyclerView}
 * Do not find references for this class or for his public methods because they are used inside the layout
 */
public class BasicDeviceListAdapter extends RecyclerView.Adapter<BasicDeviceListAdapter.BasicDeviceItemViewHolder> {

    /**
     * There is only one row type, and getItemViewType always returns it.
     */
    private static final int VIEW_TYPE_ITEM = 1;

    private final List<BasicPeripheralItemViewModel> mBasicPeripheralList = new ArrayList<>();
    private final AndroidResourceManager mAndroidResourceManager;

    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder inflates with it, so attachment must
     * come first.
     */
    private LayoutInflater mLayoutInflater;
    private final BasicPeripheralListViewModel mBasicPeripheralListViewModel;

    public BasicDeviceListAdapter(BasicPeripheralListViewModel basicPeripheralListViewModel, AndroidResourceManager androidResourceManager) {
        // Stable ids come from each item view model's getId.
        setHasStableIds(true);

        mAndroidResourceManager = androidResourceManager;
        mBasicPeripheralListViewModel = basicPeripheralListViewModel;
    }

    /**
     * Static call to update the content of the adapter and so the list of the UI
     * This method is called in the binding layout
     *
     * @param view           The RecyclerView instance
     * @param peripheralList A list of {@link BasicPeripheralItemViewModel}
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public static void setBasicPeripheralList(RecyclerView view, List<BasicPeripheralItemViewModel> peripheralList) {
        // Assumes the RecyclerView already holds a BasicDeviceListAdapter; a null list reaches
        // addAll and throws NullPointerException.
        BasicDeviceListAdapter basicDeviceListAdapter = (BasicDeviceListAdapter) view.getAdapter();
        basicDeviceListAdapter.setBasicPeripheralList(peripheralList);
    }

    @Override
    public BasicDeviceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConnectionBasicDeviceListItemBinding connectionBasicDeviceItemBinding = ConnectionBasicDeviceListItemBinding.inflate(mLayoutInflater, parent, false);
        // Every row shares the list view model, which is bound once at inflation rather than on
        // each bind.
        connectionBasicDeviceItemBinding.setBasicPeripheralListViewModel(mBasicPeripheralListViewModel);
        View view = connectionBasicDeviceItemBinding.getRoot();
        return new BasicDeviceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasicDeviceItemViewHolder holder, int position) {
        // Gets back the binding created in onCreateViewHolder from the row's root view.
        ConnectionBasicDeviceListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        BasicPeripheralItemViewModel itemViewModel = mBasicPeripheralList.get(position);

        // Turns the item's placeholder key into a drawable resource id by name and type.
        int trainerPlaceholderId = mAndroidResourceManager.resourceByKey(itemViewModel.getTrainerPlaceholderImageResId(), "drawable");

        // A new observable is built on every bind, so each time a recycled row is shown it
        // replaces the observable on that item's view model.
        AndroidBasicPeripheralItemObservable itemObservable = new AndroidBasicPeripheralItemObservable(binding.getRoot().getContext(), trainerPlaceholderId);
        binding.setBasicPeripheralItemViewModel(itemViewModel);

        // Connection List section images will always have the same width
        // override the width set in ConnectionPeripheralItemViewModel
        final float scale = binding.getRoot().getResources().getDisplayMetrics().density;
        // The dp width comes from the shared dimension resource and is passed with the screen
        // density, so every device image gets the same width.
        int defaultDeviceImageWidth = ResourcesUtils.getDimensionDpSize(binding.getRoot().getResources(),
                R.dimen.connection_device_image_width);

        itemViewModel.updateDeviceImageSize(new SizeInteger(defaultDeviceImageWidth, -1), scale);

        itemViewModel.setViewModelObservable(itemObservable);
        // The root view's tag keeps a reference to the observable from the row.
        binding.getRoot().setTag(itemObservable);
    }

    @Override
    public int getItemCount() {
        return mBasicPeripheralList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item view models, so RecyclerView's stable-id matching relies on each
        // item having its own id.
        return mBasicPeripheralList.get(position).getId();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mLayoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    /**
     * Copies into the adapter's own list and then calls notifyDataSetChanged, so every visible row
     * rebinds and gets a new observable.
     */
    private void setBasicPeripheralList(List<BasicPeripheralItemViewModel> basicPeripheralList) {
        mBasicPeripheralList.clear();
        mBasicPeripheralList.addAll(basicPeripheralList);
        notifyDataSetChanged();
    }

    class BasicDeviceItemViewHolder extends RecyclerView.ViewHolder {
        BasicDeviceItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
