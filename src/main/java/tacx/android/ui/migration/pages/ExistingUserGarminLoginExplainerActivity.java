/*
 * Full-screen activity for existing users that explains Garmin login. createRetainedViewModel
 * pairs one navigation object with a view model built on it and stores both in a
 * RetainedViewModel. The layout comes from getLayoutId, and the constructor turns rotation off.
 */
package tacx.android.ui.migration.pages;

import tacx.android.R;
import tacx.android.databinding.ExistingUserGarminLoginExplainerActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModel;

public class ExistingUserGarminLoginExplainerActivity
    extends FullscreenActivity<ExistingUserGarminLoginExplainerActivityBinding, ExistingUserGarminLoginExplainerViewModel> {
  public static final String TAG = "EXISTING_USER_GARMIN_LOGIN_EXPLAINER_ACTIVITY";

  @Override
  public RetainedViewModel createRetainedViewModel() {
    // The same navigation instance goes to the view model and to the retained holder, so calls the
    // view model makes reach the object the holder keeps.
    AndroidExistingUserGarminLoginExplainerViewModelNavigation navigation = new AndroidExistingUserGarminLoginExplainerViewModelNavigation();
    ExistingUserGarminLoginExplainerViewModel viewModel = new ExistingUserGarminLoginExplainerViewModel(navigation);
    RetainedViewModel<ExistingUserGarminLoginExplainerViewModel> retainedViewModel = new RetainedViewModel<>();
    retainedViewModel.setNavigation(navigation);
    retainedViewModel.setViewModel(viewModel);
    return retainedViewModel;
  }

  /**
   * Set in the constructor, so the rotation mode is in place before any lifecycle callback of the
   * activity runs.
   */
  public ExistingUserGarminLoginExplainerActivity() {
    setRotationMode(BaseViewModelActivity.RotationMode.DISABLED);
  }

  @Override
  public int getLayoutId() {
    return R.layout.existing_user_garmin_login_explainer_activity;
  }

  @Override
  public int getViewModelId() {
    return 115;
  }
}
