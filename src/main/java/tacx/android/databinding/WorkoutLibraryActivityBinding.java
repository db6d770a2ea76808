/*
 * Declares the typed binding for the workout library screen. It exposes that screen's included tab
 * bar, search view, back container and view pager as fields, and it holds the screen's
 * WorkoutLibraryViewModel for a subclass to render. The static factories inflate
 * workout_library_activity or bind a view already inflated from it. Each overload without a
 * component forwards the library's default binding component to its deprecated counterpart, so
 * every path ends in inflateInternal or the base bind. The screen's owner then supplies the model
 * through the abstract setter.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.NonTouchableViewPager;
import tacx.unified.training.ui.workout.library.WorkoutLibraryViewModel;

public abstract class WorkoutLibraryActivityBinding extends ViewDataBinding {

  /**
   * Only the subclass setter writes this. The getter returns whatever was last set, which is null
   * before the first call.
   */
  @Nullable @Bindable protected WorkoutLibraryViewModel mViewModel;
  /**
   * The tab bar is an included layout, so it comes with its own binding object and not a plain
   * view.
   */
  @NonNull public final ModernTabBarBinding tabBar;
  @NonNull public final SearchView workoutLibrarySearchView;
  @NonNull public final LinearLayout workoutLibraryTabBack;
  /**
   * The pager is fixed at construction and is the same instance for the life of this binding.
   */
  @NonNull public final NonTouchableViewPager workoutLibraryViewPager;

  protected WorkoutLibraryActivityBinding(
    @NonNull final Object mBindingComponent,
    @NonNull final View mRoot,
    final int mLocalFieldCount,
    @NonNull final ModernTabBarBinding tabBar,
    @NonNull final SearchView workoutLibrarySearchView,
    @NonNull final LinearLayout workoutLibraryTabBack,
    @NonNull final NonTouchableViewPager workoutLibraryViewPager) {
    super(mBindingComponent, mRoot, mLocalFieldCount);
    this.tabBar = tabBar;
    this.workoutLibrarySearchView = workoutLibrarySearchView;
    this.workoutLibraryTabBack = workoutLibraryTabBack;
    this.workoutLibraryViewPager = workoutLibraryViewPager;
  }

  /**
   * The subclass implements this to store the model and request a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(WorkoutLibraryViewModel viewModel);

  @Nullable public WorkoutLibraryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root provides the layout parameters, and attachToRoot decides whether the inflated
   * view is also added to that root.
   */
  @NonNull public static WorkoutLibraryActivityBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated public static WorkoutLibraryActivityBinding inflate(
    @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
    final boolean attachToRoot, @Nullable final Object component) {
    return (WorkoutLibraryActivityBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.workout_library_activity, root, attachToRoot, component);
  }

  @NonNull public static WorkoutLibraryActivityBinding inflate(
    @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the caller must place the returned root
   * itself.
   */
  @Deprecated public static WorkoutLibraryActivityBinding inflate(
    @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return (WorkoutLibraryActivityBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.workout_library_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from workout_library_activity. The cast assumes the view came
   * from that layout.
   */
  public static WorkoutLibraryActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutLibraryActivityBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (WorkoutLibraryActivityBinding) bind(component, view, R.layout.workout_library_activity);
  }
}
