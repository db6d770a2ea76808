/*
 * Explainer screen for new users, shown fullscreen with rotation turned off. Its view model takes
 * only an Android navigation. A plain RetainedViewModel keeps that navigation and the view model
 * together, since there is no observable to point at a new activity.
 */
package tacx.android.ui.migration.pages;

import tacx.android.R;
import tacx.android.databinding.NewUserGarminLoginExplainerActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModel;

public class NewUserGarminLoginExplainerActivity extends FullscreenActivity<NewUserGarminLoginExplainerActivityBinding, NewUserGarminLoginExplainerViewModel> {
    public static final String TAG = "NEW_USER_GARMIN_LOGIN_EXPLAINER_ACTIVITY";

    public NewUserGarminLoginExplainerActivity() {
        // The rotation mode is set in the constructor, so it is in place before any lifecycle
        // callback runs.
        setRotationMode(BaseViewModelActivity.RotationMode.DISABLED);
    }

    @Override
    public RetainedViewModel createRetainedViewModel() {
        final AndroidNewUserGarminLoginExplainerViewModelNavigation navigation = new AndroidNewUserGarminLoginExplainerViewModelNavigation();
        final NewUserGarminLoginExplainerViewModel viewModel = new NewUserGarminLoginExplainerViewModel(navigation);
        // The base holder is enough here, unlike MigrationExplainerActivity, which needs a
        // subclass to attach its notification event to the activity.
        final RetainedViewModel retainedViewModel = new RetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_user_garmin_login_explainer_activity;
    }

    @Override
    public int getViewModelId() {
        // MigrationExplainerActivity and ProfileSettingsFragment return the same value.
        return 115;
    }
}
