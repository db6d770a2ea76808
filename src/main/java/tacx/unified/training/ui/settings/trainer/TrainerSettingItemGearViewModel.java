/*
 * Turns a trainer's virtual-gear setup into a one-line settings subtitle, such as a front
 * chainring list and a rear cassette range. A gear manager built for one peripheral reports
 * preset, front-gear and rear-gear changes to a delegate, but only between onStart and onStop. The
 * delegate forwards each change to a handle method, which stores the value and rebuilds the
 * subtitle. A usable preset takes priority over the separately reported front and rear gears. If
 * neither source is complete, the previous subtitle stays as it is.
 */
package tacx.unified.training.ui.settings.trainer;

import java.util.Arrays;

import javax.annotation.Nonnull;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2Manager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2ManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;
import tacx.unified.virtualgear.Gear;
import tacx.util.PrimitiveUtils;

public class TrainerSettingItemGearViewModel extends TrainerSettingItemViewModel {

    /**
     * Resource key for the phrase ID, not the phrase itself; updateSubtitle resolves it with
     * getStringByKey and then fills in the two variables below.
     */
    private static final String SUBTITLE_PHRASE_RES_ID = "trainer_settings_subtitle_virtual_gears";
    // Subtitle variables
    private static final String SUBTITLE_FRONT_VARIABLE = "front_gears";
    private static final String SUBTITLE_REAR_VARIABLE = "rear_gears";

    @Nonnull
    private final VirtualGearsV2Manager mVirtualGearsManager;
    /**
     * One instance is created per view model, so removeDelegate in onStop gets the same object
     * that addDelegate registered in onStart.
     */
    private final VirtualGearsV2ManagerDelegate mVirtualGearsManagerDelegate = new VirtualGearsManagerDelegateImpl(this);

    // Preset state fields
    private VirtualGearPreset mVirtualGearPreset;
    /**
     * Front and rear gears arrive in separate callbacks, so both may be null for a while;
     * gearsValid waits until both are known.
     */
    private Gear mFrontGear;
    private Gear mRearGear;

    private static final String DELIMITER = "-";

    TrainerSettingItemGearViewModel(@Nonnull TrainerSettingsItem setting,
                                    @Nonnull ResourceManager resourceManager,
                                    @Nonnull VirtualGearsV2Manager virtualGearsManager) {
        super(setting, resourceManager);
        mVirtualGearsManager = virtualGearsManager;
    }

    public TrainerSettingItemGearViewModel(@Nonnull TrainerSettingsItem setting,
                                           @Nonnull ResourceManager resourceManager,
                                           @Nonnull String deviceId, @Nonnull PeripheralManager peripheralManager) {
        // Builds the gear manager for the device that getPeripheralOrDemoDevice returns for
        // deviceId, then shares the same setup as the package-private constructor.
        this(setting, resourceManager, new VirtualGearsV2Manager(peripheralManager.getPeripheralOrDemoDevice(deviceId)));
    }

    /* ------ LIFECYCLE ------ */

    @Override
    protected void onStart() {
        super.onStart();
        // Registered after super.onStart has pushed the current subtitle, so callbacks from the
        // manager rebuild the text from that point on.
        mVirtualGearsManager.addDelegate(mVirtualGearsManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After removal no further gear changes reach this view model, and the stored preset and
        // gears keep their last values.
        mVirtualGearsManager.removeDelegate(mVirtualGearsManagerDelegate);
    }

    @Override
    protected void updateSubtitle() {
        // Get values/titles
        String frontTitle;
        String rearTitle;

        // The preset is checked first, so front and rear gear updates change nothing on screen
        // while a preset with non-empty front and rear arrays is held.
        if (isPresetValid()) {
            // The formatters sort their argument in place, so the preset's arrays are copied to
            // keep them out of that sort.
            frontTitle = formatFrontGearTitle(Arrays.copyOf(mVirtualGearPreset.getFrontGears(), mVirtualGearPreset.getFrontGears().length));
            rearTitle = formatRearGearTitle(Arrays.copyOf(mVirtualGearPreset.getRearGears(), mVirtualGearPreset.getRearGears().length));
        } else if (gearsValid()) {
            frontTitle = formatFrontGearTitle(mFrontGear.getEnabledTeethArray());
            rearTitle = formatRearGearTitle(mRearGear.getEnabledTeethArray());
        } else {
            // The subtitle is left untouched rather than cleared, so whatever was shown before
            // stays.
            return; // No valid subtitle could be constructed
        }

        // Format final subtitle.
        final String subtitlePhraseId = mResourceManager.getStringByKey(SUBTITLE_PHRASE_RES_ID);
        final String subtitle = mResourceManager.getPhrase(subtitlePhraseId,
                SUBTITLE_FRONT_VARIABLE, frontTitle, SUBTITLE_REAR_VARIABLE, rearTitle);
        createSubtitle(subtitle);
    }

    /**
     * If the current preset is known, valid and set correctly.
     */
    private boolean isPresetValid() {
        return (mVirtualGearPreset != null && mVirtualGearPreset.getFrontGears().length > 0 && mVirtualGearPreset.getRearGears().length > 0);
    }

    /**
     * If the current gears are known, valid and set correctly.
     */
    private boolean gearsValid() {
        return (mFrontGear != null && mRearGear != null);
    }

    // Front gears are listed from high to low, e.g. 53-39
    private String formatFrontGearTitle(int[] gears) {
        // Sorting ascending and then reversing gives a descending list, for example {34, 50}
        // becomes 50-34. A single chainring {42} gives just 42.
        Arrays.sort(gears); // Order gears from low->high
        return TextUtils.join(DELIMITER, PrimitiveUtils.asList(PrimitiveUtils.reverse(gears)));
    }

    private String formatRearGearTitle(int[] gears) {
        Arrays.sort(gears); // Order gears from low->high
        // Only the smallest and largest sprockets are shown, for example {28, 11, 13, 15} sorts to
        // 11..28 and gives 11-28. A one-sprocket array falls through and gives just its value.
        if (gears.length > 1) {
            return TextUtils.join(DELIMITER, Arrays.asList(gears[0], gears[gears.length - 1])); // [lowGear-highGear]
        }
        return TextUtils.join("", PrimitiveUtils.asList(gears));
    }


    /**
     * Each handler overwrites one piece of state and rebuilds the whole subtitle, so calls can
     * come in any order.
     */
    void handlePresetChanged(VirtualGearPreset gearPreset) {
        mVirtualGearPreset = gearPreset;
        updateSubtitle();
    }

    void handleFrontGearUpdated(Gear frontGear) {
        mFrontGear = frontGear;
        updateSubtitle();
    }

    void handleRearGearUpdated(Gear rearGear) {
        mRearGear = rearGear;
        updateSubtitle();
    }

    /**
     * Static, so it holds no implicit reference to the view model. It reaches the owner only
     * through the BaseInnerClass notifyOwner mechanism.
     */
    private static class VirtualGearsManagerDelegateImpl extends BaseInnerClass<TrainerSettingItemGearViewModel>
            implements VirtualGearsV2ManagerDelegate {

        VirtualGearsManagerDelegateImpl(TrainerSettingItemGearViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void onPresetChanged(VirtualGearPreset presetOpt) {
            notifyOwner(gearsViewModel -> gearsViewModel.handlePresetChanged(presetOpt));
        }

        @Override
        public void onCassetteGearsChanged(Gear rearGears) {
            notifyOwner(gearsViewModel -> gearsViewModel.handleRearGearUpdated(rearGears));
        }

        @Override
        public void onFrontGearsChanged(Gear frontGears) {
            notifyOwner(viewModel -> viewModel.handleFrontGearUpdated(frontGears));
        }
    }
}
