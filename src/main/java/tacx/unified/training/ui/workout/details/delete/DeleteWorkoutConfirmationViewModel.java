package tacx.unified.training.ui.workout.details.delete;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.entity.delete.DeleteConfirmationNavigation;
import tacx.unified.training.ui.entity.delete.DeleteConfirmationViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * View model for delete confirmation pop-up of a workout
 */
public class DeleteWorkoutConfirmationViewModel
        extends DeleteConfirmationViewModel<DeleteConfirmationNavigation> {

    /**
     * These are resource keys, not display text.
     */
    private static final String TITLE = "delete_workout_title";
    private static final String MESSAGE = "delete_workout_text";

    /**
     * Constructor for the {@link DeleteWorkoutConfirmationViewModel} class.
     * @param navigation Handles certain events that otherwise would have been implemented
     *                   in this class. Example: this class implement a button handler, but
     *                   it may not implement the code for what to do once the button was clicked
     *                   therefore delegating that to the {@link DeleteConfirmationNavigation} instance.
     *
     * @param observable Updates the view by notifying when any key parameter of this
     *                   class has changed.
     */
    public DeleteWorkoutConfirmationViewModel(DeleteConfirmationNavigation navigation,
                                              DialogViewModelObservable observable) {
        // Uses the shared resource manager. The package-level constructor lets code in this
        // package supply a different one.
        this(navigation, observable, InstanceManager.resourceManager());
    }

    /**
     * Constructor for the {@link DeleteWorkoutConfirmationViewModel} class.
     * @param navigation Handles certain events that otherwise would have been implemented
     *                   in this class. Example: this class implement a button handler, but
     *                   it may not implement the code for what to do once the button was clicked
     *                   therefore delegating that to the {@link DeleteConfirmationNavigation} instance.
     *
     * @param observable Updates the view by notifying when any key parameter of this
     *                   class has changed.
     *
     * @param resourceManager Manager to call to obtain the right texts for the current locale
     */
    DeleteWorkoutConfirmationViewModel(DeleteConfirmationNavigation navigation,
                                              DialogViewModelObservable observable,
                                              ResourceManager resourceManager) {
        super(navigation, observable, resourceManager);
    }

    @Override
    protected void handleDeleteButtonPressed() {
        // Confirming only closes the dialog through the navigation with confirmation. This class
        // deletes nothing itself.
        notifyNavigation(DeleteConfirmationNavigation::closeWithConfirmation);
    }

    @Override
    protected String getDialogMessageId() {
        // Returns the message key; the localized text is not looked up here.
        return MESSAGE;
    }

    @Override
    protected String getDialogTitleId() {
        return TITLE;
    }
}
