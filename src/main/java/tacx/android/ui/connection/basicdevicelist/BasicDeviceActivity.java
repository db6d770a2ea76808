/*
 * Shows the basic device list for one discovered peripheral, whose UUID arrives as an intent extra
 * built by createBundle. createRetainedViewModel builds the observable, the navigation and the
 * view model, and stores all three in a RetainedViewModel. onCreate binds that view model's
 * navigation to the layout and attaches a BasicDeviceListAdapter backed by the same view model.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.databinding.ConnectionBasicDeviceActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel;
import tacx.unified.util.TextUtils;

public class BasicDeviceActivity extends BaseViewModelActivity<ConnectionBasicDeviceActivityBinding, BasicPeripheralListViewModel> {

    public static final String TAG = "BASIC_DEVICE_ACTIVITY";
    private static final String PERIPHERAL_UUID = "PERIPHERAL_UUID";

    /**
     * Callers put this bundle in the launching intent; createRetainedViewModel reads the UUID back
     * under the same key.
     */
    public static Bundle createBundle(String deviceDiscoveredUUID) {
        Bundle bundle = new Bundle();
        bundle.putString(PERIPHERAL_UUID, deviceDiscoveredUUID);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setBasicPeripheralListViewModelNavigation(getRetainedViewModel().getViewModel().getNavigation());

        // The cast requires the shared resource manager to be the Android implementation; the
        // adapter uses it to resolve placeholder drawables by key.
        AndroidResourceManager androidResourceManager = (AndroidResourceManager) InstanceManager.resourceManager();
        getBinding().basicPeripheralList.setAdapter(new BasicDeviceListAdapter(getRetainedViewModel().getViewModel(), androidResourceManager));
    }

    @Override
    public int getLayoutId() {
        return R.layout.connection_basic_device_activity;
    }

    @Override
    public int getViewModelId() {
        // Generated binding id of the view model variable
        return 17;
    }

    @Override
    public RetainedViewModel<BasicPeripheralListViewModel> createRetainedViewModel() {
        String deviceDiscoveredUUID = getIntent().getStringExtra(PERIPHERAL_UUID);

        // A missing or empty UUID finishes the activity and returns null instead of a holder.
        if (TextUtils.isEmpty(deviceDiscoveredUUID)){
            finish();
            return null;
        }

        AndroidBasicPeripheralListViewModelObservable observable = new AndroidBasicPeripheralListViewModelObservable();
        AndroidBasicPeripheralListViewModelNavigation navigation = new AndroidBasicPeripheralListViewModelNavigation();

        // The same observable and navigation instances go to both the view model and the retained
        // holder.
        BasicPeripheralListViewModel viewModel = new BasicPeripheralListViewModel(observable, navigation, deviceDiscoveredUUID);
        RetainedViewModel<BasicPeripheralListViewModel> retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }
}
