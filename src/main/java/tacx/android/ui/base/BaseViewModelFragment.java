/*
 * Fragment base that creates a ViewModelWrapper in onCreateView, uses the root of the wrapper's
 * binding as the fragment's view, and forwards pause and resume to the wrapper. Once the activity
 * is created it sets the action bar title from the subclass's getTitle, but only when an action
 * bar exists and the id is non-zero. The fragment acts as the wrapper's delegate and gives it a
 * tag built from the concrete class name.
 */
package tacx.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tacx.unified.ui.base.ViewModel;

/**
 * Base class to quickly generate a fragment with a generic type view
 * binding and a viewModel.
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends ViewModel>
    extends Fragment implements ViewModelWrapper.ViewModelWrapperDelegate<VM> {
  private static final String VIEWMODEL_TAG = "VIEWMODEL_TAG";
  private ViewModelWrapper<B, VM> mViewModelWrapper;

  @Override
  public String getRetainedFragmentTag() {
    return VIEWMODEL_TAG + getClass().getSimpleName();
  }

  @CallSuper @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The cast is unconditional, so the host activity must be an AppCompatActivity or this throws
    // ClassCastException.
    AppCompatActivity compatActivity = (AppCompatActivity) getLifecycleActivity();
    ActionBar actionBar = compatActivity.getSupportActionBar();
    if (actionBar != null) {
      @StringRes int titleRes = getTitle();
      // A title id of 0 means no title, so whatever the action bar already shows is left in place.
      if (titleRes != 0) {
        actionBar.setTitle(titleRes);
      }
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // A new wrapper is built each time the view is created, for example when the fragment comes
    // back from the back stack, replacing the previous one.
    mViewModelWrapper = new ViewModelWrapper<>(this);
    mViewModelWrapper.onCreate(getLifecycleActivity());

    // Assumes the wrapper has produced a binding during onCreate; its root becomes this fragment's
    // view.
    return mViewModelWrapper.getBinding().getRoot();
  }

  @Override public void onPause() {
    super.onPause();
    mViewModelWrapper.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    mViewModelWrapper.onResume();
  }

  /**
   * The activity this fragment is attached to, or null while detached.
   */
  public FragmentActivity getLifecycleActivity() {
    return getActivity();
  }

  protected B getBinding() {
    return mViewModelWrapper == null ? null : mViewModelWrapper.getBinding();
  }

  protected RetainedViewModel<VM> getRetainedViewModel() {
    return mViewModelWrapper == null ? null : mViewModelWrapper.getRetainedViewModel();
  }

  protected void removeThisFragment() {
    // Get the activity
    FragmentActivity lifecycleActivity = getLifecycleActivity();
    if (lifecycleActivity != null) {
      // Remove this fragment
      removeThisFragment(lifecycleActivity.getSupportFragmentManager());
    }
  }

  /**
   * Same removal as the no-argument overload but with a caller-chosen manager;
   * commitAllowingStateLoss avoids throwing after state was saved.
   */
  protected void removeThisFragment(FragmentManager fragmentManager) {
    // Begin transaction
    FragmentTransaction ft = fragmentManager.beginTransaction();

    // Remove this
    ft.remove(this);

    // Commit
    ft.commitAllowingStateLoss();
  }

  /**
   * Return a string resource id, or 0 to leave the action bar title untouched.
   */
  @StringRes protected abstract int getTitle();
}
