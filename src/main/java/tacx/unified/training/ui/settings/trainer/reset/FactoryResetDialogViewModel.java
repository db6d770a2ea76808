/*
 * Backs a confirmation dialog for resetting a trainer to factory defaults. The dialog shows a
 * title, a message and two buttons, cancel and reset. Each button action refers back to this view
 * model and calls one of its private methods. For reset, that method tells a
 * TrainerSettingsUpdater for the peripheral to restore defaults. In both cases the navigation, if
 * present, is then asked to discard the dialog.
 */
package tacx.unified.training.ui.settings.trainer.reset;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.trainer.common.TrainerSettingsUpdater;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.functional.Optional;

public class FactoryResetDialogViewModel extends BaseDialogViewModel<BaseDialogNavigation, DialogViewModelObservable> {

    private static final String CANCEL_BUTTON_TITLE_RESOURCE_ID = "cancel";
    private static final String MESSAGE_RESOURCE_ID = "message_reset_factory_defaults";
    private static final String RESET_BUTTON_TITLE_RESOURCE_ID = "confirm_reset_factory_defaults";
    private static final String TITLE_RESOURCE_ID = "heading_reset_factory_defaults";

    private final TrainerSettingsUpdater trainerSettingsUpdater;

    /**
     * Looks up the resource manager and the peripheral, or a demo device, for the identifier, then
     * fills in the title, message and buttons. The four-argument constructor sets none of these,
     * so a caller using it directly gets a dialog without them.
     */
    public FactoryResetDialogViewModel(@Nullable final BaseDialogNavigation navigation,
                                       @Nullable final DialogViewModelObservable observable,
                                       @Nonnull final String peripheralIdentifier) {
        this(navigation, observable, InstanceManager.resourceManager(), InstanceManager.peripheralManager().getPeripheralOrDemoDevice(peripheralIdentifier));
        setDialogTitleResource(TITLE_RESOURCE_ID);
        setDialogMessageResource(MESSAGE_RESOURCE_ID);
        setButtonSpecList(generateButtonSpecList());
    }

    public FactoryResetDialogViewModel(@Nullable final BaseDialogNavigation navigation,
                                       @Nullable final DialogViewModelObservable observable,
                                       @Nonnull final ResourceManager resourceManager,
                                       @Nonnull final Peripheral peripheral) {
        super(navigation, observable, resourceManager);
        // The updater is built once per dialog for the given peripheral and is used only by
        // performFactoryReset.
        trainerSettingsUpdater = new TrainerSettingsUpdater(peripheral);
    }
    
    private List<ButtonSpec> generateButtonSpecList() {
        // Cancel is added first and reset second. Cancel has type POSITIVE_CONFIRM and reset has
        // NEGATIVE_CONFIRM, and both take their titles from the resource ids above.
        final List<BaseDialogViewModel.ButtonSpec> specList = new ArrayList<>();

        final BaseDialogViewModel.ButtonSpec cancelButtonSpec = new BaseDialogViewModel.ButtonSpec(new CancelButtonAction(this),
                CANCEL_BUTTON_TITLE_RESOURCE_ID, BaseDialogViewModel.ButtonType.POSITIVE_CONFIRM, true, mResourceManager);
        final BaseDialogViewModel.ButtonSpec resetButtonSpec = new BaseDialogViewModel.ButtonSpec(new FactoryResetButtonAction(this),
                RESET_BUTTON_TITLE_RESOURCE_ID, BaseDialogViewModel.ButtonType.NEGATIVE_CONFIRM, true, mResourceManager);

        specList.add(cancelButtonSpec);
        specList.add(resetButtonSpec);

        return specList;
    }

    private void performFactoryReset() {
        // Resets the trainer settings to factory defaults.
        trainerSettingsUpdater.resetToFactoryDefaults();

        // Pops itself.
        // Note: we need to use Optional with the lambdas because the navigation object can be null.
        Optional.ofNullable(getNavigation()).ifPresent(BaseDialogNavigation::discard);
    }

    private void cancelFactoryReset() {
        // Pops itself.
        // Note: we need to use Optional with the lambdas because the navigation object can be null.
        Optional.ofNullable(getNavigation()).ifPresent(BaseDialogNavigation::discard);
    }

    /**
     * Each action keeps the view model through ButtonAction. When getOwner returns null, run does
     * nothing, so a click after the owner is gone is ignored.
     */
    private static class CancelButtonAction extends BaseDialogViewModel.ButtonAction<FactoryResetDialogViewModel> {

        CancelButtonAction(final FactoryResetDialogViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(FactoryResetDialogViewModel::cancelFactoryReset);
        }
    }

    private static class FactoryResetButtonAction extends BaseDialogViewModel.ButtonAction<FactoryResetDialogViewModel> {

        FactoryResetButtonAction(final FactoryResetDialogViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void run() {
            // Only this path calls resetToFactoryDefaults before the dialog is discarded; cancel
            // just discards it.
            Optional.ofNullable(getOwner())
                    .ifPresent(FactoryResetDialogViewModel::performFactoryReset);
        }
    }
}
