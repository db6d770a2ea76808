/*
 * Routes the new-user Garmin login explainer to the Garmin login screen, on top of the current
 * stack with no flags. getActivityByTag resolves only GarminLoginActivity.TAG and returns null
 * otherwise.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.ui.migration.pages.NewUserGarminLoginExplainerViewModelNavigation;

public class AndroidNewUserGarminLoginExplainerViewModelNavigation
    extends BaseNavigation
    implements NewUserGarminLoginExplainerViewModelNavigation {

  @Override
  public void openGarminLogin() {
    open(GarminLoginActivity.TAG, AbstractNavigation.Type.ACTIVITY);
  }

  @SuppressWarnings("SwitchIntDef")
  @Override
  protected Class<? extends Activity> getActivityByTag(String tag) {
    switch (tag) {
      case GarminLoginActivity.TAG:
        return GarminLoginActivity.class;
    }
    return null;
  }
}
