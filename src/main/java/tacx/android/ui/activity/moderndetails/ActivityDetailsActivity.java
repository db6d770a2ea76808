/*
 * Full-screen details screen for one activity. The uuid and the new-activity flag travel in intent
 * extras built by getBundle and are read back in onCreate. They then feed createRetainedViewModel,
 * which builds the view model together with its navigation and observer and registers all three in
 * one RetainedViewModel.
 */
package tacx.android.ui.activity.moderndetails;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.ActivityModerndetailsActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.android.util.DisplayUtils;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel;

public class ActivityDetailsActivity extends FullscreenActivity<ActivityModerndetailsActivityBinding, ActivityDetailsViewModel> {

    public static final String TAG = "ACTIVITY_DETAILS";

    private static final String KEY_ACTIVITY_UUID = "ACTIVITY_UUID";
    private static final String KEY_NEW_ACTIVITY = "NEW_ACTIVITY";

    private String mActivityUuid;
    private boolean mIsNewActivity;

    /**
     * Callers pass the result as navigation extras, and onCreate reads the same two keys back.
     */
    public static Bundle getBundle(String uuid, boolean isNewActivity) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACTIVITY_UUID, uuid);
        bundle.putBoolean(KEY_NEW_ACTIVITY, isNewActivity);
        return bundle;
    }

    @Override public RetainedViewModel<ActivityDetailsViewModel> createRetainedViewModel() {
        RetainedViewModel<ActivityDetailsViewModel> retained = new RetainedViewModel<>();

        final AndroidActivityDetailsViewModelNavigation activityDetailsViewModelNavigation = new AndroidActivityDetailsViewModelNavigation();
        // The same navigation instance goes to both the retained holder and the view model.
        retained.setNavigation(activityDetailsViewModelNavigation);

        final ActivityDetailsViewModel activityDetailsViewModel = new ActivityDetailsViewModel(
                mActivityUuid,
                activityDetailsViewModelNavigation,
                DisplayUtils.getWidth(this),
                mIsNewActivity);
        retained.setViewModel(activityDetailsViewModel);

        final AndroidActivityDetailsViewModelObserver observable = new AndroidActivityDetailsViewModelObserver();
        // The observer is set on the view model and also kept in the retained holder, so both
        // reference one instance.
        activityDetailsViewModel.setViewModelObserver(observable);
        retained.setObservable(observable);

        return retained;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so both fields already hold their values if the
        // base class builds the retained view model during that call. A missing flag defaults to
        // false, and a missing uuid gives null.
        mActivityUuid = getIntent().getStringExtra(KEY_ACTIVITY_UUID);
        mIsNewActivity = getIntent().getBooleanExtra(KEY_NEW_ACTIVITY, false);
        super.onCreate(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_moderndetails_activity;
    }

    /**
     * Same id 130 that ActivityDetailsSectionsAdapter passes to setVariable for section view
     * models.
     */
    @Override public int getViewModelId() {
        // Data binding id of the view model variable
        return 130;
    }
}
