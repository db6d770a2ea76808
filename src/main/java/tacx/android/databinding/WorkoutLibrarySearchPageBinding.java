/*
 * Declares the binding type for the workout_library_search_page layout. It exposes the category
 * RecyclerView, the swipe-refresh layout and a RelativeLayout overlay, and holds the bindable page
 * view model. Overloads of inflate and bind without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload inflates or
 * binds this layout id through ViewDataBinding and casts the result. Subclasses supply
 * setViewModel and the logic that updates the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public abstract class WorkoutLibrarySearchPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TacxSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout transparentOverlay;

  @Bindable
  protected WorkoutLibraryPageViewModel mViewModel;

  /**
   * The three views are stored as given; _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected WorkoutLibrarySearchPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoriesList, TacxSwipeRefreshLayout refreshLayout,
      RelativeLayout transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
    this.refreshLayout = refreshLayout;
    this.transparentOverlay = transparentOverlay;
  }

  /**
   * The model type is WorkoutLibraryPageViewModel, the same type the plain library page binding
   * uses.
   */
  public abstract void setViewModel(@Nullable WorkoutLibraryPageViewModel viewModel);

  @Nullable
  public WorkoutLibraryPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutLibrarySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutLibrarySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WorkoutLibrarySearchPageBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_library_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutLibrarySearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutLibrarySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the root view.
    return (WorkoutLibrarySearchPageBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_library_search_page, null, false, component);
  }

  public static WorkoutLibrarySearchPageBinding bind(@NonNull View contentView) {
    return bind(contentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutLibrarySearchPageBinding bind(@NonNull View contentView,
      @Nullable Object component) {
    // The view must come from this layout; if the binding found for it is of another type, the
    // cast throws ClassCastException.
    return (WorkoutLibrarySearchPageBinding)bind(component, contentView, tacx.android.R.layout.workout_library_search_page);
  }
}
