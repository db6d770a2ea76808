/*
 * Declares the base binding for the download_video_start_fragment layout. It holds the included
 * ModernDialogVerticalButtonBinding, the ConstraintLayout and the bindable view model, and leaves
 * setViewModel to a subclass. Every inflate and bind factory resolves to that single layout
 * resource, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class DownloadVideoStartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ModernDialogVerticalButtonBinding include;

  @NonNull
  public final ConstraintLayout linearLayout9;

  /**
   * Written by the setViewModel implementation, which also marks the binding dirty. getViewModel
   * returns null until one is set.
   */
  @Bindable
  protected tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch, and the two views arrive
   * already resolved.
   */
  protected DownloadVideoStartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModernDialogVerticalButtonBinding include, ConstraintLayout linearLayout9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.linearLayout9 = linearLayout9;
  }

  public abstract void setViewModel(
      @Nullable tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel viewModel);

  @Nullable
  public tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static DownloadVideoStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadVideoStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is measured against root's layout parameters
    // but not added to it.
    return ViewDataBinding.<DownloadVideoStartFragmentBinding>inflateInternal(inflater, R.layout.download_video_start_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadVideoStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadVideoStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root takes no layout parameters from one.
    return ViewDataBinding.<DownloadVideoStartFragmentBinding>inflateInternal(inflater, R.layout.download_video_start_fragment, null, false, component);
  }

  public static DownloadVideoStartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadVideoStartFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from download_video_start_fragment, whose id is
    // passed to bind.
    return (DownloadVideoStartFragmentBinding)bind(component, view, R.layout.download_video_start_fragment);
  }
}
