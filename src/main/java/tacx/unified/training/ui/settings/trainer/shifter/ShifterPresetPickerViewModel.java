/*
 * Backs the settings picker that lets the user choose one shifter preset for a trainer. Taps on
 * items reach updateSingleSelection, which records the choice and passes it to the ShifterManager.
 * The manager reports preset changes, including ones read from the device, through the delegate
 * back into onPresetChanged, which keeps the item views in step. The delegate is registered only
 * between onStart and onStop, and closing the picker saves the current preset through the manager.
 */
package tacx.unified.training.ui.settings.trainer.shifter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeaturePickerViewModel;
import tacx.unified.training.ui.settings.trainer.shifter.manager.ShifterManager;
import tacx.unified.training.ui.settings.trainer.shifter.manager.ShifterManagerDelegate;
import tacx.unified.training.ui.settings.trainer.shifter.manager.ShifterManagerImpl;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;

public class ShifterPresetPickerViewModel
        extends BaseTrainerFeaturePickerViewModel<ShifterPresetPickerViewModelObservable, ShifterPreset, ShifterPreset>
        implements HasObserver<ShifterPresetPickerViewModelObservable> {

    private static final String ICON_RESOURCE_ID = "ic_trainer_settings_shifting_mechanism";
    private static final String TITLE_CONTENT_ID = "trainer_settings_title_shifting_mechanism";
    private static final String SUBTITLE_CONTENT_ID = "trainer_settings_title_shifting_mechanism";
    private static final String SUBTITLE_COLOR_ID = "white_100";
    private static final String DESCRIPTION_CONTENT_ID = "trainer_settings_description_shifting_mechanism";
    private static final String DESCRIPTION_COLOR_ID = "iceBlue";
    private static final String ITEM_DESCRIPTION_COLOR_KEY = "tacx_light_blue";

    /**
     * One instance per view model, so the same object is added in onStart and removed in onStop.
     */
    private final ShifterManagerDelegateImpl mShifterManagerDelegateImpl = new ShifterManagerDelegateImpl(this);

    private final ObserverHolder<ShifterPresetPickerViewModelObservable> mObserverHolder;
    private final ShifterManager mShifterManager;

    /**
     * EnumSet iterates in declaration order, so the list shows SHIMANO, CAMPAGNOLO, SRAM.
     */
    private final EnumSet<ShifterPreset> mPresets = EnumSet.allOf(ShifterPreset.class);
    private final String mTitle;
    private final SpannableString mSubtitle;
    private final SpannableString mDescription;

    private ShifterPresetPickerViewModel(@Nonnull Peripheral peripheral,
                                         @Nonnull BaseSettingsPickerNavigation navigation,
                                         @Nullable ShifterPresetPickerViewModelObservable observer) {
        // Builds the manager from the same peripheral, so the manager and the view model refer to
        // one device.
        this(peripheral, navigation, observer, new ShifterManagerImpl(peripheral));
    }

    private ShifterPresetPickerViewModel(@Nonnull Peripheral peripheral,
                                         @Nonnull BaseSettingsPickerNavigation navigation,
                                         @Nullable ShifterPresetPickerViewModelObservable observer,
                                         @Nonnull ShifterManager shifterManager) {
        // Pulls the resource manager and device repository from the global accessors; the public
        // constructor below takes them as parameters, which lets a caller supply its own.
        this(peripheral, navigation, observer,
                InstanceManager.resourceManager(),
                DataSources.deviceDataRepository(),
                shifterManager);
    }

    public ShifterPresetPickerViewModel(@Nonnull Peripheral peripheral,
                                        @Nonnull BaseSettingsPickerNavigation navigation,
                                        @Nullable ShifterPresetPickerViewModelObservable observer,
                                        @Nonnull ResourceManager resourceManager,
                                        @Nonnull DeviceDataRepository deviceDataRepository,
                                        @Nonnull ShifterManager shifterManager) {
        super(navigation, resourceManager);

        mObserverHolder = new ObserverHolder<>(observer);
        mShifterManager = shifterManager;

        mTitle = resourceManager.getStringByKey(TITLE_CONTENT_ID);
        mSubtitle = new SpannableString().appendSpan(resourceManager.getStringByKey(SUBTITLE_CONTENT_ID),
                SUBTITLE_COLOR_ID);
        mDescription = new SpannableString().appendSpan(resourceManager.getStringByKey(DESCRIPTION_CONTENT_ID),
                DESCRIPTION_COLOR_ID);

        // Hands the repository and peripheral to the base class only after every field of this
        // class is assigned.
        fetchDeviceData(deviceDataRepository, peripheral);
    }

    public ShifterPresetPickerViewModel(@Nonnull String peripheralId,
                                        @Nonnull BaseSettingsPickerNavigation navigation,
                                        @Nullable ShifterPresetPickerViewModelObservable observer) {
        // Resolves the id to a peripheral through getPeripheralOrDemoDevice, then follows the
        // constructor chain above.
        this(InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId), navigation, observer);
    }

    @Override
    public ShifterPresetPickerViewModelObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Settings are refreshed before the delegate is added. Adding it gives the manager a
        // callback that reports its current preset, so the selection reflects that preset on every
        // start.
        updateSettings();
        mShifterManager.addDelegate(mShifterManagerDelegateImpl);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here stops preset callbacks from reaching a stopped screen.
        mShifterManager.removeDelegate(mShifterManagerDelegateImpl);
    }

    @Override
    public void close() {
        // Saving happens only on close; selecting an item changes the manager's preset but writes
        // nothing to the device.
        saveGears();
        super.close();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    public SpannableString getDescription() {
        return mDescription;
    }

    @Nonnull
    @Override
    protected List<ShifterPreset> getItems() {
        // Returns a fresh list on each call, so callers may change it without touching mPresets.
        return new ArrayList<>(mPresets);
    }

    @Nonnull
    @Override
    protected SpannableString getItemTitle(@Nonnull ShifterPreset item) {
        return new SpannableString().appendSpan(mResourceManager.getStringByKey(item.getTitleKey()));
    }

    @Nullable
    @Override
    protected String getItemIcon(@Nonnull ShifterPreset item) {
        return item.getIconKey();
    }

    @Override
    protected boolean isItemSelected(@Nonnull ShifterPreset item) {
        // With no selection yet, every item reports unselected.
        return mSelection != null && mSelection.equals(item);
    }

    @Override
    protected void updateSingleSelection(@Nonnull ShifterPreset item, boolean isSelected) {
        // Deselect events are ignored, so tapping the chosen item keeps it chosen; only
        // clearSelection can empty the selection.
        if (!isSelected) {
            return;
        }

        //noinspection SimplifiableIfStatement
        if (mSelection != null && mSelection.equals(item)) {
            return;
        }

        // mSelection is assigned before setPreset, so if the manager's change notice comes back
        // into onPresetChanged, it meets the equality check above and returns instead of repeating
        // the work.
        mSelection = item;
        mShifterManager.setPreset(mSelection);

        // Toggles only the items whose shown state disagrees with the new selection. For example,
        // picking SRAM while SHIMANO is shown as selected toggles SHIMANO off and SRAM on, and
        // leaves CAMPAGNOLO untouched.
        for (SelectableItemViewModel<ShifterPreset> viewModel : getItemViewModels()) {
            if (mSelection.equals(viewModel.getItem()) != viewModel.getIsSelected()) {
                viewModel.toggleSelection();
            }
        }
    }

    void onPresetChanged(@Nullable ShifterPreset preset) {
        // A null preset from the manager unselects every item rather than falling back to a
        // default.
        if (preset == null) {
            clearSelection();
            return;
        }

        // Reuses the user-selection path. When the preset already equals mSelection it returns
        // early; otherwise it calls setPreset on the manager, which ShifterManagerImpl then finds
        // unchanged, so no further notice is sent.
        updateSingleSelection(preset, true);
    }

    private void clearSelection() {
        mSelection = null;
        for (SelectableItemViewModel<ShifterPreset> viewModel : getItemViewModels()) {
            if (viewModel.getIsSelected()) {
                viewModel.toggleSelection();
            }
        }
    }

    private void saveGears() {
        // With ShifterManagerImpl, this writes the manager's current preset, not mSelection, to
        // the device and the cloud settings.
        mShifterManager.save();
    }

    @Nonnull
    @Override
    protected TrainerFeatureType getTrainerFeature() {
        return TrainerFeatureType.SHIFTING_MECHANISM;
    }

    public String getIcon() {
        return ICON_RESOURCE_ID;
    }

    /**
     * Receives manager callbacks and passes them to the owning view model through notifyOwner,
     * instead of the view model implementing the delegate itself.
     */
    private static class ShifterManagerDelegateImpl extends BaseInnerClass<ShifterPresetPickerViewModel> implements
            ShifterManagerDelegate {

        ShifterManagerDelegateImpl(ShifterPresetPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onPresetChanged(@Nullable ShifterPreset preset) {
            notifyOwner(owner -> owner.onPresetChanged(preset));
        }
    }
}
