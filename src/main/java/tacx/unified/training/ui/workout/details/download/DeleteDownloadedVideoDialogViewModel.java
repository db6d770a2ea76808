package tacx.unified.training.ui.workout.details.download;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * View model which allows instance to manage delete dialog which
 * is displayed when user decides to delete downloaded workout video from
 * offline storage.
 */
public class DeleteDownloadedVideoDialogViewModel
    extends BaseDialogViewModel<BaseDialogNavigation, DialogViewModelObservable> {
    /**
     * These are resource keys passed to the base class and to each ButtonSpec, not display text.
     */
    private final static String TITLE = "delete_downloaded_video_dialog_title";
    private final static String MESSAGE = "delete_downloaded_video_dialog_message";
    private final static String BUTTON_TITLE_DELETE = "delete_downloaded_video_dialog_button_delete";
    private final static String BUTTON_TITLE_CANCEL = "delete_downloaded_video_dialog_button_cancel";

    private final VideoDownloadManager mVideoDownloadManager;
    private final String mTrainingUUID;

    /**
     * Constructor.
     * @param trainingUUID workout UUID.
     * @param navigation implementation for navigation actions.
     * @param observable implementation for domain observable.
     */
    public DeleteDownloadedVideoDialogViewModel(final String trainingUUID,
                                         final BaseDialogNavigation navigation,
                                         final DialogViewModelObservable observable) {
        // Wires in the shared download manager and resource manager. The package-level constructor
        // accepts other instances.
        this(trainingUUID,
            TrainingInstanceManager.getInstance().getVideoDownloadManager(),
            navigation,
            observable,
            InstanceManager.resourceManager());
    }

    /**
     * Package level constructor.
     * @param trainingUUID workout UUID.
     * @param downloadManager video download manager.
     * @param navigation implementation for navigation actions.
     * @param observable implementation for domain observable.
     * @param resourceManager resource manager.
     */
    DeleteDownloadedVideoDialogViewModel(final String trainingUUID,
                                         final VideoDownloadManager downloadManager,
                                         final BaseDialogNavigation navigation,
                                         final DialogViewModelObservable observable,
                                         final ResourceManager resourceManager) {
        // Must run before generateButtonSpecList, which reads the inherited mResourceManager.
        super(navigation, observable, resourceManager);
        mTrainingUUID = trainingUUID;
        mVideoDownloadManager = downloadManager;

        // dialog configuration
        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);
        // The two buttons sit side by side in list order.
        setButtonOrientation(ButtonOrientation.HORIZONTAL);
        // The button list is built once, during construction, and each action holds this view
        // model as its owner.
        setButtonSpecList(generateButtonSpecList());
    }

    /**
     * Helper method to handle delete button pressed.
     */
    private void handleDeleteButtonPressed() {
        // The download is deleted before the dialog is discarded. If deleteDownload throws,
        // discard is skipped and the dialog stays.
        mVideoDownloadManager.deleteDownload(mTrainingUUID);
        discard();
    }

    /**
     * Helper method to handle cancel button pressed, just discard this
     * dialog view model.
     */
    private void handleCancelButtonPressed() {
        discard();
    }

    /**
     * Generate list of button specification which is described as:
     * [cancel][delete]
     * @return list of button ui specifications.
     */
    private List<ButtonSpec> generateButtonSpecList() {
        final List<ButtonSpec> buttonSpecList = new ArrayList<>();
        // Cancel is added first and delete second, which gives the [cancel][delete] layout.
        // Reordering these calls swaps the buttons.
        buttonSpecList.add(
            new ButtonSpec(new CancelButtonAction(this),
                BUTTON_TITLE_CANCEL,
                ButtonType.NEGATIVE_DISCARD,
                true,
                mResourceManager));
        buttonSpecList.add(
            new ButtonSpec(new DeleteButtonAction(this),
                BUTTON_TITLE_DELETE,
                ButtonType.NEGATIVE_CONFIRM,
                true,
                mResourceManager));
        return buttonSpecList;
    }

    /**
     * Simple button action definition which allows handling delete button
     * on pressed event.
     */
    private static class DeleteButtonAction extends ButtonAction<DeleteDownloadedVideoDialogViewModel> {
        /**
         * Constructor.
         * @param model dialog view model.
         */
        DeleteButtonAction(final DeleteDownloadedVideoDialogViewModel model) {
            super(model);
        }

        @Override
        public void run() {
            // As a static nested class it has no implicit outer reference. The owner is handed to
            // ButtonAction, and the private handler is reached through notifyOwner.
            notifyOwner(DeleteDownloadedVideoDialogViewModel::handleDeleteButtonPressed);
        }
    }

    /**
     * Simple button action definition which allows handling cancel button
     * on pressed event.
     */
    private static class CancelButtonAction extends ButtonAction<DeleteDownloadedVideoDialogViewModel> {
        /**
         * Constructor.
         * @param model dialog view model.
         */
        CancelButtonAction(final DeleteDownloadedVideoDialogViewModel model) {
            super(model);
        }

        @Override
        public void run() {
            // Reaches the private cancel handler through notifyOwner, like the delete action does.
            notifyOwner(DeleteDownloadedVideoDialogViewModel::handleCancelButtonPressed);
        }
    }
}
