/*
 * Closes the catalog picker by dismissing the dialog registered through setDialogInterface. Until
 * a dialog interface has been set, close does nothing at all.
 */
package tacx.android.ui.workout.filter.catalog;

import android.content.DialogInterface;

import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogPickerNavigation;

public class AndroidWorkoutFilterCatalogPickerNavigation implements WorkoutFilterCatalogPickerNavigation {

    private DialogInterface mDialogInterface;

    @Override
    public void close() {
        if (mDialogInterface != null) {
            mDialogInterface.dismiss();
        }
    }

    void setDialogInterface(DialogInterface dialogInterface) {
        mDialogInterface = dialogInterface;
    }
}
