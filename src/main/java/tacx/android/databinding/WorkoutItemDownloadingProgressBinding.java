/*
 * Declares the typed binding for the workout_item_downloading_progress layout. It holds a
 * WorkoutsItemViewModel as a bindable field and offers static inflate and bind factories, all of
 * which end in ViewDataBinding helpers with that layout id. The setter is abstract, so storing the
 * view model and marking views for rebind is left to the subclass.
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

import tacx.android.R;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public abstract class WorkoutItemDownloadingProgressBinding extends ViewDataBinding {
  /**
   * Returned by getWorkoutItemViewModel and assigned by the subclass's setter.
   */
  @Bindable protected WorkoutsItemViewModel mWorkoutItemViewModel;

  protected WorkoutItemDownloadingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWorkoutItemViewModel(@Nullable WorkoutsItemViewModel workoutItemViewModel);

  public WorkoutsItemViewModel getWorkoutItemViewModel() {
    return mWorkoutItemViewModel;
  }

  @NonNull
  public static WorkoutItemDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutItemDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutItemDownloadingProgressBinding>inflateInternal(inflater, R.layout.workout_item_downloading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutItemDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutItemDownloadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller has to add the root view
    // to a parent itself.
    return ViewDataBinding.<WorkoutItemDownloadingProgressBinding>inflateInternal(inflater, R.layout.workout_item_downloading_progress, null, false, component);
  }

  public static WorkoutItemDownloadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutItemDownloadingProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which binding to build, and the result is cast to this type.
    return (WorkoutItemDownloadingProgressBinding)bind(component, view, R.layout.workout_item_downloading_progress);
  }
}
