/*
 * Drives a single-choice picker over the virtual-gear presets and keeps that selection in step
 * with a VirtualGearsV2Manager. Picking a row records it, sends it to the manager with setPreset
 * and re-toggles the row view models. The manager's onPresetChanged callback brings outside
 * changes back the other way, either selecting the matching row or clearing every row on null. The
 * same manager instance is shared with the two customise view models this class starts and stops
 * alongside itself. Closing the picker saves the manager's gears before the base close runs.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear;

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
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2Manager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2ManagerDelegate;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;

public class VirtualGearPresetPickerViewModel extends BaseTrainerFeaturePickerViewModel<VirtualGearPresetPickerViewModelObservable, VirtualGearPreset, VirtualGearPreset> implements HasObserver<VirtualGearPresetPickerViewModelObservable> {
    /**
     * A colour key passed to appendSpan for every item description; titles get no colour key.
     */
    private static final String ITEM_DESCRIPTION_COLOR_KEY = "tacx_light_blue";
    private static final String TITLE_KEY = "virtualgear_settings_title";

    @Nonnull
    private final ObserverHolder<VirtualGearPresetPickerViewModelObservable> mObserverHolder;
    @Nonnull
    private final VirtualGearsV2ManagerDelegate mVirtualGearsManagerDelegate = new VirtualGearsManagerDelegateImpl(this);
    @Nonnull
    private final VirtualGearsV2Manager mVirtualGearsManager;
    /**
     * EnumSet iterates in enum declaration order, so items always list TRIPLE, COMPACT,
     * SEMI_COMPACT, DOUBLE.
     */
    @Nonnull
    private final EnumSet<VirtualGearPreset> mPresets = EnumSet.allOf(VirtualGearPreset.class);
    @Nonnull
    private final VirtualGearsCustomiseViewModel mCustomiseViewModel;
    @Nonnull
    private final SprocketCustomiseViewModel mSprocketCustomiseViewModel;

    /**
     * Takes every collaborator explicitly. The manager passed here should be the same one the two
     * customise view models were built with, or their edits and this picker's presets would drift
     * apart.
     */
    public VirtualGearPresetPickerViewModel(
            @Nonnull final Peripheral peripheral,
            @Nonnull final BaseSettingsPickerNavigation baseSettingsPickerNavigation,
            @Nullable final VirtualGearPresetPickerViewModelObservable viewModelObservable,
            @Nonnull final ResourceManager resourceManager,
            @Nonnull final DeviceDataRepository deviceDataRepository,
            @Nonnull final VirtualGearsV2Manager virtualGearsManager,
            @Nonnull final VirtualGearsCustomiseViewModel virtualGearsCustomiseViewModel,
            @Nonnull final SprocketCustomiseViewModel sprocketCustomiseViewModel
    ) {
        super(baseSettingsPickerNavigation, resourceManager);

        mObserverHolder = new ObserverHolder<>(viewModelObservable);
        mVirtualGearsManager = virtualGearsManager;
        mCustomiseViewModel = virtualGearsCustomiseViewModel;
        mSprocketCustomiseViewModel = sprocketCustomiseViewModel;

        fetchDeviceData(deviceDataRepository, peripheral);
    }

    @Override
    public VirtualGearPresetPickerViewModelObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public VirtualGearsCustomiseViewModel getCustomiseViewModel() {
        return mCustomiseViewModel;
    }

    public SprocketCustomiseViewModel getSprocketCustomiseViewModel() {
        return mSprocketCustomiseViewModel;
    }

    /**
     * Resolves the id through the peripheral manager, which may supply a demo device. Chains
     * through the private constructors: the first creates one VirtualGearsV2Manager for the
     * peripheral and the second builds everything else around it.
     */
    public VirtualGearPresetPickerViewModel(
            @Nonnull final String peripheralId,
            @Nonnull final BaseSettingsPickerNavigation baseSettingsPickerNavigation,
            @Nullable final VirtualGearPresetPickerViewModelObservable viewModelObservable) {

        this(InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId), baseSettingsPickerNavigation, viewModelObservable);
    }

    private VirtualGearPresetPickerViewModel(
            @Nonnull final Peripheral peripheral,
            @Nonnull final BaseSettingsPickerNavigation baseSettingsPickerNavigation,
            @Nullable final VirtualGearPresetPickerViewModelObservable viewModelObservable
    ) {
        this(peripheral, baseSettingsPickerNavigation, viewModelObservable, new VirtualGearsV2Manager(peripheral));
    }

    private VirtualGearPresetPickerViewModel(
            @Nonnull final Peripheral peripheral,
            @Nonnull final BaseSettingsPickerNavigation baseSettingsPickerNavigation,
            @Nullable final VirtualGearPresetPickerViewModelObservable viewModelObservable,
            @Nonnull final VirtualGearsV2Manager virtualGearsManager
    ) {
        // Both customise view models are built on the manager passed in, so all three view models
        // read and write the same gear state.
        this(
                peripheral,
                baseSettingsPickerNavigation,
                viewModelObservable,
                InstanceManager.resourceManager(),
                DataSources.deviceDataRepository(),
                virtualGearsManager,
                new VirtualGearsCustomiseViewModel(virtualGearsManager),
                new SprocketCustomiseViewModel(InstanceManager.resourceManager(), virtualGearsManager)
        );
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The children start before updateSettings, and the delegate is added last, so preset
        // callbacks only arrive once the picker is started.
        mCustomiseViewModel.start();
        mSprocketCustomiseViewModel.start();

        updateSettings();

        mVirtualGearsManager.addDelegate(mVirtualGearsManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Mirrors onStart in reverse: the children stop in the opposite order and the delegate is
        // removed.
        mSprocketCustomiseViewModel.stop();
        mCustomiseViewModel.stop();

        mVirtualGearsManager.removeDelegate(mVirtualGearsManagerDelegate);
    }

    @Override
    public void close() {
        // Saving first lets the manager persist the gears while this view model is still open.
        saveGears();

        super.close();
    }

    @Nonnull
    @Override
    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE_KEY);
    }

    @Nonnull
    @Override
    protected List<VirtualGearPreset> getItems() {
        // Builds a new list on every call, so callers can change it without touching mPresets.
        return new ArrayList<>(mPresets);
    }

    @Nonnull
    @Override
    protected SpannableString getItemTitle(@Nonnull final VirtualGearPreset item) {
        return new SpannableString().appendSpan(mResourceManager.getStringByKey(item.getTitleID()));
    }

    @Override
    protected SpannableString getItemDescription(@Nonnull final VirtualGearPreset item) {
        return new SpannableString().appendSpan(mResourceManager.getStringByKey(item.getDescriptionID()), ITEM_DESCRIPTION_COLOR_KEY);
    }

    @Override
    protected boolean isItemSelected(@Nonnull final VirtualGearPreset item) {
        // While mSelection is null, no row reports as selected.
        return mSelection != null && mSelection.equals(item);
    }

    @Override
    protected void updateSingleSelection(final VirtualGearPreset selectedItem, final boolean selectedState) {
        // Deselect events are ignored, so the user cannot leave the picker empty by tapping the
        // selected row again.
        if (!selectedState) {
            return;
        }

        // Re-selecting the current preset stops here, before setPreset, so the manager is not sent
        // a repeat.
        if (mSelection != null && mSelection.equals(selectedItem)) {
            return;
        }

        mSelection = selectedItem;

        // The manager is told before the rows are updated.
        mVirtualGearsManager.setPreset(selectedItem);

        // Toggles only rows whose selected state differs from whether they hold the chosen preset.
        // Going from TRIPLE to COMPACT, TRIPLE (not chosen, selected) is toggled off, COMPACT
        // (chosen, unselected) is toggled on, and the other two rows are skipped.
        for (final SelectableItemViewModel<VirtualGearPreset> itemViewModel : getItemViewModels()) {
            if (selectedItem.equals(itemViewModel.getItem()) == itemViewModel.getIsSelected()) {
                continue;
            }

            itemViewModel.toggleSelection();
        }
    }

    void onPresetChanged(final VirtualGearPreset preset) {
        // A null preset from the manager means no preset fits the current gears, so every row is
        // cleared.
        if (preset == null) {
            clearSelection();
            return;
        }

        updateSingleSelection(preset, true);
    }

    private void clearSelection() {
        mSelection = null;

        // Toggles only the rows that are selected, leaving the rest untouched.
        for (final SelectableItemViewModel<VirtualGearPreset> itemViewModel : getItemViewModels()) {
            if (!itemViewModel.getIsSelected()) {
                continue;
            }

            itemViewModel.toggleSelection();
        }
    }

    private void saveGears() {
        mVirtualGearsManager.save();
    }

    @Nonnull
    @Override
    protected TrainerFeatureType getTrainerFeature() {
        return TrainerFeatureType.VIRTUAL_GEARS;
    }

    /**
     * Registered with the manager between onStart and onStop; it relays preset changes to the
     * owner through notifyOwner.
     */
    private static class VirtualGearsManagerDelegateImpl extends BaseInnerClass<VirtualGearPresetPickerViewModel> implements VirtualGearsV2ManagerDelegate {

        VirtualGearsManagerDelegateImpl(@Nonnull final VirtualGearPresetPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onPresetChanged(final VirtualGearPreset preset) {
            notifyOwner(owner -> owner.onPresetChanged(preset));
        }
    }
}
