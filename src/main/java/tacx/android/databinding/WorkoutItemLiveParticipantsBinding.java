/*
 * Declares the typed binding for the live-participants badge that a workout row includes. It holds
 * the same workout item view model as the row and leaves the setter to a subclass. The static
 * factories inflate workout_item_live_participants, or bind a view already inflated from it. Each
 * overload without a component forwards the library's default binding component to its deprecated
 * counterpart, so all of them end in inflateInternal or the base bind.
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

public abstract class WorkoutItemLiveParticipantsBinding extends ViewDataBinding {

  /**
   * The including row sets this to its own model. Null is allowed and hides the badge.
   */
  @Nullable @Bindable protected WorkoutsItemViewModel mWorkoutItemViewModel;

  protected WorkoutItemLiveParticipantsBinding(
    @NonNull final Object mBindingComponent,
    @NonNull final View mRoot,
    final int mLocalFieldCount
    ) {
    super(mBindingComponent, mRoot, mLocalFieldCount);
  }

  public abstract void setWorkoutItemViewModel(WorkoutsItemViewModel workoutItemViewModel);

  @Nullable public WorkoutsItemViewModel getWorkoutItemViewModel() {
    return mWorkoutItemViewModel;
  }

  /**
   * With a non-null root, layout parameters come from it. Only when attachToRoot is true is the
   * view added to that root.
   */
  @NonNull public static WorkoutItemLiveParticipantsBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated public static WorkoutItemLiveParticipantsBinding inflate(
    @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
    final boolean attachToRoot, @Nullable final Object component) {
    return (WorkoutItemLiveParticipantsBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.workout_item_live_participants, root, attachToRoot, component);
  }

  @NonNull public static WorkoutItemLiveParticipantsBinding inflate(
    @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches. It uses the component given, which may be null.
   */
  @Deprecated public static WorkoutItemLiveParticipantsBinding inflate(
    @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return (WorkoutItemLiveParticipantsBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.workout_item_live_participants, null, false, component);
  }

  /**
   * Wraps a view inflated from workout_item_live_participants. The cast depends on that layout
   * being the source.
   */
  public static WorkoutItemLiveParticipantsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutItemLiveParticipantsBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (WorkoutItemLiveParticipantsBinding) bind(component, view, R.layout.workout_item_live_participants);
  }
}
