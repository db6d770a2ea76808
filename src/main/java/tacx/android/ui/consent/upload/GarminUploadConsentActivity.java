/*
 * Full-screen Garmin upload consent activity. Callers put the name and description to save into
 * the launch intent using getExtras. createRetainedViewModel reads them back and passes them to
 * the view model along with a new navigation and Garmin observable, then keeps all three in the
 * retained holder. Back presses are ignored.
 */
package tacx.android.ui.consent.upload;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.LiveTrainingConsentActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.consent.AndroidGarminConsentViewModelObservable;
import tacx.android.ui.consent.DialogActivityConsentViewModelNavigation;
import tacx.unified.training.ui.consent.upload.GarminUploadConsentViewModel;

public class GarminUploadConsentActivity extends BaseViewModelActivity<LiveTrainingConsentActivityBinding, GarminUploadConsentViewModel> {

    public static final String TAG = "GARMIN_UPLOAD_CONSENT";

    public static final String DESCRIPTION_TO_SAVE = "DESCRIPTION_TO_SAVE";
    public static final String NAME_TO_SAVE = "NAME_TO_SAVE";

    /**
     * Uses the same two keys that createRetainedViewModel reads. A null argument is stored as null
     * and is read back later as the empty-string default.
     */
    public static Bundle getExtras(String nameToSave, String descriptionToSave) {
        Bundle result = new Bundle();
        result.putString(NAME_TO_SAVE, nameToSave);
        result.putString(DESCRIPTION_TO_SAVE, descriptionToSave);
        return result;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public RetainedViewModel<GarminUploadConsentViewModel> createRetainedViewModel() {
        RetainedViewModel<GarminUploadConsentViewModel> result = new RetainedViewModel<>();

        // Both values default to "". With no extras, or with a missing or null entry
        // (Bundle.getString with a default covers both cases), the view model receives "" rather
        // than null. For example, extras holding only a name give that name plus an empty
        // description.
        String nameToSave = "";
        String descriptionToSave = "";
        if (getIntent().getExtras() != null) {
            nameToSave = getIntent().getExtras().getString(NAME_TO_SAVE, "");
            descriptionToSave = getIntent().getExtras().getString(DESCRIPTION_TO_SAVE, "");
        }

        DialogActivityConsentViewModelNavigation navigation = new DialogActivityConsentViewModelNavigation();
        AndroidGarminConsentViewModelObservable observable = new AndroidGarminConsentViewModelObservable();

        GarminUploadConsentViewModel viewModel = new GarminUploadConsentViewModel(navigation,
                observable,
                nameToSave,
                descriptionToSave);

        // The holder keeps the same navigation and observable instances that were passed to the
        // view model.
        result.setNavigation(navigation);
        result.setObservable(observable);
        result.setViewModel(viewModel);

        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.garmin_consent_activity;
    }

    @Override
    public void onBackPressed() {
        // Disable back button
    }
}
