/*
 * Shows the error dashboard for one trainer, which is identified by the peripheral UUID in the
 * intent. createRetainedViewModel builds the dashboard view model with navigation, an observable
 * and a header observer made by ConnectionItemInfoObservable.forTrainerDevice. The retained holder
 * stores all of these objects. onCreate runs after the base class has created the retained view
 * model. It gives the header the device image size and the screen density, then installs a divider
 * and a TrainerErrorListAdapter on the error RecyclerView. With no UUID, the activity finishes and
 * onCreate does nothing further.
 */
package tacx.android.ui.settings.trainer.error

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import tacx.android.R
import tacx.android.core.unified.impl.AndroidResourceManager
import tacx.android.core.util.ResourcesUtils
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.common.FullscreenActivity
import tacx.android.ui.connection.ConnectionItemInfoObservable
import tacx.android.databinding.TrainerErrorDashboardActivityBinding
import tacx.unified.InstanceManager
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver
import tacx.unified.training.ui.geometry.SizeInteger
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel

class TrainerErrorDashboardActivity : FullscreenActivity<TrainerErrorDashboardActivityBinding, TrainerErrorDashboardViewModel>() {
    override fun createRetainedViewModel(): RetainedViewModel<TrainerErrorDashboardViewModel>? {
        val peripheralUUID = getIntent().getStringExtra("PERIPHERAL_UUID")
        if (peripheralUUID.isNullOrEmpty()) {
            finish()
            return null
        }
        val navigation = AndroidTrainerErrorDashboardNavigation()
        val observable = AndroidTrainerErrorDashboardObservable()
        val viewModel = TrainerErrorDashboardViewModel(navigation, observable, peripheralUUID)
        // The cast requires the shared resource manager to be the Android implementation; any
        // other type throws here.
        val resourceManager: AndroidResourceManager = InstanceManager.resourceManager() as AndroidResourceManager
        val connectionPeripheralItemInfoObserver: ConnectionPeripheralItemInfoObserver = ConnectionItemInfoObservable.forTrainerDevice(this, resourceManager)
        // The header observer is created here but is also kept by the retained holder below, so it
        // stays referenced for as long as the holder does.
        viewModel.getHeaderViewModel().setViewModelObservable(connectionPeripheralItemInfoObserver)
        val retainedViewModel = TrainerErrorDashboardRetainedViewModel()
        retainedViewModel.setNavigation(navigation)
        retainedViewModel.setObservable(observable)
        retainedViewModel.setViewModel(viewModel)
        retainedViewModel.setConnectionPeripheralItemInfoObserver(connectionPeripheralItemInfoObserver)
        return retainedViewModel
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null retained view model means createRetainedViewModel finished the activity, so no
        // views are set up.
        if (getRetainedViewModel() == null) {
            return
        }
        // The width and height dimensions are read through ResourcesUtils and passed on together
        // with the display density, so the header view model can work out the image size itself.
        val width = ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.connection_device_image_view_width)
        val height = ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.connection_device_image_view_height)
        val size = SizeInteger(width, height)
        val density = getResources().getDisplayMetrics().density
        getRetainedViewModel()?.getViewModel()?.getHeaderViewModel()?.updateDeviceImageSize(size, density)
        // If the binding or any nested layout is missing, the method returns before the decoration
        // and adapter are attached.
        val errorList = getBinding()?.trainerErrorDashboardContent?.errorLayout?.errorList ?: return
        errorList.addItemDecoration(getItemDecoration())
        // The adapter must be set before the trainerErrorList binding runs, or that binding
        // adapter finds no adapter and drops the list.
        errorList.setAdapter(TrainerErrorListAdapter())
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The not-null assertion throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_settings_group)!!)
        return dividerItemDecoration
    }

    override fun getLayoutId(): Int {
        return R.layout.trainer_error_dashboard_activity
    }

    override fun getViewModelId(): Int {
        return 130
    }

    companion object {
        const val TAG = "TRAINER_ERROR_DASHBOARD"
    }
}
