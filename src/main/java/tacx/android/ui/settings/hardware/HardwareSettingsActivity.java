/*
 * Shows the settings screen for one peripheral, identified by a uuid in the launch extras.
 * createRetainedViewModel wires a navigation, an observable and the view model into a retained
 * model, and attaches a connection-info observable to the header when a header exists. onCreate
 * then sizes the header's device image from the orientation and idiom resources and the screen
 * density. The child settings list is built by the base group activity through the binding
 * factory, recycler view and divider hooks.
 */
package tacx.android.ui.settings.hardware;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.HardwareSettingsActivityBinding;
import tacx.android.databinding.SettingsGroupItemBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.connection.ConnectionItemInfoObservable;
import tacx.android.ui.settings.common.BaseSettingsGroupActivity;
import tacx.android.ui.settings.common.ChildSettingsAdapter;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;
import tacx.unified.util.TextUtils;

public class HardwareSettingsActivity
        extends BaseSettingsGroupActivity<HardwareSettingsActivityBinding,
        HardwareSettingsViewModel, SettingsGroupItemBinding>
{
    public static final String TAG = "HARDWARE_SETTINGS";

    /**
     * This extra key is shared by createBundle and createRetainedViewModel, so both must use the
     * same key.
     */
    private static final String PERIPHERAL_UUID = "PERIPHERAL_UUID";

    /**
     * Constructs the bundle to be used to navigate to this activity.
     *
     * @param peripheralUuid The UUID of the peripheral to manage by this activity.
     * @return The expected bundle.
     */
    public static Bundle createBundle(String peripheralUuid)
    {
        Bundle bundle = new Bundle();
        bundle.putString(PERIPHERAL_UUID, peripheralUuid);

        return bundle;
    }

    /**
     * Overrides {@link BaseSettingsGroupActivity#createRetainedViewModel()}.
     */

    @Override
    public RetainedViewModel<HardwareSettingsViewModel> createRetainedViewModel()
    {
        Intent intent = getIntent();
        String uuid = intent.getStringExtra(PERIPHERAL_UUID);

        // When the uuid is missing, the activity finishes and returns no model, and onCreate
        // checks for that null.
        if (TextUtils.isEmpty(uuid))
        {
            finish();
            return null;
        }

        // The subclass is used so that the connection observable can be kept alongside the
        // navigation, observable and view model.
        HardwareSettingsRetainedViewModel retainedModel = new HardwareSettingsRetainedViewModel();

        AndroidHardwareSettingsNavigation navigation = new AndroidHardwareSettingsNavigation();
        AndroidHardwareSettingsObservable observable = new AndroidHardwareSettingsObservable();
        HardwareSettingsViewModel viewModel =
                new HardwareSettingsViewModel(navigation, observable, uuid);

        retainedModel.setNavigation(navigation);
        retainedModel.setObservable(observable);
        retainedModel.setViewModel(viewModel);

        // Built with the resource manager from InstanceManager, cast to the Android implementation
        // that this factory takes.
        ConnectionItemInfoObservable connectionItemInfoObservable =
                ConnectionItemInfoObservable.forTrainerDevice(this,
                        (AndroidResourceManager) InstanceManager.resourceManager());

        // The header reports connection changes through this observable. The retained model keeps
        // the same instance. There is no header for a peripheral that is no longer known.
        if (viewModel.getHeaderViewModel() != null)
        {
            viewModel.getHeaderViewModel().setViewModelObservable(connectionItemInfoObservable);
        }

        // Stored even when no header exists, so the retained model keeps a reference to the same
        // instance.
        retainedModel.setConnectionItemInfoObservable(connectionItemInfoObservable);

        return retainedModel;
    }

    /**
     * Overrides {@link BaseSettingsGroupActivity#getChildSettingBinder()}.
     */
    @Override
    protected ChildSettingsAdapter.ChildSettingBinder<SettingsGroupItemBinding> getChildSettingBinder()
    {
        return null;
    }

    /**
     * Overrides {@link BaseSettingsGroupActivity#getChildSettingBindingFactory()}.
     */

    @Override
    protected ChildSettingsAdapter.ChildSettingBindingFactory<SettingsGroupItemBinding> getChildSettingBindingFactory()
    {
        return SettingsGroupItemBinding::inflate;
    }

    /**
     * Overrides {@link BaseSettingsGroupActivity#getChildSettingsRecyclerView()}
     */

    @Override
    protected RecyclerView getChildSettingsRecyclerView()
    {
        // The list sits inside the included childSettings layout, which is why the binding field
        // is nested.
        return getBinding().childSettings.childSettings;
    }

    /**
     * Overrides {@link BaseSettingsGroupActivity#getItemDecoration()}
     */

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration()
    {
        // Vertical dividers between rows use the settings-group divider drawable instead of the
        // default one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_settings_group));

        return itemDecoration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        RetainedViewModel<HardwareSettingsViewModel> retainedViewModel = getRetainedViewModel();
        // The model is null when createRetainedViewModel() finished the activity for a missing
        // UUID, and the header for a peripheral that is no longer known.
        if (retainedViewModel != null && retainedViewModel.getViewModel().getHeaderViewModel() != null)
        {
            InterfaceOrientation interfaceOrientation = InterfaceOrientation.fromString(getString(R.string.orientation));
            InterfaceIdiom interfaceIdiom = InterfaceIdiom.fromString(getString(R.string.interface_idiom));

            // Width fills the parent only for a phone in landscape and otherwise uses the fixed
            // dimension. For example, PHONE with LANDSCAPE gives MATCH_PARENT (-1), while PHONE
            // with portrait gives the dimension value. Height always uses its fixed dimension.
            int width = interfaceIdiom == InterfaceIdiom.PHONE && interfaceOrientation == InterfaceOrientation.LANDSCAPE ? ViewGroup.LayoutParams.MATCH_PARENT : ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.connection_device_image_view_width);
            int height = ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.connection_device_image_view_height);

            SizeInteger size = new SizeInteger(width, height);

            float density = getResources().getDisplayMetrics().density;
            // The header resizes its device image from the computed size and the display density.
            retainedViewModel.getViewModel().getHeaderViewModel().updateDeviceImageSize(size, density);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.hardware_settings_activity;
    }

    @Override
    public int getViewModelId()
    {
        // This is the same view model id that FirmwareUpdateActivity returns.
        return 130;
    }
}
