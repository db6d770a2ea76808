/*
 * Full-screen activity for the mock migration setup screen. It gives the base class its layout,
 * its view model id and a retained view model. createRetainedViewModel builds the view model
 * around a new navigation and observable, then stores the view model and that navigation together
 * in a RetainedViewModel.
 */
package tacx.android.ui.migration;

import tacx.android.R;
import tacx.android.databinding.MockMigrationSetupActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.MockMigrationSetupViewModel;

public class MockMigrationSetupActivity
    extends FullscreenActivity<MockMigrationSetupActivityBinding, MockMigrationSetupViewModel> {

  public static final String TAG = "MOCK_MIGRATION_SETUP_ACTIVITY";

  @Override
  public RetainedViewModel createRetainedViewModel() {
    AndroidMockMigrationSetupViewModelNavigation navigation = new AndroidMockMigrationSetupViewModelNavigation();
    AndroidMockMigrationSetupViewModelObservable observable = new AndroidMockMigrationSetupViewModelObservable();
    MockMigrationSetupViewModel viewModel = new MockMigrationSetupViewModel(navigation, observable);

    // The holder receives the same navigation instance the view model was built with.
    RetainedViewModel retainedViewModel = new RetainedViewModel();
    retainedViewModel.setNavigation(navigation);
    retainedViewModel.setViewModel(viewModel);
    return retainedViewModel;
  }


  @Override
  public int getLayoutId() {
    return R.layout.mock_migration_setup_activity;
  }


  @Override
  public int getViewModelId() {
    return 115;
  }
}
