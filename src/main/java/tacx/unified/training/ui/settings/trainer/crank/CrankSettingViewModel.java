/*
 * Drives the crank setting screen for one trainer peripheral. It shows a subtitle, a description
 * and a button that opens the crank type picker, and it owns the type picker and the length
 * picker, all three sharing one CrankManager. The manager's type callback rebuilds the description
 * and the button and notifies the observer, while the child pickers keep their own subscriptions.
 * onStart subscribes and then starts both children, and onStop stops them in reverse before
 * unsubscribing. Going back saves the crank settings through the manager before navigating.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import tacx.unified.InstanceManager;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModel;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManager;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManagerCallback;
import tacx.unified.training.ui.settings.trainer.crank.manager.CrankManagerImpl;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class CrankSettingViewModel extends BaseTrainerFeatureViewModel<CrankSettingViewModelObserver>
        implements HasNavigation<BaseSettingViewModelNavigation> {
    private static final String SUBTITLE_CONTENT_ID = "crank_screen_subtitle";
    private static final String SUBTITLE_COLOR_ID = "white_100";
    private static final String DESCRIPTION_DEFAULT_CONTENT_ID = "crank_screen_description_default";
    private static final String DESCRIPTION_SLIDING_CONTENT_ID = "crank_screen_description_sliding";
    private static final String DESCRIPTION_COLOR_ID = "iceBlue";
    private static final String ICON_RESOURCE_ID = "ic_trainer_settings_crank";
    private static final String SHOW_CRANK_PICKER_BUTTON_NORMAL_CONTENT_ID = "crank_screen_show_crank_picker_button_title_normal";
    private static final String SHOW_CRANK_PICKER_BUTTON_UNDEFINED_CONTENT_ID = "crank_screen_show_crank_picker_button_title_undefined";
    private static final String SHOW_CRANK_PICKER_BUTTON_COLOR_ID = "tacx_blue";
    private static final String SHOW_CRANK_PICKER_BUTTON_BG_ID = "bg_button_flat";

    private final NavigationHolder<BaseSettingViewModelNavigation> mNavigationHolder;
    private final CrankManager mCrankManager;
    private final CrankManagerCallBackImpl mCrankManagerCallBack;
    private final CrankPickerViewModel mCrankPickerViewModel;
    private final CrankPositionPickerViewModel mCrankPositionPickerViewModel;
    private final SpannableString mSubtitle;
    private final String mTitle;
    private final ResourceManager mResourceManager;
    private ButtonSpec mShowCrankPickerButton;
    private SpannableString mDescription;

    /**
     * Resolves the peripheral (or a demo device) by id, both for the base class and for a new
     * CrankManagerImpl, and takes the shared device repository and resource manager.
     */
    public CrankSettingViewModel(String peripheralId,
            BaseSettingViewModelNavigation navigation,
            CrankSettingViewModelObserver observer) {
        this(
                InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId),
                navigation,
                observer,
                DataSources.deviceDataRepository(),
                new CrankManagerImpl(
                        InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralId)
                ),
                InstanceManager.resourceManager());
    }

    /**
     * Same wiring as the public constructor, but for a peripheral already at hand.
     */
    private CrankSettingViewModel(Peripheral peripheral,
            BaseSettingViewModelNavigation navigation,
            CrankSettingViewModelObserver observer) {
        this(peripheral,
                navigation,
                observer,
                DataSources.deviceDataRepository(),
                new CrankManagerImpl(peripheral),
                InstanceManager.resourceManager());
    }

    /**
     * Takes every collaborator as a parameter, so a different CrankManager or ResourceManager can
     * be passed in.
     */
    CrankSettingViewModel(Peripheral peripheral,
            BaseSettingViewModelNavigation navigation,
            CrankSettingViewModelObserver observer,
            DeviceDataRepository deviceDataRepository,
            CrankManager crankManager,
            ResourceManager resourceManager
    ) {
        super(deviceDataRepository, observer, peripheral, resourceManager);

        mNavigationHolder = new NavigationHolder<>(navigation);

        // Must be assigned before updateDescription and updateShowCrankPickerButton run below,
        // because both read strings through it.
        mResourceManager = resourceManager;

        mTitle = resourceManager.getStringByKey(SUBTITLE_CONTENT_ID);
        mSubtitle = new SpannableString().appendSpan(resourceManager.getStringByKey(SUBTITLE_CONTENT_ID), SUBTITLE_COLOR_ID);

        mCrankManager = crankManager;
        mCrankManagerCallBack = new CrankManagerCallBackImpl(this);

        // The initial state is built without notifying; the view reads it through the getters, and
        // the callback is not subscribed yet.
        updateDescription(crankManager.getCrankType(), false);
        updateShowCrankPickerButton(crankManager.getCrankType(), false);

        // Both pickers receive this same manager instance, so all three view models read and write
        // one shared crank state.
        mCrankPickerViewModel = new CrankPickerViewModel(crankManager);
        mCrankPositionPickerViewModel = new CrankPositionPickerViewModel(crankManager);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCrankManager.subscribe(mCrankManagerCallBack);
        mCrankPickerViewModel.start();
        mCrankPositionPickerViewModel.start();
    }

    @Override
    protected void onStop() {
        mCrankPositionPickerViewModel.stop();
        mCrankPickerViewModel.stop();
        mCrankManager.unsubscribe(mCrankManagerCallBack);
        super.onStop();
    }

    @Override
    public BaseSettingViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    protected TrainerFeatureType getTrainerFeature() {
        return TrainerFeatureType.CRANK;
    }

    public CrankPickerViewModel getCrankPickerViewModel() {
        return mCrankPickerViewModel;
    }

    public CrankPositionPickerViewModel getCrankPositionPickerViewModel() {
        return mCrankPositionPickerViewModel;
    }

    /**
     * Null while the crank type is POS_UNDEFINED.
     */
    public SpannableString getDescription() {
        return mDescription;
    }

    /**
     * Returns the current spec, which is replaced on each crank type change.
     */
    public ButtonSpec getShowCrankPickerButton() {
        return mShowCrankPickerButton;
    }

    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public void hideCrankPicker() {
        mCrankPickerViewModel.hide();
    }

    public void onBackPressed() {
        // Only this path calls saveCrankSettings; type and length picks in the child pickers go
        // through setCrankType and setCrankPosition.
        mCrankManager.saveCrankSettings();
        notifyNavigation(BaseSettingViewModelNavigation::back);
    }

    /**
     * Reached from the manager's type callback; it rebuilds both views and notifies the observer.
     * The position callback is left to the length picker.
     */
    void handleCrankTypeChanged(CrankType crankType) {
        updateDescription(crankType, true);
        updateShowCrankPickerButton(crankType, true);
    }

    private void handleShowCrankPickerButtonPressed() {
        // Only opens the type picker; the choice made there is set on the manager by that picker
        // itself.
        mCrankPickerViewModel.show();
    }

    /**
     * POS_UNDEFINED gives a null description, POS_SLIDING the sliding text, and any other type the
     * default text; for example, POS_THREE maps to crank_screen_description_default.
     */
    private void updateDescription(CrankType crankType, boolean notifyObserver) {
        if (crankType == CrankType.POS_UNDEFINED) {
            mDescription = null;
        } else if (crankType == CrankType.POS_SLIDING) {
            mDescription = new SpannableString().appendSpan(mResourceManager.getStringByKey(DESCRIPTION_SLIDING_CONTENT_ID), DESCRIPTION_COLOR_ID);
        } else {
            mDescription = new SpannableString().appendSpan(mResourceManager.getStringByKey(DESCRIPTION_DEFAULT_CONTENT_ID), DESCRIPTION_COLOR_ID);
        }
        if (notifyObserver) {
            notifyObserver(observer -> observer.onDescriptionUpdated(mDescription));
        }
    }

    private void updateShowCrankPickerButton(CrankType crankType, boolean notifyObserver) {
        // POS_UNDEFINED selects the undefined title, and every other type selects the normal one.
        String titleStringId = crankType == CrankType.POS_UNDEFINED ?
                SHOW_CRANK_PICKER_BUTTON_UNDEFINED_CONTENT_ID : SHOW_CRANK_PICKER_BUTTON_NORMAL_CONTENT_ID;
        // A new ButtonSpec replaces the old one each time, so a caller holding the previous spec
        // will not see the new title; the observer receives the new instance instead.
        mShowCrankPickerButton = new ButtonSpec(
                new ShowCrankPickerButtonAction(this),
                true,
                mResourceManager.getStringByKey(titleStringId),
                SHOW_CRANK_PICKER_BUTTON_COLOR_ID,
                getThreadManager());
        mShowCrankPickerButton.setBackgroundResourceId(SHOW_CRANK_PICKER_BUTTON_BG_ID);
        if (notifyObserver) {
            notifyObserver(observer -> observer.onCrankButtonUpdated(mShowCrankPickerButton));
        }
    }

    public String getIcon(){
        return ICON_RESOURCE_ID;
    }

    /**
     * Pressing the show-picker button runs handleShowCrankPickerButtonPressed on the owner, which
     * shows the type picker.
     */
    private static class ShowCrankPickerButtonAction extends ButtonSpec.ButtonAction<CrankSettingViewModel> {

        ShowCrankPickerButtonAction(CrankSettingViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(CrankSettingViewModel::handleShowCrankPickerButtonPressed);
        }
    }

    /**
     * Forwards type changes from the manager to the owner.
     */
    private static class CrankManagerCallBackImpl extends BaseInnerClass<CrankSettingViewModel> implements CrankManagerCallback {
        CrankManagerCallBackImpl(CrankSettingViewModel owner) {
            super(owner);
        }

        @Override
        public void onCrankTypeChanged(CrankType crankType) {
            notifyOwner(owner -> owner.handleCrankTypeChanged(crankType));
        }

        @Override
        public void onCrankPositionChanged(CrankPosition crankPosition) {
            // No-op on purpose.
        }
    }
}
