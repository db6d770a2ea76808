/*
 * Backs the panel that raises or lowers the tooth count of the sprocket selected in the manager's
 * selected gear. Pressing either button only asks the shared IVirtualGearsV2Manager to change the
 * teeth. The screen refreshes when the manager reports front or cassette changes through the
 * registered delegate. Each refresh re-reads the selected gear, enables or disables the two
 * buttons, sends the formatted tooth count to the observer and shows or hides the panel. The
 * delegate is registered only while the view model is started.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.IVirtualGearsV2Manager;
import tacx.unified.training.ui.settings.trainer.virtualgear.manager.VirtualGearsV2ManagerDelegate;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.ImageButtonSpec;
import tacx.unified.ui.base.ViewViewModel;
import tacx.unified.util.functional.Predicate;
import tacx.unified.virtualgear.Gear;
import tacx.unified.virtualgear.GearTeeth;
import tacx.unified.virtualgear.GearType;

public class SprocketCustomiseViewModel extends ViewViewModel<SprocketCustomiseViewModelObserver> {
    private static final String BG_BUTTON_RES_ID = "bg_round_grey";
    private static final String BG_RES_ID = "bg_sprocket_customize_view";

    private static final String IC_DECREASE_RES_ID = "ic_minus";
    private static final String IC_INCREASE_RES_ID = "ic_plus";

    private static final String TEETH_AMOUNT_TEXT_COLOR = "white_100";
    private static final String TEETH_LABEL_RES_ID = "virtualgear_sprocket_customize_teeth_label";
    private static final String TEETH_LABEL_TEXT_COLOR = "white_60";

    @Nonnull
    private final IVirtualGearsV2Manager mVirtualGearsManager;

    @Nonnull
    private final VirtualGearsV2ManagerDelegate mVirtualGearsV2ManagerDelegate;

    @Nonnull
    private final ImageButtonSpec mDecreaseTeethAmountButton;

    @Nonnull
    private final ImageButtonSpec mIncreaseTeethAmountButton;

    @Nonnull
    private final SpannableString mTeethLabel;

    public SprocketCustomiseViewModel(
            @Nonnull final ResourceManager resourceManager,
            @Nonnull final IVirtualGearsV2Manager virtualGearsManager
    ) {
        super(false);

        mVirtualGearsManager = virtualGearsManager;

        mVirtualGearsV2ManagerDelegate = new VirtualGearsV2ManagerDelegateImpl(this);

        // Each button's action class holds this view model as owner and forwards its press to the
        // matching handle method.
        mDecreaseTeethAmountButton = new ImageButtonSpec(new DecreaseTeethAmountButtonAction(this), false, IC_DECREASE_RES_ID);
        mDecreaseTeethAmountButton.setBackgroundResourceId(BG_BUTTON_RES_ID);

        mIncreaseTeethAmountButton = new ImageButtonSpec(new IncreaseTeethAmountButtonAction(this), false, IC_INCREASE_RES_ID);
        mIncreaseTeethAmountButton.setBackgroundResourceId(BG_BUTTON_RES_ID);

        // The label text and colour are resolved once at construction and are not refreshed
        // afterwards.
        mTeethLabel = new SpannableString().appendSpan(resourceManager.getStringByKey(TEETH_LABEL_RES_ID), TEETH_LABEL_TEXT_COLOR);
    }

    @Nonnull
    @Override
    public String getBackgroundResourceId() {
        return BG_RES_ID;
    }

    @Nonnull
    public ImageButtonSpec getDecreaseTeethAmountButton() {
        return mDecreaseTeethAmountButton;
    }

    @Nonnull
    public ImageButtonSpec getIncreaseTeethAmountButton() {
        return mIncreaseTeethAmountButton;
    }

    @Nonnull
    public SpannableString getTeethLabel() {
        return mTeethLabel;
    }

    @Override
    public void setObserver(final SprocketCustomiseViewModelObserver observer) {
        super.setObserver(observer);

        // An observer attached while stopped gets nothing until onStart. One attached while
        // started is brought up to date at once.
        if (!isStarted()) {
            return;
        }

        updateUi();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The delegate is registered before the first updateUi, so a gear change that arrives
        // right after startup still triggers a refresh.
        mVirtualGearsManager.addDelegate(mVirtualGearsV2ManagerDelegate);

        mDecreaseTeethAmountButton.start();
        mIncreaseTeethAmountButton.start();

        updateUi();
    }

    @Override
    protected void onStop() {
        // Stops in the reverse of onStart's order, removing the delegate before the base stop.
        mDecreaseTeethAmountButton.stop();
        mIncreaseTeethAmountButton.stop();

        mVirtualGearsManager.removeDelegate(mVirtualGearsV2ManagerDelegate);

        super.onStop();
    }

    /**
     * Nothing is refreshed here. The buttons and text only change once the manager fires
     * onCassetteGearsChanged or onFrontGearsChanged.
     */
    private void handleDecreaseTeethAmount() {
        mVirtualGearsManager.lowerTeeth();
    }

    private void handleGearsUpdated() {
        updateUi();
    }

    private void handleIncreaseTeethAmount() {
        mVirtualGearsManager.raiseTeeth();
    }

    /**
     * The predicate is evaluated at the time of the call, so the button state reflects the gear as
     * it is at that refresh.
     */
    private void updateButtonState(@Nonnull final ImageButtonSpec buttonSpec, @Nonnull final Predicate predicate) {
        if (predicate.test()) {
            buttonSpec.enable();
            return;
        }

        buttonSpec.disable();
    }

    private void updateButtons(@Nullable final Gear gear) {
        // With no selected gear the buttons keep their last state; updateVisibility hides the
        // panel instead.
        if (gear == null) {
            return;
        }

        final GearType gearType = gear.getType();
        final GearTeeth teeth = gear.getSelectedSprocket().getTeeth();

        // Decrease follows the teeth's isEnabled flag, while increase stays enabled only below the
        // gear type's maximum. For example, with a maximum of 28, a value of 27 leaves increase
        // enabled and a value of 28 disables it.
        updateButtonState(mDecreaseTeethAmountButton, teeth::isEnabled);
        updateButtonState(mIncreaseTeethAmountButton, () -> teeth.getValue() < gearType.getMaxTeeth());
    }

    private void updateTeeth(@Nullable final Gear gear) {
        // With no selected gear the observer is not told anything, so its last text remains.
        if (gear == null) {
            return;
        }

        final GearTeeth teeth = gear.getSelectedSprocket().getTeeth();

        final SpannableString teethDescription = new SpannableString();
        teethDescription.appendSpan(teeth.getShortName(), TEETH_AMOUNT_TEXT_COLOR);

        notifyObserver(observer -> observer.onTeethChanged(teethDescription));
    }

    private void updateUi() {
        // The gear is fetched once, so the three updates below all see the same gear.
        final Gear selectedGear = mVirtualGearsManager.getSelectedGear();

        updateButtons(selectedGear);
        updateTeeth(selectedGear);
        updateVisibility(selectedGear);
    }

    private void updateVisibility(@Nullable final Gear gear) {
        // The panel is visible only while a gear is selected.
        if (gear == null) {
            hide();
            return;
        }

        show();
    }

    /**
     * Front and cassette changes are handled the same way; either one triggers a full updateUi on
     * the owner.
     */
    private static class VirtualGearsV2ManagerDelegateImpl extends BaseInnerClass<SprocketCustomiseViewModel> implements VirtualGearsV2ManagerDelegate {
        VirtualGearsV2ManagerDelegateImpl(@Nonnull final SprocketCustomiseViewModel owner) {
            super(owner);
        }

        @Override
        public void onCassetteGearsChanged(final Gear gear) {
            notifyOwner(owner -> owner.handleGearsUpdated());
        }

        @Override
        public void onFrontGearsChanged(final Gear gear) {
            notifyOwner(owner -> owner.handleGearsUpdated());
        }
    }

    /**
     * Runs the owner's handler through notifyOwner rather than holding a direct callback.
     */
    private static class IncreaseTeethAmountButtonAction extends ButtonSpec.ButtonAction<SprocketCustomiseViewModel> {
        IncreaseTeethAmountButtonAction(@Nonnull final SprocketCustomiseViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handleIncreaseTeethAmount());
        }
    }

    private static class DecreaseTeethAmountButtonAction extends ButtonSpec.ButtonAction<SprocketCustomiseViewModel> {
        DecreaseTeethAmountButtonAction(@Nonnull final SprocketCustomiseViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(owner -> owner.handleDecreaseTeethAmount());
        }
    }
}
