package tacx.unified.training.ui.connection.basicdevicelist;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.data.device.DeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.CollectionUtils;

/**
 * Class that exposes data values to a BasicPeripheralList View.
 * Exposed data is updated by calling the onFooUpdated() methods.
 */
public class BasicPeripheralListViewModel extends BaseNavigationViewModel<BasicPeripheralListViewModelNavigation, BasicPeripheralListViewModelObservable> {

    // Default id of the custom string when information of the virtual trainer is shown
    private static final String VIRTUAL_TRAINER_EXPLANATION_ID = "virtual_trainer_explanation";

    // Default title id of the custom string when information of the virtual trainer is shown
    private static final String VIRTUAL_TRAINER_TITLE_ID = "virtual_trainer";

    // Id of the label of the button for using the trainer as a virtual trainer
    private static final String USE_AS_VIRTUAL_TRAINER_ID = "use_as_virtual_trainer";

    @Nonnull private final BasicPeripheralMapper mBasicPeripheralMapper;
    @Nonnull private final DeviceDataRepository mDeviceDataRepository;
    /**
     * Repository results reach this view model through notifyOwner on the callback, not by direct
     * calls.
     */
    @Nonnull private final DeviceDataRepositoryCallback mDeviceDataRepositoryCallback
            = new DeviceDataRepositoryCallbackImpl(this);
    @Nonnull private final ResourceManager mResourceManager;

    // Copied list of basic trainers.
    @Nonnull private final List<DeviceDataItem> mBasicTrainersList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every repository load. Children are only started while this view
     * model is started.
     */
    @Nonnull private final ViewModelCollection<BasicPeripheralItemViewModel> mItemViewModelsList = new ViewModelCollection<>();
    @Nullable private final VirtualTrainerPeripheral mSelectedVirtualTrainerPeripheral;

    /**
     * Constructs a basic list view model with all custom injected parameters.
     *
     * @param viewModelObservable The model observed by this view model.
     * @param navigation Navigation for implementing the callbacks.
     * @param basicPeripheralMapper Mapper for generating the item list.
     * @param peripheralManager Manager to get the virtual trainer.
     * @param deviceDataRepository Repository for getting all device data.
     * @param manager Used for retrieving resources in their correct format.
     */
    BasicPeripheralListViewModel(@Nonnull BasicPeripheralListViewModelObservable viewModelObservable,
                                 @Nonnull BasicPeripheralListViewModelNavigation navigation,
                                 @Nonnull BasicPeripheralMapper basicPeripheralMapper,
                                 @Nonnull PeripheralManager peripheralManager,
                                 @Nonnull DeviceDataRepository deviceDataRepository,
                                 @Nonnull ResourceManager manager,
                                 @Nonnull String peripheralUuid) {
        super(navigation, viewModelObservable);
        mBasicPeripheralMapper = basicPeripheralMapper;
        mDeviceDataRepository = deviceDataRepository;
        mResourceManager = manager;
        // The peripheral is looked up once. If it is null, no items are ever built and onStart
        // asks navigation to close the screen.
        mSelectedVirtualTrainerPeripheral = (VirtualTrainerPeripheral) peripheralManager.getPeripheralOrDemoDevice(peripheralUuid);

        //Load basic trainers list.
        retrievedBasicTrainersList();
    }

    /**
     * Constructs a default basic list view model, used training component.
     *
     * @param viewModelObservable The model observed by this view model.
     */
    @SuppressWarnings("WeakerAccess")
    public BasicPeripheralListViewModel(@Nonnull BasicPeripheralListViewModelObservable viewModelObservable,
                                        @Nonnull BasicPeripheralListViewModelNavigation navigation,
                                        @Nonnull String peripheralUuid) {
        this(viewModelObservable,
                navigation,
                new BasicPeripheralMapper(),
                InstanceManager.peripheralManager(),
                DataSources.deviceDataRepository(),
                InstanceManager.resourceManager(),
                peripheralUuid);
    }

    /**
     * Returns the item view models of the basic trainers.
     *
     * @return The item view models of the basic trainers.
     */
    @Nonnull
    public List<BasicPeripheralItemViewModel> getItemViewModelsList() {
        return mItemViewModelsList.getViewModels();
    }

    /**
     * Called when a basic peripheral is tapped.
     *
     * @param basicPeripheral The selected basic peripheral
     */
    @SuppressWarnings("SameParameterValue")
    public void onBasicPeripheralTap(@Nonnull BasicPeripheralItemViewModel basicPeripheral) {
        final DeviceData deviceData = basicPeripheral.getDeviceData();
        // Without a selected peripheral a tap does nothing. Otherwise the product identifier is
        // stored on the peripheral before navigating.
        if (mSelectedVirtualTrainerPeripheral != null && deviceData != null) {
            mSelectedVirtualTrainerPeripheral.setBasicTrainerProductIdentifier(deviceData.getProductIdentifier());
            notifyNavigation(BasicPeripheralListViewModelNavigation::showVirtualTrainerSetupInstructions);
        }
    }

    @Override
    protected void onStart() {
        // This does not return early, so the item list is still started and sent out after the
        // close request.
        if (mSelectedVirtualTrainerPeripheral == null) {
            notifyNavigation(BasicPeripheralListViewModelNavigation::closeScreen);
        }
        // Items are started before the list is sent, so observers receive started view models.
        mItemViewModelsList.start();
        notifyBasicPeripheralListChanged();
    }

    @Override
    protected void onStop() {
        // Child items are stopped before the base class stops.
        mItemViewModelsList.stop();

        super.onStop();
    }

    /**
     * Notifies subscribers that the basic peripheral list changed.
     */
    @SuppressWarnings("WeakerAccess") //public: used from inner class
    void notifyBasicPeripheralListChanged() {
        notifyObserver(observable -> observable.onBasicPeripheralListChanged(mItemViewModelsList.getViewModels()));
    }

    /**
     * Retrieves the basic trainers from the repository
     */
    private void retrievedBasicTrainersList() {
        // This is called from the constructor, so results may arrive before onStart. The list
        // built then is left unstarted until onStart starts it.
        mDeviceDataRepository.getAllDeviceData(mDeviceDataRepositoryCallback);
    }

    /**
     * Creates the ItemViewModels List for the observable
     */
    private void generateItemViewModelsList() {
        // With no selected peripheral there is no serial to map, so the list is left as it was.
        if (mSelectedVirtualTrainerPeripheral == null) {
            return;
        }

        // Old items are stopped before removal and new ones started only while this model is
        // started. This keeps each child's lifecycle matched to this model's.
        if (isStarted()) {
            mItemViewModelsList.stop();
        }

        mItemViewModelsList.removeAll();
        mItemViewModelsList.addAll(mBasicPeripheralMapper.map(mBasicTrainersList,
                mSelectedVirtualTrainerPeripheral,
                mResourceManager));

        if (isStarted()) {
            mItemViewModelsList.start();
        }

        // Observers are notified after every rebuild, even when the new list is empty.
        notifyBasicPeripheralListChanged();
    }

    /**
     * Called when the device data repository did load device data
     * @param deviceDataItems The loaded device data
     */
    @SuppressWarnings({"WeakerAccess", "UnnecessaryLocalVariable"}) //public: used from inner class
    void onDeviceDataUpdated(@Nonnull List<DeviceDataItem> deviceDataItems) {
        final List<DeviceDataItem> basicTrainers = new ArrayList<>();

        // Only items of type BASIC_TRAINER are kept. All other device types are dropped.
        CollectionUtils.filter(deviceDataItems,
                (deviceDataItem) -> deviceDataItem.getType().equals(DeviceDataItemType.BASIC_TRAINER),
                basicTrainers);

        // The list is replaced rather than appended to, so repeated loads do not duplicate
        // trainers.
        mBasicTrainersList.clear();
        mBasicTrainersList.addAll(basicTrainers);

        generateItemViewModelsList();
    }

    /**
     * Called when no device data could be loaded
     */
    private void onDeviceDataFetchFailed() {

    }

    /**
     * Returns the title of the virtual trainer.
     *
     * @return the title of the virtual trainer.
     */
    @Nonnull
    public String getVirtualTrainerTitle() {
        return mResourceManager.getStringByKey(VIRTUAL_TRAINER_TITLE_ID);
    }

    /**
     * Returns the label of the button for using the trainer as a virtual trainer
     *
     * @return the label of the button for using the trainer as a virtual trainer.
     */
    @Nonnull
    public String getUseAsVirtualTrainer() {
        return mResourceManager.getStringByKey(USE_AS_VIRTUAL_TRAINER_ID);
    }

    /**
     * Returns a custom explanation string for the virtual trainer.
     *
     * @return a custom explanation string for the virtual trainer.
     */
    @Nonnull
    public String getVirtualTrainerExplanation() {
        return mResourceManager.getStringByKey(VIRTUAL_TRAINER_EXPLANATION_ID);
    }

    /*
     * Callback class for the DeviceDataRepository
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<BasicPeripheralListViewModel> implements DeviceDataRepositoryCallback {

        DeviceDataRepositoryCallbackImpl(@Nonnull BasicPeripheralListViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onDeviceDataLoadError(@Nonnull Exception exception) {
            // Load errors go to onDeviceDataFetchFailed, which does nothing, so the item list
            // keeps its last contents.
            notifyOwner(viewModel -> viewModel.onDeviceDataFetchFailed());
        }

        @Override
        public void onDeviceDataLoaded(@Nonnull List<DeviceDataItem> deviceDataItems) {
            // A successful load always rebuilds the full item list from the delivered items.
            notifyOwner((ownerViewModel) -> ownerViewModel.onDeviceDataUpdated(deviceDataItems));
        }
    }
}
