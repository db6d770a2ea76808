/*
 * Confirmation dialog for deleting an activity. It supplies resource keys for its title and
 * message, and on confirmation it asks the entity interactor to delete and then discards itself.
 * The public constructor takes the resource manager from InstanceManager. The package-private one
 * lets the caller pass its own.
 */
package tacx.unified.training.ui.activity.moderndetails.header;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.entity.delete.DeleteConfirmationViewModel;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractor;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.DialogViewModelObservable;

public class DeleteConfirmationDialogViewModel extends DeleteConfirmationViewModel<BaseDialogNavigation> {

    /**
     * Resource keys, not display text; the base class resolves them through the resource manager.
     */
    private static final String MESSAGE = "delete_activity_text";

    private static final String TITLE = "delete_activity_title";

    private final EntityActionInteractor mEntityActionInteractor;

    public DeleteConfirmationDialogViewModel( final EntityActionInteractor entityActionInteractor,
                                              final BaseDialogNavigation navigation,
                                              final DialogViewModelObservable viewModelObservable ) {
        this( entityActionInteractor, navigation, viewModelObservable, InstanceManager.resourceManager() );
    }

    /*package*/ DeleteConfirmationDialogViewModel( final EntityActionInteractor entityActionInteractor,
                                                   final BaseDialogNavigation navigation,
                                                   final DialogViewModelObservable viewModelObservable,
                                                   final ResourceManager resourceManager ) {
        super( navigation, viewModelObservable, resourceManager );
        this.mEntityActionInteractor = entityActionInteractor;
    }

    @Override
    protected String getDialogTitleId() {
        return TITLE;
    }

    @Override
    protected String getDialogMessageId() {
        return MESSAGE;
    }

    @Override
    protected void handleDeleteButtonPressed() {
        // Delete is requested before the dialog is discarded. Progress and outcome reach listeners
        // through the interactor's delegates, not through this dialog.
        mEntityActionInteractor.delete();
        discard();
    }

}
