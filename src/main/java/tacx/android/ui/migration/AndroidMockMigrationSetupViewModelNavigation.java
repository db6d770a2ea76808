/*
 * Navigation for the mock migration setup screen. Each open method passes a string tag to the
 * inherited open method, and getActivityByTag maps that tag back to the activity class to launch.
 */
package tacx.android.ui.migration;

import android.app.Activity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.ui.migration.pages.MigrationExplainerActivity;
import tacx.android.ui.startup.SplashActivity;
import tacx.unified.training.ui.migration.MockMigrationSetupViewModelNavigation;

public class AndroidMockMigrationSetupViewModelNavigation extends BaseNavigation
    implements MockMigrationSetupViewModelNavigation {

  @Override
  public void openMigrationExplainerScreen() {
    open("MIGRATION_EXPLAINER_ACTIVITY", AbstractNavigation.Type.ACTIVITY);
  }


  @Override
  public void openStartup() {
    open("SPLASH_ACTIVITY", AbstractNavigation.Type.ACTIVITY);
  }


  @Override
  protected Class<? extends Activity> getActivityByTag(String tag) {
    switch (tag) {
      case "MIGRATION_EXPLAINER_ACTIVITY":
        return MigrationExplainerActivity.class;
      case "SPLASH_ACTIVITY":
        return SplashActivity.class;
      // Any tag other than the two used by the open methods gives null.
      default:
        return null;
    }
  }
}
