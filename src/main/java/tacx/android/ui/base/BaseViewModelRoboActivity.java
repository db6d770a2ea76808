package tacx.android.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.squareup.otto.Subscribe;

import tacx.android.core.ContentDialog;
import tacx.android.core.event.dialog.Pop;
import tacx.unified.ui.base.BaseViewModel;

/**
 * Base activity that attaches a view model to the activity. Retaining the activity will work with a retained view model.
 *
 * <p/>
 *
 * The view model retained, will also receive an onPause and onResume signal.
 */
public abstract class BaseViewModelRoboActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActionBarActivity
    implements ViewModelWrapper.ViewModelWrapperDelegate<VM> {

  private static final String VIEWMODEL_TAG = "VIEWMODEL_TAG";
  private static final String SAVED_STATE_KEY_VIEW_MODEL_START_STOP_ENABLED = "VIEW_MODEL_START_STOP_ENABLED";

  private ViewModelWrapper<B, VM> mViewModelWrapper;
  private boolean mViewModelStartStopEnabled = true;


  @Override
  public String getRetainedFragmentTag() {
    // The simple class name is appended so that each subclass gets its own tag, e.g.
    // "VIEWMODEL_TAGMockMigrationSetupActivity".
    return VIEWMODEL_TAG + getClass().getSimpleName();
  }


  /**
   * Disables starting and stopping the view models
   */
  protected void disableViewModelStartStop() {
    mViewModelStartStopEnabled = false;
  }

  /**
   * Enables starting and stopping the view models
   */
  protected void enableViewModelStartStop() {
    mViewModelStartStopEnabled = true;
  }


  @Override
  protected BaseActionBarActivity.DialogBuilder getDialogBuilder() {
    return new BaseViewModelRoboActivity.DialogBuilder(getSupportFragmentManager());
  }


  /**
   * @return The binding that has been created by the view model wrapper.
   */
  protected B getBinding() {
    // Returns null until onCreate has built the wrapper.
    if (mViewModelWrapper == null) {
      return null;
    }
    return mViewModelWrapper.getBinding();
  }


  protected RetainedViewModel<VM> getRetainedViewModel() {
    if (mViewModelWrapper == null) {
      return null;
    }
    return mViewModelWrapper.getRetainedViewModel();
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The wrapper must exist before setContentView, because the root view comes from its binding.
    mViewModelWrapper = new ViewModelWrapper<>(this);
    mViewModelWrapper.onCreate(this);

    View view = mViewModelWrapper.getBinding().getRoot();
    setContentView(view, view.getLayoutParams());

    // On a fresh start the flag keeps its default of true. After recreation it takes the saved
    // value, which is false if the key is missing.
    if (savedInstanceState != null) {
      mViewModelStartStopEnabled = savedInstanceState.getBoolean(SAVED_STATE_KEY_VIEW_MODEL_START_STOP_ENABLED);
    }
  }

  @Override
  protected boolean displayHomeAsUp() {
    return false;
  }

  @Override
  protected boolean hasBackStack() {
    return false;
  }

  /**
   * Dialog builder that shows popped content dialogs as dialog fragments
   */
  private static class DialogBuilder extends BaseActionBarActivity.DialogBuilder {

    DialogBuilder(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    @Subscribe
    public void showDialog(Pop event) {
      ContentDialog contentDialog = event.dialog;
      // Each Pop event creates a new fragment. Showing under the same tag adds a second dialog and
      // does not replace the first.
      Dialog dialog = new Dialog();

      dialog.setContentDialog(contentDialog);
      dialog.show(mFragmentManager, "TacxDialogFragment");
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // While disabled, the view model gets no pause signal and keeps running.
    if (mViewModelStartStopEnabled) {

      mViewModelWrapper.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mViewModelStartStopEnabled) {
      mViewModelWrapper.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved so that a flag changed before recreation still holds after onCreate.
    outState.putBoolean(SAVED_STATE_KEY_VIEW_MODEL_START_STOP_ENABLED, mViewModelStartStopEnabled);
  }
}
