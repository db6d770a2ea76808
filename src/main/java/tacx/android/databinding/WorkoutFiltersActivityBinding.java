/*
 * Declares the abstract binding for the workout_filters_activity layout: public final fields for
 * its ConstraintLayout, segmented radio group and the LinearLayout around it, the result TextView,
 * the included toolbar binding and the RecyclerView, plus a bindable WorkoutFiltersViewModel. The
 * inflate overloads pass R.layout.workout_filters_activity to ViewDataBinding.inflateInternal, and
 * the bind overloads cast what ViewDataBinding.bind returns for an already-inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, and getViewModel returns mViewModel as a subclass stored it.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.view.SegmentedRadioButton;
import tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel;

public abstract class WorkoutFiltersActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final SegmentedRadioButton modernRadioButtonGroup;

  @NonNull
  public final LinearLayout modernRadioButtonLayout;

  @NonNull
  public final TextView resultButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView workoutFiltersRecycler;

  /**
   * Protected so the subclass's setViewModel can store it.
   */
  @Bindable
  protected WorkoutFiltersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from its mapped bindings array.
   */
  protected WorkoutFiltersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout7, SegmentedRadioButton modernRadioButtonGroup,
      LinearLayout modernRadioButtonLayout, TextView resultButton, ToolbarBinding toolbar,
      RecyclerView workoutFiltersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout7 = linearLayout7;
    this.modernRadioButtonGroup = modernRadioButtonGroup;
    this.modernRadioButtonLayout = modernRadioButtonLayout;
    this.resultButton = resultButton;
    this.toolbar = toolbar;
    this.workoutFiltersRecycler = workoutFiltersRecycler;
  }

  public abstract void setViewModel(@Nullable WorkoutFiltersViewModel viewModel);

  @Nullable
  public WorkoutFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutFiltersActivityBinding>inflateInternal(inflater, R.layout.workout_filters_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutFiltersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFiltersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated on its own and not attached.
    return ViewDataBinding.<WorkoutFiltersActivityBinding>inflateInternal(inflater, R.layout.workout_filters_activity, null, false, component);
  }

  @NonNull
  public static WorkoutFiltersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFiltersActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view that is already the root of workout_filters_activity, looked up by that layout
    // id.
    return (WorkoutFiltersActivityBinding)bind(component, view, R.layout.workout_filters_activity);
  }
}
