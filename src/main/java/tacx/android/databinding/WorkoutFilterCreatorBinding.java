/*
 * Connects the workout_filter_creator layout to a WorkoutFilterCreatorViewModel through the
 * AndroidX data binding library. An instance comes from inflate or bind, and a concrete subclass
 * implements setViewModel to receive the model. All factories resolve through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using this single layout id, so the
 * returned subclass is chosen by the library.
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
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel;

public abstract class WorkoutFilterCreatorBinding extends ViewDataBinding {
  /**
   * Text view exposed to callers. It is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView value;

  /**
   * The model last given to setViewModel. It is null until then, and getViewModel hands it back
   * unchanged.
   */
  @Bindable
  protected WorkoutFilterCreatorViewModel mViewModel;

  protected WorkoutFilterCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setViewModel(@Nullable WorkoutFilterCreatorViewModel viewModel);

  @Nullable
  public WorkoutFilterCreatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutFilterCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only contributes layout parameters, as in
    // LayoutInflater, and the new view is not added to it.
    return ViewDataBinding.<WorkoutFilterCreatorBinding>inflateInternal(inflater, R.layout.workout_filter_creator, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutFilterCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the inflated view is detached and has no layout parameters from
    // a parent.
    return ViewDataBinding.<WorkoutFilterCreatorBinding>inflateInternal(inflater, R.layout.workout_filter_creator, null, false, component);
  }

  @NonNull
  public static WorkoutFilterCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from workout_filter_creator and casts the binding to
    // this type.
    return (WorkoutFilterCreatorBinding)bind(component, view, R.layout.workout_filter_creator);
  }
}
