/*
 * Declares the typed binding for one workout list row: it exposes the row's indicator strip, its
 * creation-time text and its included profile-picture binding as fields, and it holds the row's
 * view model for a subclass to render. Every static factory either inflates workout_item_list_item
 * or wraps a view already inflated from it. Each overload without a component passes the library's
 * default binding component to its deprecated counterpart, so every path ends in inflateInternal
 * or the base bind. A caller then hands the row its model through the abstract setter.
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
import tacx.android.ui.workout.indicators.RecyclerViewWorkoutIndicator;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public abstract class WorkoutItemListItemBinding extends ViewDataBinding {

  /**
   * Only the subclass setter writes this. It may stay null, and the subclass then shows empty text
   * and hidden icons.
   */
  @Nullable @Bindable protected WorkoutsItemViewModel mWorkoutItemViewModel;
  @NonNull public final RecyclerViewWorkoutIndicator recyclerIndicators;
  @NonNull public final TextView workoutCreationTime;
  @NonNull public final ProfilePictureBinding workoutCreatorProfile;

  protected WorkoutItemListItemBinding(
    @NonNull final Object mBindingComponent,
    @NonNull final View mRoot,
    final int mLocalFieldCount,
    @NonNull final RecyclerViewWorkoutIndicator recyclerIndicators,
    @NonNull final TextView workoutCreationTime,
    @NonNull final ProfilePictureBinding workoutCreatorProfile) {
    super(mBindingComponent, mRoot, mLocalFieldCount);
    this.recyclerIndicators = recyclerIndicators;
    this.workoutCreationTime = workoutCreationTime;
    this.workoutCreatorProfile = workoutCreatorProfile;
  }

  public abstract void setWorkoutItemViewModel(WorkoutsItemViewModel workoutItemViewModel);

  @Nullable public WorkoutsItemViewModel getWorkoutItemViewModel() {
    return mWorkoutItemViewModel;
  }

  /**
   * A non-null root supplies the layout parameters. With attachToRoot true, the inflated row is
   * also added to that root.
   */
  @NonNull public static WorkoutItemListItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated public static WorkoutItemListItemBinding inflate(
    @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
    final boolean attachToRoot, @Nullable final Object component) {
    return (WorkoutItemListItemBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.workout_item_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, for callers such as list adapters that place the
   * row themselves.
   */
  @NonNull public static WorkoutItemListItemBinding inflate(
    @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated public static WorkoutItemListItemBinding inflate(
    @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return (WorkoutItemListItemBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.workout_item_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from workout_item_list_item and returns the binding for
   * it. The cast relies on the view coming from that layout.
   */
  public static WorkoutItemListItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutItemListItemBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (WorkoutItemListItemBinding) bind(component, view, R.layout.workout_item_list_item);
  }
}
