/*
 * Connects the workout_filter_catalog layout to a WorkoutFilterCatalogViewModel through the
 * AndroidX data binding library. Callers get an instance from inflate or bind and then pass it a
 * view model through setViewModel, which a concrete subclass implements. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this single layout id, so the
 * library decides which subclass is returned.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel;

public abstract class WorkoutFilterCatalogBinding extends ViewDataBinding {
  /**
   * Text view exposed to callers. It is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView value;

  /**
   * Holds the model last passed to setViewModel. It stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected WorkoutFilterCatalogViewModel mViewModel;

  protected WorkoutFilterCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setViewModel(
      @Nullable WorkoutFilterCatalogViewModel viewModel);

  @Nullable
  public WorkoutFilterCatalogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutFilterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only provides layout parameters
    // and the inflated view is not added to it.
    return ViewDataBinding.<WorkoutFilterCatalogBinding>inflateInternal(inflater, R.layout.workout_filter_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutFilterCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<WorkoutFilterCatalogBinding>inflateInternal(inflater, R.layout.workout_filter_catalog, null, false, component);
  }

  @NonNull
  public static WorkoutFilterCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists, which must have been inflated from
    // workout_filter_catalog, and casts the result to this type.
    return (WorkoutFilterCatalogBinding)bind(component, view, R.layout.workout_filter_catalog);
  }
}
