/*
 * Declares the typed binding for the workout_details_overview_card layout. It holds three fixed
 * view references: the indicator recycler, plus nested bindings for the map and the profile
 * picture. It also holds two bindable view-model slots, whose setters a concrete subclass
 * implements. The static inflate overloads build the view tree from the card layout resource
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that was already inflated
 * from it. The overloads without a component argument fill in DataBindingUtil's default component.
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
import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

/**
 * Concrete layout bindings extend this class; the view references are final and set once in the
 * constructor, so a different view tree needs a new binding instance.
 */
public abstract class WorkoutDetailsOverviewCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewWorkoutInfoIndicator recyclerIndicators;

  @NonNull
  public final WorkoutDetailsMapBinding workoutDetailMap;

  @NonNull
  public final ProfilePictureBinding workoutDetailsAboutProfile;

  /**
   * Holds the last value passed to setWorkoutOverviewViewModel; the getter returns it as is, and
   * it is null until a setter runs.
   */
  @Bindable
  protected WorkoutOverviewViewModel mWorkoutOverviewViewModel;

  @Bindable
  protected WorkoutsItemDetailViewModel mWorkoutsItemDetailViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of listener slots the subclass
   * uses for observed objects.
   */
  protected WorkoutDetailsOverviewCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewWorkoutInfoIndicator recyclerIndicators,
      WorkoutDetailsMapBinding workoutDetailMap, ProfilePictureBinding workoutDetailsAboutProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerIndicators = recyclerIndicators;
    this.workoutDetailMap = workoutDetailMap;
    this.workoutDetailsAboutProfile = workoutDetailsAboutProfile;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, rather than
   * writing to the views at once.
   */
  public abstract void setWorkoutOverviewViewModel(@Nullable WorkoutOverviewViewModel workoutOverviewViewModel);

  @Nullable
  public WorkoutOverviewViewModel getWorkoutOverviewViewModel() {
    return mWorkoutOverviewViewModel;
  }

  public abstract void setWorkoutsItemDetailViewModel(@Nullable WorkoutsItemDetailViewModel workoutsItemDetailViewModel);

  @Nullable
  public WorkoutsItemDetailViewModel getWorkoutsItemDetailViewModel() {
    return mWorkoutsItemDetailViewModel;
  }

  /**
   * attachToRoot is passed through unchanged, so the caller decides whether the card is added to
   * root now or later.
   */
  @NonNull
  public static WorkoutDetailsOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDetailsOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutDetailsOverviewCardBinding>inflateInternal(inflater, R.layout.workout_details_overview_card, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDetailsOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDetailsOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkoutDetailsOverviewCardBinding>inflateInternal(inflater, R.layout.workout_details_overview_card, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from the card layout, resolved by
   * bind(component, view, layoutId) against that layout id.
   */
  public static WorkoutDetailsOverviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkoutDetailsOverviewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkoutDetailsOverviewCardBinding)bind(component, view, R.layout.workout_details_overview_card);
  }
}
