/*
 * Supplies the title and message resource keys for a confirm/cancel dialog that warns about mobile
 * data use, leaving navigation, observer callbacks and text lookup to the base dialog view model.
 */
package tacx.unified.training.ui.workout.details.download.warning;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.dialog.BaseConfirmCancelDialogNavigation;
import tacx.unified.training.ui.dialog.BaseConfirmCancelDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * Model to be used for the mobile data confirmation dialog.
 */

public final class MobileDataConfirmationDialogViewModel extends BaseConfirmCancelDialogViewModel {
    /**
     * These are keys handed to the base class through the two getters below, not literal display
     * text.
     */
    private static final String MESSAGE_RESOURCE_ID = "mobile_data_usage_warning_dialog_message";
    private static final String TITLE_RESOURCE_ID = "mobile_data_usage_warning_dialog_title";

    /**
     * Takes the resource manager from InstanceManager, so callers pass only the navigation and the
     * observer.
     */
    public MobileDataConfirmationDialogViewModel(@Nonnull BaseConfirmCancelDialogNavigation navigation,
                                                 @Nonnull DialogViewModelObservable observer) {
        this(navigation, observer, InstanceManager.resourceManager());
    }
    /**
     * Package-private, so code in this package can supply its own ResourceManager instead of the
     * shared one.
     */
    MobileDataConfirmationDialogViewModel(BaseConfirmCancelDialogNavigation navigation,
                                          DialogViewModelObservable observer, ResourceManager resourceManager) {
        super(navigation, observer, resourceManager);
    }

    @Nonnull
    @Override
    protected String getMessageResourceID() {
        return MESSAGE_RESOURCE_ID;
    }

    @Nonnull
    @Override
    protected String getTitleResourceID() {
        return TITLE_RESOURCE_ID;
    }
}
