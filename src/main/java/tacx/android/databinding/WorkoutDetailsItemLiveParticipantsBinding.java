/*
 * Declares the binding type for the live-participants row. It exposes no view fields and holds
 * only a bindable WorkoutsItemViewModel, set through the subclass's setter. The static inflate and
 * bind overloads fall through to ViewDataBinding with this layout's resource id, using
 * DataBindingUtil's default component when none is passed, and cast the result to this type.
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

public abstract class WorkoutDetailsItemLiveParticipantsBinding extends ViewDataBinding {
  /**
   * The last view model given to setWorkoutItemViewModel; the getter returns this field as it is.
   */
  @Bindable
  protected WorkoutsItemViewModel mWorkoutItemViewModel;

  protected WorkoutDetailsItemLiveParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWorkoutItemViewModel(@Nullable WorkoutsItemViewModel workoutItemViewModel);

  @Nullable
  public WorkoutsItemViewModel getWorkoutItemViewModel() {
    return mWorkoutItemViewModel;
  }

  @NonNull
  public static WorkoutDetailsItemLiveParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the root is attached follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsItemLiveParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Succeeds only when the binding created for this layout is this type or a subclass; otherwise
    // the cast throws.
    return (WorkoutDetailsItemLiveParticipantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_item_live_participants, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDetailsItemLiveParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsItemLiveParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the root is null and attachToRoot is false.
    return (WorkoutDetailsItemLiveParticipantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_item_live_participants, null, false, component);
  }

  @NonNull
  public static WorkoutDetailsItemLiveParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsItemLiveParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view of this layout that is already inflated instead of inflating a new one.
    return (WorkoutDetailsItemLiveParticipantsBinding)bind(component, view, R.layout.workout_details_item_live_participants);
  }
}
