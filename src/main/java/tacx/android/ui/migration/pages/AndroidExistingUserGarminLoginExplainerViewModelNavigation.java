/*
 * Routes the existing-user Garmin login explainer to the Garmin login screen, opened on top of the
 * current stack without flags. getActivityByTag maps that single tag to GarminLoginActivity and
 * returns null for any other.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.ui.migration.pages.ExistingUserGarminLoginExplainerViewModelNavigation;

public class AndroidExistingUserGarminLoginExplainerViewModelNavigation
    extends BaseNavigation
    implements ExistingUserGarminLoginExplainerViewModelNavigation {

  @Override
  public void openGarminLogin() {
    open(GarminLoginActivity.TAG, AbstractNavigation.Type.ACTIVITY);
  }

  @Override
  protected Class<? extends Activity> getActivityByTag(String tag) {
    switch (tag) {
      case GarminLoginActivity.TAG:
        return GarminLoginActivity.class;
    }
    return null;
  }
}
