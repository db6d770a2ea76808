/*
 * Declares the binding type for the workout_library_page layout. It exposes the category
 * RecyclerView and the swipe-refresh layout, holds the bindable page view model, and offers static
 * factories. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes a component. That twin inflates or
 * binds that layout id through ViewDataBinding and casts the result to this type. Subclasses
 * supply setViewModel and the update logic.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public abstract class WorkoutLibraryPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TacxSwipeRefreshLayout refreshLayout;

  @Bindable
  protected WorkoutLibraryPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the two views are stored
   * exactly as given.
   */
  protected WorkoutLibraryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesList, TacxSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WorkoutLibraryPageViewModel viewModel);

  @Nullable
  public WorkoutLibraryPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WorkoutLibraryPageBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_library_page, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutLibraryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (WorkoutLibraryPageBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_library_page, null, false, component);
  }

  public static WorkoutLibraryPageBinding bind(@NonNull View contentView) {
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutLibraryPageBinding bind(@NonNull View contentView,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast throws ClassCastException if the
    // binding found for it is of another type.
    return (WorkoutLibraryPageBinding)bind(component, contentView, tacx.android.R.layout.workout_library_page);
  }
}
