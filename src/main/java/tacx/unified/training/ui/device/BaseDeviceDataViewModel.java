/*
 * Base view model for screens that show data for one peripheral. A subclass calls fetchDeviceData,
 * which asks the DeviceDataRepository for that peripheral's data. The answer arrives through a
 * single callback object created in the constructor. That callback forwards success or failure to
 * the overridable handleDeviceDataLoaded and handleDeviceDataLoadError hooks through
 * BaseInnerClass.notifyOwner. Both hooks do nothing unless a subclass overrides them.
 */
package tacx.unified.training.ui.device;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ViewModel;

/**
 * Base {@link ViewModel} implementation class for view models that need access to device data
 */
public abstract class BaseDeviceDataViewModel extends ViewModel {

    private final DeviceDataRepository mDeviceDataRepository;
    /**
     * Created once and reused for every fetch, so repeated fetches report back to the same
     * forwarding object.
     */
    private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback;

    /**
     * Fixed at construction; every fetch queries this same peripheral.
     */
    protected final Peripheral mPeripheral;

    protected BaseDeviceDataViewModel(@Nonnull DeviceDataRepository deviceDataRepository,
                                      @Nonnull Peripheral peripheral,
                                      @Nonnull ThreadManager threadManager) {
        super(threadManager);

        this.mDeviceDataRepository = deviceDataRepository;
        // The callback is created with a reference to this view model so it can forward repository
        // results back to it.
        mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);

        this.mPeripheral = peripheral;
    }

    // ------------------------------------------------------
    //region protected methods
    // ------------------------------------------------------

    protected void fetchDeviceData() {
        // Asynchronous; the result arrives later through one of the two callback hooks, not as a
        // return value.
        mDeviceDataRepository.getDeviceDataByPeripheral(mPeripheral, mDeviceDataRepositoryCallback);
    }

    /**
     * No-op by default; override to display the loaded item.
     */
    protected void handleDeviceDataLoaded(final DeviceDataItem deviceDataItem) {
        //template method
    }

    /**
     * No-op by default; the exception is not passed in, so overrides cannot tell one failure from
     * another.
     */
    protected void handleDeviceDataLoadError() {
        //template method
    }

    //endregion

    // ------------------------------------------------------
    //region inner classes
    // ------------------------------------------------------

    /**
     * {@link DeviceDataRepositoryCallback} implementation that forwards the callback methods to the owning view model.
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<BaseDeviceDataViewModel> implements DeviceDataRepositoryCallback {

        DeviceDataRepositoryCallbackImpl(final BaseDeviceDataViewModel instance) {
            super(instance);
        }

        @Override
        public void onDeviceDataLoadError(final Exception exception) {
            // The exception is dropped here; only the fact that loading failed reaches the view
            // model.
            notifyOwner(BaseDeviceDataViewModel::handleDeviceDataLoadError);
        }

        @Override
        public void onDeviceDataLoaded(final DeviceDataItem item) {
            // The item is captured in the lambda so it reaches the owner's hook.
            notifyOwner(model -> model.handleDeviceDataLoaded(item));
        }
    }

    //endregion
}
