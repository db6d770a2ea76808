package tacx.android.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import houtbecke.rs.injctr.Layout;
import houtbecke.rs.workingon.WorkingOn;

import houtbecke.rs.injctr.base.RoboAppCompatActivity;

import tacx.android.R;
import tacx.unified.communication.dialogs.DialogType;

/**
 * Hosts a single DialogFragment whose class name is passed in the intent extras.
 */
public class DialogActivity extends RoboAppCompatActivity {
    private static final String TAG_DIALOG = "DIALOG";
    private static final String EXTRA_DIALOG_CLASS = "DIALOG_CLASS";
    private static final String EXTRA_DIALOG_TYPE = "DIALOG_TYPE";

    /**
     * Gets the intent for showing the dialog for the given dialog class
     * @param context The context creating the intent
     * @param dialog The class name of the dialog that should be shown
     * @return The intent
     */
    public static Intent getIntent(Context context, String dialog) {
        Intent intent = new Intent(context, DialogActivity.class);
        // NEW_TASK is required when the intent is started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle extras = new Bundle();
        extras.putString(EXTRA_DIALOG_CLASS, dialog);
        intent.putExtras(extras);
        return intent;
    }


    /**
     * Gets the intent for showing the dialog for the given dialog type
     * @param context The context creating the intent
     * @param dialogType The dialog type that should be shown
     * @return The intent
     */
    public static Intent getIntent(Context context, DialogType dialogType) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_DIALOG_TYPE, dialogType);
        intent.putExtras(extras);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Loaded before super.onCreate, so the configuration is in place for whatever the base
        // class sets up.
        WorkingOn.loadConfigurationIfNeeded();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Check if fragment was already added
        if (getSupportFragmentManager().findFragmentByTag(TAG_DIALOG) == null) {
            // Try to get fragment by class
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(EXTRA_DIALOG_CLASS)) {
                showDialog(extras.getString(EXTRA_DIALOG_CLASS));
            }  else {
                // Without a class name there is nothing to show, so the activity closes instead of
                // staying empty.
                finish();
            }
        }
    }

    private void showDialog(String dialog) {
        // The name must refer to a DialogFragment subclass with a public no-argument constructor.
        // Otherwise instantiation or the cast throws.
        DialogFragment dialogFragment = (DialogFragment) Fragment.instantiate(this, dialog);
        dialogFragment.show(getSupportFragmentManager(), TAG_DIALOG);
    }

    @Layout(R.layout.fragment_tacx_dialog)
    public static class DialogActivityDialog extends Dialog {

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);

            // Close activity on dismiss of dialog
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
