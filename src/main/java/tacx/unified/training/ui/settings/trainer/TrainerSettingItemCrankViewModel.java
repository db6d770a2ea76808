/*
 * Keeps the crank entry of the trainer settings list showing a subtitle with the crank length. It
 * reads the current crank type and position from a crank manager at construction. Between onStart
 * and onStop it listens to that manager through a callback that forwards each change to the view
 * model. Each change stores the new value and rebuilds the subtitle. The subtitle stays null
 * unless both values are set, neither is undefined, and the type is not sliding.
 */
package tacx.unified.training.ui.settings.trainer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManager;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManagerCallback;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManagerImpl;
import tacx.unified.ui.base.BaseInnerClass;

public class TrainerSettingItemCrankViewModel extends TrainerSettingItemViewModel {

    /**
     * Placeholder name inside the phrase resource; it is replaced by the formatted crank length.
     */
    private static final String SUBTITLE_LENGTH_VARIABLE = "length";

    private static final String SUBTITLE_PHRASE_RES_ID = "trainer_settings_subtitle_crank";

    @Nonnull
    private final CrankManagerCallBackImpl mCrankManagerCallBack;

    @Nonnull
    private final CrankManager mCrankManager;

    @Nullable
    private CrankPosition mCrankPosition;

    @Nullable
    private CrankType mCrankType;

    public TrainerSettingItemCrankViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                            @Nonnull ResourceManager resources,
                                            @Nonnull String sensorId,
                                            @Nonnull PeripheralManager peripheralManager) {
        // The crank manager wraps whatever peripheral or demo device the peripheral manager
        // returns for sensorId.
        this(priorityItem, resources, new CrankManagerImpl(peripheralManager.getPeripheralOrDemoDevice(sensorId)));
    }

    /**
     * This package-private constructor lets any CrankManager be supplied. The subtitle is built at
     * once from the manager's current values, so the item has one before onStart subscribes.
     */
    TrainerSettingItemCrankViewModel(@Nonnull TrainerSettingsItem priorityItem,
                                     @Nonnull ResourceManager resources,
                                     @Nonnull CrankManager crankManager) {
        super(priorityItem, resources);
        mCrankManager = crankManager;
        // The callback keeps this view model as its owner and reaches it only through notifyOwner.
        mCrankManagerCallBack = new CrankManagerCallBackImpl(this);
        mCrankPosition = mCrankManager.getCrankPosition();
        mCrankType = mCrankManager.getCrankType();
        updateSubtitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed after super.onStart and unsubscribed in onStop, so changes are received only
        // while the item is started.
        mCrankManager.subscribe(mCrankManagerCallBack);
    }

    @Override
    protected void onStop() {
        // Unsubscribes before super.onStop, which mirrors the start order, where subscribing
        // follows super.onStart.
        mCrankManager.unsubscribe(mCrankManagerCallBack);
        super.onStop();
    }

    /**
     * True only when the type is set and is neither undefined nor sliding, and the position is set
     * and not undefined. For example, a sliding type gives false, so no length subtitle is shown.
     */
    private boolean isCrankValid() {
        return mCrankType != null
            && !mCrankType.equals(CrankType.POS_UNDEFINED)
            && !mCrankType.equals(CrankType.POS_SLIDING)
            && mCrankPosition != null
            && (mCrankPosition != CrankPosition.POS_UNDEFINED);
    }

    @Override
    protected void updateSubtitle() {
        String subtitle = null;

        if (isCrankValid() && !mCrankType.equals(CrankType.POS_SLIDING)) {
            // The length is formatted by the picker's formatter and then put into the resource
            // template under the length variable.
            String length = CrankPositionPickerViewModel.formatCrankLength(mCrankPosition.getLength());
            subtitle = mResourceManager.getPhrase(
                mResourceManager.getStringByKey(SUBTITLE_PHRASE_RES_ID),
                SUBTITLE_LENGTH_VARIABLE, length
            );
        }

        // When the crank is invalid, null is passed on; how an empty subtitle is shown is left to
        // createSubtitle.
        createSubtitle(subtitle);
    }

    /**
     * Called from the callback; stores the type and rebuilds the subtitle using the last known
     * position.
     */
    void handleCrankTypeChanged(CrankType crankType) {
        mCrankType = crankType;
        updateSubtitle();
    }

    /**
     * Stores the new position and rebuilds the subtitle using the last known type.
     */
    void handleCrankPositionChanged(CrankPosition crankPosition) {
        mCrankPosition = crankPosition;
        updateSubtitle();
    }

    /**
     * Because the class is static, it holds no implicit outer reference and reaches the view model
     * only through BaseInnerClass.
     */
    private static class CrankManagerCallBackImpl extends BaseInnerClass<TrainerSettingItemCrankViewModel>
            implements CrankManagerCallback {

        CrankManagerCallBackImpl(TrainerSettingItemCrankViewModel reference) {
            super(reference);
        }

        @Override
        public void onCrankPositionChanged(CrankPosition crankPosition) {
            notifyOwner(reference -> reference.handleCrankPositionChanged(crankPosition));
        }

        @Override
        public void onCrankTypeChanged(CrankType crankType) {
            notifyOwner(reference -> reference.handleCrankTypeChanged(crankType));
        }
    }
}
