/*
 * Upload consent dialog shown as a plain AppCompatDialog. It reads the name and description to
 * save from the host activity's intent extras, falling back to empty strings. It builds the upload
 * view model from them plus a new navigation and observable. Only the view model and the
 * navigation are kept in the retained holder.
 */
package tacx.android.ui.consent.upload;

import androidx.appcompat.app.AppCompatDialog;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.consent.AbstractConsentDialog;
import tacx.android.ui.consent.AndroidConsentViewModelObservable;
import tacx.android.ui.consent.DialogActivityConsentViewModelNavigation;
import tacx.unified.training.ui.consent.upload.UploadConsentViewModel;

public class UploadConsentDialog extends AbstractConsentDialog<UploadConsentViewModel, AppCompatDialog> {

    public static final String TAG = "LIVE_TRAINING_CONSENT";

    public static final String DESCRIPTION_TO_SAVE = "DESCRIPTION_TO_SAVE";
    public static final String NAME_TO_SAVE = "NAME_TO_SAVE";

    @Override
    protected AppCompatDialog createDialog() {
        return new AppCompatDialog(getLifecycleActivity(), 2);
    }

    @Override
    protected void setCancelable(boolean cancelable, AppCompatDialog dialog) {
        // Sets the flag on the dialog and, through the one-argument overload, on the fragment, so
        // the two agree.
        dialog.setCancelable(cancelable);
        setCancelable(cancelable);
    }

    @Override
    public RetainedViewModel<UploadConsentViewModel>  createRetainedViewModel() {

        String nameToSave = "";
        String descriptionToSave = "";

        // Covers a fragment with no host activity and an intent without extras. In both cases the
        // defaults stay "", and missing or null entries also read as "".
        if (getLifecycleActivity() != null && getLifecycleActivity().getIntent().getExtras() != null) {
            nameToSave = getLifecycleActivity().getIntent().getExtras().getString(NAME_TO_SAVE, "") ;
            descriptionToSave = getLifecycleActivity().getIntent().getExtras().getString(DESCRIPTION_TO_SAVE, "") ;
        }

        RetainedViewModel<UploadConsentViewModel> result = new RetainedViewModel<>();

        DialogActivityConsentViewModelNavigation navigation = new DialogActivityConsentViewModelNavigation();
        AndroidConsentViewModelObservable observable = new AndroidConsentViewModelObservable();

        result.setViewModel(new UploadConsentViewModel(nameToSave, descriptionToSave, navigation, observable));
        result.setNavigation(navigation);

        return result;
    }
}
