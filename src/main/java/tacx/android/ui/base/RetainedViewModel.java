/*
 * Headless retained-instance fragment that carries a view model, its observable and a navigation
 * object across activity recreation. Static helpers add or remove it by tag, either queued or at
 * once. A navigation of the Android BaseNavigation type is given the current activity when the
 * fragment's activity is created. It is given null when the activity pauses while finishing or
 * changing configuration. An instance not configured through one of its setters removes itself on
 * onActivityCreated or onPause.
 */
package tacx.android.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.ViewModel;

public class RetainedViewModel<VM extends ViewModel> extends Fragment {
  public static void attachRetainedViewModel(FragmentManager supportFragmentManager, RetainedViewModel retainedVM,
      String tag) {
    // Begin transaction
    FragmentTransaction ft = supportFragmentManager.beginTransaction();
    // Added without a container, so the fragment has no view; the add is queued, so
    // findFragmentByTag cannot see it until the transaction runs.
    ft.add(retainedVM, tag);

    // Commit
    ft.commitAllowingStateLoss();
  }

  public static void attachRetainedViewModelNow(FragmentManager supportFragmentManager, RetainedViewModel retainedVM,
      String tag) {
    // Begin transaction
    FragmentTransaction ft = supportFragmentManager.beginTransaction();
    ft.add(retainedVM, tag);

    // Commit
    ft.commitNowAllowingStateLoss();
  }

  public static void detachRetainedViewModel(FragmentManager fragmentManager, String tag) {
    // Find Fragment
    RetainedViewModel retainedViewModel = (RetainedViewModel) fragmentManager.findFragmentByTag(tag);

    if (retainedViewModel != null) {
      // Create transaction
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.remove(retainedViewModel);

      // Commit
      ft.commitAllowingStateLoss();
    }
  }

  public static void detachRetainedViewModelNow(FragmentManager fragmentManager, String tag) {
    // Find Fragment
    RetainedViewModel retainedViewModel = (RetainedViewModel) fragmentManager.findFragmentByTag(tag);

    if (retainedViewModel != null) {
      // Create transaction
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.remove(retainedViewModel);

      // Commit
      ft.commitNowAllowingStateLoss();
    }
  }

  /**
   * Set by any setter; false means the instance was never configured in code, for example one
   * re-created by the framework.
   */
  private boolean mCreatedExplicitly = false;

  private BaseNavigation mNavigation;

  private BaseViewModelObservable mObservable;

  /**
   * One-shot flag set by onActivityCreated(FragmentActivity) so the fragment's own
   * onActivityCreated does not repeat the same activity change.
   */
  private boolean mSkipActivityChange = false;

  private VM mViewModel;

  public RetainedViewModel() {
    // Retained instance: the same object and its fields outlive the activity, so only the activity
    // held by the navigation has to be swapped.
    setRetainInstance(true);
  }

  /**
   * The activity this fragment is attached to, or null while detached.
   */
  public FragmentActivity getLifecycleActivity() {
    return getActivity();
  }

  public BaseNavigation getNavigation() {
    return mNavigation;
  }

  public BaseViewModelObservable getObservable() {
    return mObservable;
  }

  public VM getViewModel() {
    return mViewModel;
  }

  // region Fragment

  @CallSuper @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (!mCreatedExplicitly) {
      removeThisFragment();
      return;
    }

    // The flag is cleared here, so only the first callback after an explicit notification is
    // skipped and later recreations notify again.
    if (mSkipActivityChange) {
      mSkipActivityChange = false;
    } else {
      onActivityChange(getLifecycleActivity());
    }
  }

  @CallSuper @Override public void onPause() {
    super.onPause();

    if (!mCreatedExplicitly) {
      removeThisFragment();
      return;
    }

    Activity activity = getLifecycleActivity();
    // Clears the navigation's activity while the activity is going away, so the retained
    // navigation does not hold the old activity until the next onActivityCreated supplies the new
    // one.
    if (activity != null && (activity.isFinishing() || activity.isChangingConfigurations())) {
      onActivityChange(null);
    }
  }

  public void setNavigation(BaseNavigation navigation) {
    mNavigation = navigation;
    mCreatedExplicitly = true;
  }

  public void setObservable(BaseViewModelObservable defaultObservable) {
    mObservable = defaultObservable;
    mCreatedExplicitly = true;
  }

  public void setViewModel(VM viewModel) {
    mViewModel = viewModel;

    // A BaseViewModel brings its own observable, which is stored through setObservable; other view
    // models leave mObservable as it was.
    if (viewModel instanceof BaseViewModel) {
      BaseViewModel baseViewModel = (BaseViewModel) viewModel;
      BaseViewModelObservable defaultObservable = baseViewModel.getViewModelObservable();
      setObservable(defaultObservable);
    }

    mCreatedExplicitly = true;
  }

  // endregion Fragment

  // region Internal Handlers

  protected void onActivityChange(FragmentActivity activity) {
    // Change activity
    if (mNavigation instanceof tacx.android.core.navigation.BaseNavigation) {
      ((tacx.android.core.navigation.BaseNavigation) mNavigation).setActivity(activity);
    }
  }

  /**
   * Lets callers push the activity before the fragment's own onActivityCreated; setting the flag
   * afterwards stops that callback from applying the same change again.
   */
  void onActivityCreated(FragmentActivity activity) {
    onActivityChange(activity);
    mSkipActivityChange = true;
  }

  private void removeThisFragment() {
    // Get the lifecycle activity
    FragmentActivity lifecycleActivity = getLifecycleActivity();
    if (lifecycleActivity != null) {
      // Begin transaction
      FragmentTransaction ft = lifecycleActivity.getSupportFragmentManager().beginTransaction();

      // Remove this fragment
      ft.remove(this);

      // Commit
      ft.commitAllowingStateLoss();
    }
  }

  // endregion Internal Handlers
}
