package tacx.unified.training.ui.dialog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * ViewModel for the basic confirm/cancel dialog.
 */
public abstract class BaseConfirmCancelDialogViewModel
    extends
        BaseDialogViewModel<BaseConfirmCancelDialogNavigation, DialogViewModelObservable>
{
    private final static String TITLE_RESOURCE_ID = "dialog_title";
    private final static String BUTTON_TITLE_POSITIVE_RESOURCE_ID = "dialog_continue_button";
    private final static String BUTTON_TITLE_NEGATIVE_RESOURCE_ID = "default_dialog_negative_button";
    private final static String MESSAGE_RESOURCE_ID = "dialog_message";

    /**
     * Instantiates a new Confirm cancel dialog view model.
     *
     * @param navigation navigation interface for the dialog.
     * @param observable observable from the application to the dialog.
     */
    public BaseConfirmCancelDialogViewModel(
        @Nonnull final BaseConfirmCancelDialogNavigation navigation,
        @Nonnull final DialogViewModelObservable observable )
    {
        this(navigation, observable, InstanceManager.resourceManager());
    }

    /**
     * Instantiates a new Base confirm cancel dialog view model.
     *
     * @param navigation navigation interface for the dialog.
     * @param observable observable from the application to the dialog.
     * @param resourceManager accessor to resources.
     */
    protected BaseConfirmCancelDialogViewModel(
        @Nonnull final BaseConfirmCancelDialogNavigation navigation,
        @Nonnull final DialogViewModelObservable observable,
        @Nonnull final ResourceManager resourceManager )
    {
        super(navigation, observable, resourceManager);

        setDialogTitleResource(getTitleResourceID());
        setDialogMessageResource(getMessageResourceID());
        setButtonSpecList(generateButtonSpecList());
    }

    /**
     * Handler for the confirm button press. Notify the navigation interface about the execution of the confirm button.
     */
    public void handleConfirmButtonPressed()
    {
        notifyNavigation(BaseConfirmCancelDialogNavigation::confirm);
    }

    /**
     * Handler for cancel button press. Discards the current dialog.
     */
    @SuppressWarnings( "WeakerAccess" )
    public void handleCancelButtonPressed()
    {
        discard();
    }

    /**
     * Generates a list of buttons used by the base.
     *
     * @return generated list of buttons.
     */
    @Nonnull
    @SuppressWarnings( "WeakerAccess" )
    protected List<ButtonSpec> generateButtonSpecList()
    {
        final List<ButtonSpec> buttonSpecList = new ArrayList<>();
        buttonSpecList.add(
            new ButtonSpec(
                new CancelButtonAction(this),
                getButtonNegativeTitleResourceID(),
                ButtonType.POSITIVE_DISCARD,
                true,
                mResourceManager));
        buttonSpecList.add(
            new ButtonSpec(
                new ConfirmButtonAction(this),
                getButtonTitlePositiveResourceID(),
                ButtonType.POSITIVE_CONFIRM,
                true,
                mResourceManager));

        return buttonSpecList;
    }

    /**
     * Gets button negative title resource.
     *
     * @return the button negative title resource
     */
    @Nonnull
    @SuppressWarnings( "WeakerAccess" )
    protected String getButtonNegativeTitleResourceID()
    {
        return BUTTON_TITLE_NEGATIVE_RESOURCE_ID;
    }

    /**
     * Gets button title resource.
     *
     * @return the button title resource
     */
    @Nonnull
    @SuppressWarnings( "WeakerAccess" )
    protected String getButtonTitlePositiveResourceID()
    {
        return BUTTON_TITLE_POSITIVE_RESOURCE_ID;
    }

    /**
     * Gets message resource.
     *
     * @return the message resource
     */
    @Nonnull
    @SuppressWarnings( "WeakerAccess" )
    protected String getMessageResourceID()
    {
        return MESSAGE_RESOURCE_ID;
    }

    /**
     * Gets title resource.
     *
     * @return the title resource
     */
    @Nonnull
    @SuppressWarnings( "WeakerAccess" )
    protected String getTitleResourceID()
    {
        return TITLE_RESOURCE_ID;
    }

    /**
     * ButtonAction for the confirm button invoked when pressed.
     */
    @SuppressWarnings( "WeakerAccess" )
    public static class ConfirmButtonAction
        extends ButtonAction<BaseConfirmCancelDialogViewModel>
    {
        /**
         * Instantiates a new Confirm button action.
         *
         * @param model the associated BaseConfirmCancelDialogViewModel.
         */
        public ConfirmButtonAction( @Nonnull final BaseConfirmCancelDialogViewModel model )
        {
            super(model);
        }

        @Override
        public void run()
        {
            notifyOwner(BaseConfirmCancelDialogViewModel::handleConfirmButtonPressed);
        }
    }

    /**
     * ButtonAction for the cancel button invoked when pressed
     */
    @SuppressWarnings( "WeakerAccess" )
    public static class CancelButtonAction
        extends ButtonAction<BaseConfirmCancelDialogViewModel>
    {
        /**
         * Instantiates a new Cancel button action.
         *
         * @param model the associated BaseConfirmCancelDialogViewModel.
         */
        public CancelButtonAction( @Nonnull final BaseConfirmCancelDialogViewModel model )
        {
            super(model);
        }

        @Override
        public void run()
        {
            notifyOwner(BaseConfirmCancelDialogViewModel::handleCancelButtonPressed);
        }
    }
}
