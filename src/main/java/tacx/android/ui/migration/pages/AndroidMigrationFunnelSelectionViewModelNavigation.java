/*
 * Maps the three choices on the migration funnel selection screen to activities: Tacx login, the
 * new-user Garmin explainer and the existing-user Garmin explainer. Each opens on top of the
 * funnel without flags, so the selection screen stays beneath it on the back stack.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.ui.authentication.login.LoginActivity;
import tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModelNavigation;

public class AndroidMigrationFunnelSelectionViewModelNavigation
    extends BaseNavigation
    implements MigrationFunnelSelectionViewModelNavigation {

  @Override
  public void showTacxLogin() {
    // The literal "LOGIN" and "NEW_USER_GARMIN_LOGIN_EXPLAINER_ACTIVITY" tags must match the case
    // labels below character for character.
    open("LOGIN", AbstractNavigation.Type.ACTIVITY);
  }

  @Override
  public void showNewUserGarminLoginExplainer() {
    open("NEW_USER_GARMIN_LOGIN_EXPLAINER_ACTIVITY", AbstractNavigation.Type.ACTIVITY);
  }

  @Override
  public void showExistingUserGarminLoginExplainer() {
    open(ExistingUserGarminLoginExplainerActivity.TAG, AbstractNavigation.Type.ACTIVITY);
  }

  @SuppressWarnings("SwitchIntDef")
  @Override
  protected Class<? extends Activity> getActivityByTag(String tag) {
    // Any tag other than these three yields null.
    switch (tag) {
      case "LOGIN":
        return LoginActivity.class;
      case "NEW_USER_GARMIN_LOGIN_EXPLAINER_ACTIVITY":
        return NewUserGarminLoginExplainerActivity.class;
      case ExistingUserGarminLoginExplainerActivity.TAG:
        return ExistingUserGarminLoginExplainerActivity.class;
    }
    return null;
  }
}
