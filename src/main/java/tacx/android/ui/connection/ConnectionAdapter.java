/*
 * Feeds a RecyclerView with one fixed sensor-data header at position 0, followed by section
 * headers and device rows built from PeripheralListItem values. setConnectionPeripheralList wraps
 * each item in an AdapterItem that carries a stable id and a view type, then hands the list to the
 * base adapter. The position overrides shift every index by one to make room for the data header.
 * onCreateViewHolder picks a holder for each view type, and each holder's bindData wires the
 * item's view model into its generated binding.
 */
package tacx.android.ui.connection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.ConnectionDataHeaderBinding;
import tacx.android.databinding.ConnectionListDeviceBinding;
import tacx.android.databinding.ConnectionListHeaderBinding;
import tacx.android.ui.base.BaseRecyclerViewModelAdapter;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemHeaderViewModel;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel;
import tacx.unified.training.ui.connection.peripheral.PeripheralListItem;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.util.functional.CollectionUtils;

/**
 * The Adapter instance to manage the content of the list inside the {@link RecyclerView}
 * Do not find references for this class or for his public methods because they are used inside the layout
 */
public class ConnectionAdapter extends BaseRecyclerViewModelAdapter<ConnectionAdapter.AdapterItem, ConnectionAdapter.BaseConnectionViewHolder> {

    /**
     * VIEW_TYPE_HEADER is also the fallback for any unrecognised type in onCreateViewHolder, and
     * VIEW_TYPE_DATA is used only for position 0.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM_TRAINER = 1;
    private static final int VIEW_TYPE_ITEM_OTHER = 2;
    private static final int VIEW_TYPE_DATA = 3;

    private final AndroidResourceManager mAndroidResourceManager;
    /**
     * Sensor view models passed to every data header holder, which reads entries 0 to 3, so the
     * list needs at least four entries.
     */
    private final List<VariableUnitTypeViewModel> mSensorData;

    ConnectionAdapter(AndroidResourceManager androidResourceManager, List<VariableUnitTypeViewModel> sensorData) {
        // Stable ids let RecyclerView match rows across updates by getItemId instead of by
        // position.
        setHasStableIds(true);

        mAndroidResourceManager = androidResourceManager;
        mSensorData = sensorData;
    }

    /**
     * Static call to update the content of the adapter and so the list of the UI
     * This method is called in the binding layout
     *
     * @param view              The RecyclerView instance
     * @param peripheralList    A list of {@link PeripheralListItem}
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public static void setConnectionPeripheralList(RecyclerView view, List<PeripheralListItem> peripheralList) {
        // The cast assumes the RecyclerView was given a ConnectionAdapter; if no adapter is set
        // yet, or the list is null, the call does nothing.
        ConnectionAdapter connectionAdapter = (ConnectionAdapter) view.getAdapter();
        if (connectionAdapter == null || peripheralList == null) return;

        // The mapping works on a copy, so later changes to the caller's list do not affect it.
        List<PeripheralListItem> peripheralListItemList = new ArrayList<>(peripheralList);
        // DEVICE_TRAINER items become trainer rows, DEVICE_OTHER items become other-device rows,
        // and every other type becomes a section header.
        List<AdapterItem> adapterItemList = CollectionUtils.map(peripheralListItemList, (peripheralItem) -> {
            switch (peripheralItem.getType()) {
                case DEVICE_TRAINER:
                    return AdapterItem.peripheral(peripheralItem, VIEW_TYPE_ITEM_TRAINER);
                case DEVICE_OTHER:
                    return AdapterItem.peripheral(peripheralItem, VIEW_TYPE_ITEM_OTHER);
                default:
                    return AdapterItem.header(peripheralItem);
            }
        }, new ArrayList<>());

        // The data header is never part of this list; it exists only through the position shift in
        // the overrides below.
        connectionAdapter.updateViewModelList(adapterItemList);
    }

    /**
     * Position 0 has no AdapterItem and returns null, so callers must handle it first; any other
     * position reads the base list one slot earlier, e.g. position 3 returns base item 2.
     */
    @Override
    public AdapterItem getItem(int position) {
        //Check for data header position, this is the out of range index
        return position == 0
                ? null
                : super.getItem(position - 1);
    }

    /**
     * One more than the base list for the data header, so an empty peripheral list still shows one
     * row.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * The data header reports RecyclerView.NO_ID; other rows use the AdapterItem id, which is the
     * title hash for section headers and the view model id for devices.
     */
    @Override
    public long getItemId(int position) {
        //Check for data header position, this is the out of range index
        return position == 0
                ? RecyclerView.NO_ID
                : getItem(position).getId();
    }

    /**
     * getItem is only reached for positions above 0, where it returns an item.
     */
    @Override
    public int getItemViewType(int position) {
        //First position is always the data header
        return position == 0
                ? VIEW_TYPE_DATA
                : getItem(position).getViewType();
    }

    /**
     * Trainer and other-device rows share the device layout and holder; because their view types
     * differ, RecyclerView recycles them in separate pools.
     */
    @Override
    public BaseConnectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_DATA:
                ConnectionDataHeaderBinding connectionDataHeaderBinding = ConnectionDataHeaderBinding.inflate(getLayoutInflater(), parent, false);
                // The holder attaches its own observables to the first four entries of this shared
                // sensor list.
                return new ConnectionDataViewHolder(connectionDataHeaderBinding, mSensorData);
            case VIEW_TYPE_ITEM_TRAINER:
                ConnectionListDeviceBinding connectionTrainerBinding = ConnectionListDeviceBinding.inflate(getLayoutInflater(), parent, false);
                return new ConnectionTrainerViewHolder(mAndroidResourceManager, connectionTrainerBinding);
            case VIEW_TYPE_ITEM_OTHER:
                ConnectionListDeviceBinding connectionOtherBinding = ConnectionListDeviceBinding.inflate(getLayoutInflater(), parent, false);
                return new ConnectionTrainerViewHolder(mAndroidResourceManager, connectionOtherBinding);
            case VIEW_TYPE_HEADER:
            default:
                ConnectionListHeaderBinding connectionListHeaderBinding = ConnectionListHeaderBinding.inflate(getLayoutInflater(), parent, false);
                return new ConnectionHeaderViewHolder(connectionListHeaderBinding);
        }
    }

    /**
     * Device row holder, used for both trainer and other devices; the cast in bindData requires
     * the item to carry a ConnectionPeripheralItemViewModel.
     */
    static class ConnectionTrainerViewHolder extends BaseConnectionViewHolder {

        private final AndroidResourceManager mAndroidResourceManager;
        private final ConnectionListDeviceBinding mBinding;

        ConnectionTrainerViewHolder(AndroidResourceManager androidResourceManager, ConnectionListDeviceBinding binding) {
            super(binding.getRoot());

            mAndroidResourceManager = androidResourceManager;
            mBinding = binding;
        }

        @Override
        public void bindData(AdapterItem item) {
            ConnectionPeripheralItemViewModel peripheralItemViewModel =
                    (ConnectionPeripheralItemViewModel) item.getPeripheralListItem().getViewModel();

            // Connection List section images will always have the same width
            // override the width set in ConnectionPeripheralItemViewModel
            final float scale = mBinding.getRoot().getResources().getDisplayMetrics().density;
            // The dp width comes from the shared dimension resource and is passed with the screen
            // density, so every device image in this list gets the same width whatever the view
            // model set before.
            int defaultDeviceImageWidth = ResourcesUtils.getDimensionDpSize(mBinding.getRoot().getResources(),
                    R.dimen.connection_device_image_width);

            peripheralItemViewModel.updateDeviceImageSize(new SizeInteger(defaultDeviceImageWidth, -1), scale);

            // An observer is created only when the view model has none, so rebinding a recycled
            // row reuses the observer already on that view model.
            ConnectionPeripheralItemInfoObserver infoObserver = peripheralItemViewModel.getViewModelObservable();
            if (infoObserver == null) {
                infoObserver = ConnectionItemInfoObservable.forTrainerDevice(mBinding.getRoot().getContext(), mAndroidResourceManager);
                peripheralItemViewModel.setViewModelObservable(infoObserver);
            }
            // The root view's tag keeps a reference to the observer from the row view.
            mBinding.getRoot().setTag(infoObserver);

            mBinding.setViewModel(peripheralItemViewModel);
        }
    }

    /**
     * Section header holder; the cast requires header items to carry a
     * ConnectionPeripheralItemHeaderViewModel.
     */
    static class ConnectionHeaderViewHolder extends BaseConnectionViewHolder {

        private final ConnectionListHeaderBinding mBinding;

        ConnectionHeaderViewHolder(ConnectionListHeaderBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }

        @Override
        public void bindData(AdapterItem item) {
            mBinding.setModel((ConnectionPeripheralItemHeaderViewModel) item.getPeripheralListItem().getViewModel());
        }
    }

    /**
     * Holder for the sensor-data header at position 0. All wiring happens once in the constructor,
     * which is why bindData is empty.
     */
    static class ConnectionDataViewHolder extends BaseConnectionViewHolder {

        private final List<VariableUnitTypeViewModel> mSensorData;
        private final List<AndroidDynamicUnitTypeViewModelObservable> mObservables = new ArrayList<>();
        private final ConnectionDataHeaderBinding mBinding;

        ConnectionDataViewHolder(ConnectionDataHeaderBinding binding, List<VariableUnitTypeViewModel> sensorData) {
            super(binding.getRoot());

            mBinding = binding;

            // One observable per indicator, four in all, matching indicator1 to indicator4 in the
            // header layout.
            mObservables.add(new AndroidDynamicUnitTypeViewModelObservable());
            mObservables.add(new AndroidDynamicUnitTypeViewModelObservable());
            mObservables.add(new AndroidDynamicUnitTypeViewModelObservable());
            mObservables.add(new AndroidDynamicUnitTypeViewModelObservable());

            mSensorData = sensorData;
            // Sensor entry i gets observable i and is shown by indicator i+1; a sensor list with
            // fewer than four entries throws IndexOutOfBoundsException here.
            mSensorData.get(0).setViewModelObservable(mObservables.get(0));
            binding.indicator1.setViewModel(mSensorData.get(0));

            mSensorData.get(1).setViewModelObservable(mObservables.get(1));
            binding.indicator2.setViewModel(mSensorData.get(1));

            mSensorData.get(2).setViewModelObservable(mObservables.get(2));
            binding.indicator3.setViewModel(mSensorData.get(2));

            mSensorData.get(3).setViewModelObservable(mObservables.get(3));
            binding.indicator4.setViewModel(mSensorData.get(3));
        }

        @Override
        public void bindData(AdapterItem item) {
            // Nothing to bind or update here
        }
    }

    /**
     * Common base so the adapter's generic holder type covers the device, section header and data
     * header holders.
     */
    abstract static class BaseConnectionViewHolder extends BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<AdapterItem> {
        BaseConnectionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Immutable pairing of a PeripheralListItem with the id and view type the adapter reports for
     * it.
     */
    static class AdapterItem {

        private final long mId;
        private final PeripheralListItem mPeripheralListItem;
        private final int mViewType;

        static AdapterItem header(PeripheralListItem peripheralListItem) {
            // The header id is the title's hashCode widened to long, so headers with equal titles
            // get equal ids.
            final long headerId = ((ConnectionPeripheralItemHeaderViewModel) peripheralListItem.getViewModel()).getTitle().hashCode();
            return new AdapterItem(headerId, peripheralListItem, VIEW_TYPE_HEADER);
        }

        static AdapterItem peripheral(PeripheralListItem peripheralListItem, int viewType) {
            // Device rows take the id from the peripheral view model; the cast requires a
            // ConnectionPeripheralItemViewModel.
            return new AdapterItem(((ConnectionPeripheralItemViewModel) peripheralListItem.getViewModel()).getId(), peripheralListItem, viewType);
        }

        AdapterItem(long id, PeripheralListItem peripheralListItem, int viewType) {
            mId = id;
            mPeripheralListItem = peripheralListItem;
            mViewType = viewType;
        }

        long getId() {
            return mId;
        }

        PeripheralListItem getPeripheralListItem() {
            return mPeripheralListItem;
        }

        int getViewType() {
            return mViewType;
        }
    }
}
