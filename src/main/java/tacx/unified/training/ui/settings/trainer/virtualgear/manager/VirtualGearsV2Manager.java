/*
 * Holds the front and cassette gear state for the trainer settings screen, merges gear
 * configurations reported by the peripheral, and writes edits back to the device and the cloud
 * settings. Both peripheral adapters route incoming arrays into setupGears, which pads,
 * deduplicates, sorts and rebuilds a Gear, may push a cleaned form back and re-matches the preset.
 * User actions (selectSprocket, raiseTeeth, lowerTeeth, setPreset, save) change mFrontGear and
 * mCassetteGear and tell registered delegates. Raising or lowering teeth writes to the device at
 * once and drops the preset, while setPreset changes only local state until save is called.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.profiles.NeoBikeSpecificProfileDelegate;
import tacx.unified.communication.peripherals.profiles.TacxPrivateServiceDelegate;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.NeoBikeSettingsUpdater;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.unified.virtualgear.Gear;
import tacx.unified.virtualgear.GearTeeth;
import tacx.unified.virtualgear.GearType;
import tacx.unified.virtualgear.Sprocket;

public class VirtualGearsV2Manager implements IVirtualGearsV2Manager {

    /**
     * Slot counts used by normalizeGears to pad or truncate incoming arrays: 12 entries for the
     * cassette, 3 for the front.
     */
    private static final int MAX_CASSETTE_SIZE = 12;
    private static final int MAX_CRANK_SIZE = 3;

    /**
     * Selectable teeth per gear type, built on first request by createAvailableTeeth and then
     * reused unchanged.
     */
    private final Map<GearType, List<GearTeeth>> mAvailableTeeth = new HashMap<>();
    private final WeakReferenceList<VirtualGearsV2ManagerDelegate> mDelegates = new WeakReferenceList<>();
    private final NeoBikeSettingsUpdater mNeoBikeSettingsUpdater;
    private final CloudDeviceSettingsManager mCloudDeviceSettingsManager;

    /**
     * Both gear fields are replaced with new Gear objects by setTeeth(GearType, int[]) and
     * setupGears, not only mutated.
     */
    private Gear mFrontGear;
    private Gear mCassetteGear;

    /**
     * Null means the current teeth match no preset; raiseTeeth and lowerTeeth set it to null, and
     * setupGears reassigns it from the preset match.
     */
    private VirtualGearPreset mPreset;

    /**
     * Builds the real settings updater for the peripheral and a cloud settings manager backed by
     * the device settings repository.
     */
    public VirtualGearsV2Manager(Peripheral peripheral) {
        this(
                new NeoBikeSettingsUpdater(peripheral),
                peripheral,
                new CloudDeviceSettingsManager(DataSources.deviceSettingsRepository())
        );
    }

    private VirtualGearsV2Manager(
            NeoBikeSettingsUpdater neoBikeSettingsUpdater,
            Peripheral peripheral,
            CloudDeviceSettingsManager cloudDeviceSettingsManager
    ) {
        // Both gears exist before the adapters are registered, because any configuration delivered
        // through them reaches setupGears, which reads mFrontGear and mCassetteGear.
        mNeoBikeSettingsUpdater = neoBikeSettingsUpdater;
        mCloudDeviceSettingsManager = cloudDeviceSettingsManager;
        // Default set with no selection
        mFrontGear = new Gear(GearType.FRONT);
        mFrontGear.clearSprocketSelection();

        mCassetteGear = new Gear(GearType.CASSETTE);
        // By default nothing is selected.
        mCassetteGear.clearSprocketSelection();

        NeoBikeSpecificProfileDelegateImpl neoBikeDelegate = new NeoBikeSpecificProfileDelegateImpl(this);
        TacxPrivateServiceDelegateImpl tacxDelegate = new TacxPrivateServiceDelegateImpl(this);

        peripheral.addDelegate(neoBikeDelegate);
        peripheral.addDelegate(tacxDelegate);

        peripheral.delegateUpdated(neoBikeDelegate);
        peripheral.delegateUpdated(tacxDelegate);
    }

    @Override
    public void addDelegate(VirtualGearsV2ManagerDelegate delegate) {
        // A newly added delegate is handed both gear states and the current preset, which may be
        // null, so it can render without waiting for a change.
        mDelegates.addAndNotify(delegate, newDelegate -> {
            updateDelegate(newDelegate, GearType.FRONT);
            updateDelegate(newDelegate, GearType.CASSETTE);
            newDelegate.onPresetChanged(mPreset);
        });
    }

    @Override
    public void removeDelegate(VirtualGearsV2ManagerDelegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void setPreset(@Nonnull VirtualGearPreset preset) {
        // Compares by identity, so passing the same preset object again does not rebuild the
        // gears.
        if (preset == mPreset) {
            return;
        }
        mPreset = preset;
        // A null preset clears the field and leaves the gears as they are.
        if (mPreset == null) {
            return;
        }
        // Rebuilds each gear from the preset's arrays, which clears any sprocket selection and
        // notifies delegates; nothing reaches the device until save.
        setTeeth(GearType.FRONT, mPreset.getFrontGears());
        setTeeth(GearType.CASSETTE, mPreset.getRearGears());
    }

    @Override
    public void save() {
        // Sends the enabled teeth of both gears to the device and the cloud settings.
        updateGearsOnDevice();
    }

    @Override
    public void selectSprocket(@Nonnull GearType gear, int position) {
        selectSprocketImpl(gear, position);
    }

    @Override
    public Gear getSelectedGear() {
        // Returns the first gear in GearType.values() order that has a selection.
        for (GearType gearType : GearType.values()) {
            Gear gear = getGearForType(gearType);
            if (gear.hasSprocketSelection()) {
                return gear;
            }
        }
        return null;
    }

    @Override
    public void raiseTeeth() {
        Sprocket selectedSprocket = getSelectedSprocket();
        if (selectedSprocket == null) {
            return;
        }
        GearTeeth teeth = selectedSprocket.getTeeth();

        // A disabled slot keeps its stored value, which syncGears sets to the type's minimum, and
        // becomes enabled at that value; an enabled 15 becomes 16.
        int newSize = teeth.getValue();
        if (teeth.isEnabled()) {
            newSize++;
        }

        GearTeeth newGearTeeth = new GearTeeth(newSize, true);
        // Changes only the selected sprocket, notifies delegates and pushes both gears to the
        // device right away.
        setTeeth(getSelectedGear(), newGearTeeth);

        // A manual edit no longer matches a preset, so delegates receive null.
        mPreset = null;
        mDelegates.notify(delegate -> delegate.onPresetChanged(mPreset));
    }

    @Override
    public void lowerTeeth() {
        Sprocket selectedSprocket = getSelectedSprocket();
        if (selectedSprocket == null) {
            return;
        }
        GearTeeth teeth = selectedSprocket.getTeeth();
        // Unlike raiseTeeth, the current value is decremented whether or not the slot was enabled,
        // and the result is always enabled: 16 becomes 15.
        GearTeeth newGearTeeth = new GearTeeth(teeth.getValue() - 1, true);
        setTeeth(getSelectedGear(), newGearTeeth);

        mPreset = null;
        mDelegates.notify(delegate -> delegate.onPresetChanged(mPreset));
    }

    @Override
    public List<GearTeeth> getAvailableTeeth(GearType gear) {
        // Builds the list for this gear type on its first request; later calls return the cached
        // list.
        if (mAvailableTeeth == null || mAvailableTeeth.get(gear) == null) {
            createAvailableTeeth(gear);
        }

        return mAvailableTeeth.get(gear);
    }

    /**
     * Method called by {@link TacxPrivateServiceDelegate}
     *
     * @param size  The length of the configuration of the trainer.
     * @param gears The configuration of the gears.
     */
    private void onFrontGearsChanged(int size, int[] gears) {
        // The size argument is ignored; the array length drives setupGears.
        setupGears(GearType.FRONT, gears);
    }

    /**
     * Method called by {@link TacxPrivateServiceDelegate}
     *
     * @param size  The length of the configuration of the trainer.
     * @param gears The configuration of the gears.
     */
    private void onRearGearsChanged(int size, int[] gears) {
        setupGears(GearType.CASSETTE, gears);
    }

    @Override
    public void clearSprocketSelection() {
        // With no selection this does nothing and notifies no one; otherwise only delegates of the
        // gear that held the selection are told.
        Gear currentSelectedGear = getSelectedGear();
        if (currentSelectedGear == null) {
            return;
        }
        clearSprocketSelectionImpl();
        updateDelegates(currentSelectedGear.getType());
    }

    private void clearSprocketSelectionImpl() {
        // Clears both gears, which is how selectSprocketImpl keeps one gear selected at a time.
        for (GearType gearType : GearType.values()) {
            Gear gear = getGearForType(gearType);
            gear.clearSprocketSelection();
        }
    }

    private Gear getGearForType(GearType gearType) {
        switch (gearType) {
            case FRONT:
                return mFrontGear;
            case CASSETTE:
                return mCassetteGear;
            default:
                return null;
        }
    }

    private void setGearForType(GearType gearType, Gear gear) {
        switch (gearType) {
            case FRONT:
                mFrontGear = gear;
                break;
            case CASSETTE:
                mCassetteGear = gear;
                break;
        }
    }

    /**
     * Remembers the previous selection before clearing so its gear can be redrawn without a
     * selection.
     */
    private void selectSprocketImpl(GearType gear, int position) {
        Gear previousSelectedGear = getSelectedGear();
        clearSprocketSelectionImpl();
        getGearForType(gear).setSelectedSprocketPosition(position);
        // The previously selected gear is notified only when it differs from the new one, because
        // the new gear is notified on the next line in any case.
        if (previousSelectedGear != null && previousSelectedGear.getType() != gear) {
            updateDelegates(previousSelectedGear.getType());
        }
        updateDelegates(gear);
    }

    private Sprocket getSelectedSprocket() {
        Gear selectedGear = getSelectedGear();
        if (selectedGear == null) {
            return null;
        }
        return selectedGear.getSelectedSprocket();
    }

    /**
     * Example for an ascending gear with eleven sprockets: [11, 0, 13, 11] becomes [11, 13] after
     * removing duplicates and zeros, then nine zeros are placed in front and syncGears turns them
     * into disabled slots.
     */
    private void setTeeth(GearType gear, int[] teeth) {
        Integer[] integerTeeth = new Integer[teeth.length];

        for (int i = 0; i < teeth.length; i++) {
            integerTeeth[i] = new Integer(teeth[i]);
        }
        integerTeeth = sortGearsWithoutDuplicates(gear, integerTeeth);
        // If more distinct teeth remain than getNumberOfSprockets(), the pad length is negative
        // and new Integer[length] throws NegativeArraySizeException.
        integerTeeth = combineEnabledDisabledGears(
                integerTeeth,
                gear.getNumberOfSprockets() - integerTeeth.length,
                gear.isAscending()
        );

        Gear tempGear = syncGears(gear, integerTeeth);
        setGearForType(gear, tempGear);

        updateDelegates(gear);
    }

    private void setTeeth(Gear gear, GearTeeth integerTeeth) {
        gear.setTeeth(integerTeeth);
        updateGears(gear.getType());
    }

    private void updateGears(GearType gear) {
        updateDelegates(gear);
        updateGearsOnDevice();
    }

    /**
     * Each registered delegate gets only the callback for the given gear type.
     */
    private void updateDelegates(GearType gear) {
        mDelegates.notify(delegate -> VirtualGearsV2Manager.this.updateDelegate(delegate, gear));
    }

    private void updateDelegate(VirtualGearsV2ManagerDelegate delegate, GearType gear) {
        switch (gear) {
            case FRONT:
                delegate.onFrontGearsChanged(mFrontGear);
                break;
            case CASSETTE:
                delegate.onCassetteGearsChanged(mCassetteGear);
                break;
        }
    }

    /**
     * The same two arrays go to the device and to the cloud, so both receive identical teeth
     * lists.
     */
    private void updateGearsOnDevice() {
        int[] front = mFrontGear.getEnabledTeethArray();
        int[] rear = mCassetteGear.getEnabledTeethArray();
        mNeoBikeSettingsUpdater.updateSettings(
                true,
                (neoBikeAccessor) -> neoBikeAccessor.setGearConfiguration(
                        new GearConfiguration(front.length, front),
                        new GearConfiguration(rear.length, rear)
                )
        );
        mCloudDeviceSettingsManager.updateGears(front, rear);
    }

    /**
     * LinkedHashSet keeps the first copy of each value; removing 0 drops disabled slots before
     * sorting, so [34, 50, 0, 34] leaves 34 and 50 in the type's order.
     */
    private Integer[] sortGearsWithoutDuplicates(GearType gear, Integer[] teeth) {
        // sort and remove duplicate entries
        Set<Integer> set = new LinkedHashSet<>(Arrays.asList(teeth));
        set.remove(0);
        teeth = set.toArray(new Integer[set.size()]);

        if (gear.isAscending()) {
            Arrays.sort(teeth);
        } else {
            Arrays.sort(teeth, Collections.reverseOrder());
        }
        return teeth;
    }

    /**
     * When append is true the zeros go in front: teeth [11, 13] with length 2 gives [0, 0, 11,
     * 13]; when false it gives [11, 13, 0, 0].
     */
    private Integer[] combineEnabledDisabledGears(Integer[] teeth, int length, boolean append) {
        Integer[] bigGears = new Integer[teeth.length + length];
        Integer[] emptyGears = new Integer[length];
        for (int i = 0; i < length; i++) {
            emptyGears[i] = 0;
        }
        if (append) {
            System.arraycopy(emptyGears, 0, bigGears, 0, length);
            System.arraycopy(teeth, 0, bigGears, length, teeth.length);
        } else {
            System.arraycopy(teeth, 0, bigGears, 0, teeth.length);
            System.arraycopy(emptyGears, 0, bigGears, teeth.length, length);
        }
        return bigGears;
    }

    /**
     * Every zero or null slot becomes a disabled GearTeeth holding the type's minimum, and the new
     * gear starts with no selection.
     */
    private Gear syncGears(GearType gear, Integer[] teeth) {
        Gear syncedGear = new Gear(gear);
        syncedGear.clearSprocketSelection();

        for (int i = 0; i < teeth.length; i++) {
            boolean isEnabled = teeth[i] != null && teeth[i] != 0;
            int teethValue = isEnabled ? teeth[i] : gear.getMinTeeth();
            syncedGear.forceSetTeeth(new GearTeeth(teethValue, isEnabled), i);
        }
        return syncedGear;
    }

    /**
     * Example: front input [50, 50, 34] is normalized to three slots, cleans to two distinct teeth
     * plus one zero, differs from the input, and so is written back to the device.
     */
    private void setupGears(GearType type, int[] incomingSizes) {
        Gear currentGear = getGearForType(type);
        Integer[] integerGears = normalizeGears(incomingSizes, type);
        Integer[] cleanedUp = sortGearsWithoutDuplicates(type, integerGears);
        Integer[] sortedGears = combineEnabledDisabledGears(
                cleanedUp,
                integerGears.length - cleanedUp.length,
                type.isAscending()
        );
        // Teeth in the type's sort order followed by zeros; an input already in this form is not
        // written back.
        Integer[] cleanedDescending = combineEnabledDisabledGears(
                cleanedUp,
                integerGears.length - cleanedUp.length,
                false
        );

        Gear tempGear = syncGears(type, sortedGears);
        // Copies the current selection position so a device report does not drop the user's
        // selected sprocket.
        tempGear.setSelectedSprocketPosition(currentGear.getSelectedSprocketPosition());
        // An input with no enabled teeth is discarded, and the current gears are sent to the
        // device in its place.
        if (tempGear.getEnabledTeeth().size() > 0) {
            setGearForType(type, tempGear);
            // push back to the device when the incoming sizes were not already cleaned up
            if (!Arrays.equals(cleanedDescending, integerGears)) {
                updateGearsOnDevice();
            }
            // Delegates are notified only when Gear.equals reports a difference.
            if (!tempGear.equals(currentGear)) {
                updateDelegates(type);
            }
        } else {
            // no enabled teeth came in, so push the current gears to the device.
            updateGearsOnDevice();
        }

        // check for existing configuration to set the preset.
        if (mFrontGear.getEnabledTeethArray().length != 0 && mCassetteGear.getEnabledTeethArray().length != 0) {
            mPreset = VirtualGearPreset.matchReversed(
                    mFrontGear.getEnabledTeethArray(),
                    mCassetteGear.getEnabledTeethArray()
            );
            mDelegates.notify(delegate -> delegate.onPresetChanged(mPreset));
        }
    }

    private Integer[] normalizeGears(int[] incomingSizes, GearType type) {
        // Example: an 11-value cassette array gets one trailing zero, and a 14-value array keeps
        // its first 12 values.
        int sprocketCount = type.equals(GearType.CASSETTE) ? MAX_CASSETTE_SIZE : MAX_CRANK_SIZE;
        Integer[] integerGears = new Integer[sprocketCount];
        for (int i = 0; i < sprocketCount; i++) {
            integerGears[i] = 0;
        }
        int count = Math.min(incomingSizes.length, sprocketCount);
        for (int i = 0; i < count; i++) {
            integerGears[i] = incomingSizes[i];
        }
        return integerGears;
    }

    /**
     * Forwards configuration changes from this peripheral service to the owner through
     * notifyOwner, passing the configuration's length and gears array.
     */
    private static class TacxPrivateServiceDelegateImpl extends BaseInnerClass<VirtualGearsV2Manager> implements TacxPrivateServiceDelegate {
        public TacxPrivateServiceDelegateImpl(VirtualGearsV2Manager owner) {
            super(owner);
        }

        @Override
        public void onFrontGearConfigurationChanged(@Nonnull GearConfiguration gearConfiguration) {
            notifyOwner(owner -> owner.onFrontGearsChanged(
                    gearConfiguration.getLength(),
                    gearConfiguration.getGears()
            ));
        }

        @Override
        public void onRearGearConfigurationChanged(@Nonnull GearConfiguration gearConfiguration) {
            notifyOwner(owner -> owner.onRearGearsChanged(
                    gearConfiguration.getLength(),
                    gearConfiguration.getGears()
            ));
        }
    }

    /**
     * The list starts with one disabled entry at the minimum, then one enabled entry for each
     * count from minimum to maximum inclusive: min 11 and max 13 give four entries.
     */
    private void createAvailableTeeth(GearType gear) {
        Gear selectedGear = getGearForType(gear);

        List<GearTeeth> options = new ArrayList<>();
        options.add(new GearTeeth(selectedGear.getType().getMinTeeth(), false));

        for (int i = selectedGear.getType().getMinTeeth();
                i <= selectedGear.getType().getMaxTeeth();
                i++) {
            GearTeeth gearTeeth = new GearTeeth(i, true);
            options.add(gearTeeth);
        }
        mAvailableTeeth.put(gear, options);
    }

    /**
     * Routes this profile's reports into the same owner handlers, so both services' configurations
     * pass through setupGears.
     */
    private static class NeoBikeSpecificProfileDelegateImpl extends BaseInnerClass<VirtualGearsV2Manager> implements NeoBikeSpecificProfileDelegate {

        NeoBikeSpecificProfileDelegateImpl(VirtualGearsV2Manager owner) {
            super(owner);
        }

        @Override
        public void onFrontGearsChanged(int size, @Nonnull int[] frontGears) {
            notifyOwner(owner -> owner.onFrontGearsChanged(size, frontGears));
        }

        @Override
        public void onRearGearsChanged(int size, @Nonnull int[] rearGears) {
            notifyOwner(owner -> owner.onRearGearsChanged(size, rearGears));
        }
    }
}
