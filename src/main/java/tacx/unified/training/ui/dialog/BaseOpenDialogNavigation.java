package tacx.unified.training.ui.dialog;

import javax.annotation.Nonnull;

/**
 * A navigation interface for opening dialog screens
 */
public interface BaseOpenDialogNavigation
{
    /**
     * A method to open a dialogScreen
     *
     * @param dialogTitle The title of the dialog
     * @param dialogConfirmationAction The action performed when confirmation is done
     */
    void openDialog( @Nonnull final String dialogTitle,
        @Nonnull final DialogConfirmationAction dialogConfirmationAction );
}
