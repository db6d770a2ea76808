/*
 * Full-screen migration funnel selection activity with rotation disabled. Its retained view model
 * holds a MigrationFunnelSelectionViewModel together with the
 * AndroidMigrationFunnelSelectionViewModelNavigation it was built with, and the screen's choices
 * are routed through that navigation.
 */
package tacx.android.ui.migration.pages;

import tacx.android.R;
import tacx.android.databinding.FunnelSelectionActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModel;

public class FunnelSelectionActivity
    extends FullscreenActivity<FunnelSelectionActivityBinding, MigrationFunnelSelectionViewModel> {
  public static final String TAG = "FUNNEL_SELECTION_ACTIVITY";

  @Override
  public RetainedViewModel createRetainedViewModel() {
    // One navigation object serves both the view model and the holder's setNavigation, keeping
    // them on the same instance.
    AndroidMigrationFunnelSelectionViewModelNavigation navigation = new AndroidMigrationFunnelSelectionViewModelNavigation();
    MigrationFunnelSelectionViewModel viewModel = new MigrationFunnelSelectionViewModel(navigation);
    RetainedViewModel<MigrationFunnelSelectionViewModel> retainedViewModel = new RetainedViewModel<>();
    retainedViewModel.setNavigation(navigation);
    retainedViewModel.setViewModel(viewModel);
    return retainedViewModel;
  }

  /**
   * Rotation is fixed here, before the platform starts the activity's lifecycle.
   */
  public FunnelSelectionActivity() {
    setRotationMode(BaseViewModelActivity.RotationMode.DISABLED);
  }

  @Override
  public int getLayoutId() {
    return R.layout.funnel_selection_activity;
  }

  @Override
  public int getViewModelId() {
    return 115;
  }
}
