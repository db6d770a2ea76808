/*
 * Holds the views of the workout_filter_range layout for a WorkoutFilterRangeViewModel through the
 * AndroidX data binding library: a ConstraintLayout, a MultiSlider and two text views. Instances
 * come from the inflate and bind factories, which all resolve to the workout_filter_range layout
 * id. A concrete subclass implements setViewModel, and getViewModel returns whatever that subclass
 * stored in mViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.MultiSlider;
import tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeViewModel;

public abstract class WorkoutFilterRangeBinding extends ViewDataBinding {
  /**
   * Container from the layout. It is exposed as a public final field and set only in the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  /**
   * The slider view from the layout. Like the other view fields, it is assigned once and is never
   * null.
   */
  @NonNull
  public final MultiSlider rangeSlider;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Stays null until a subclass's setViewModel stores a model. getViewModel returns it as is.
   */
  @Bindable
  protected WorkoutFilterRangeViewModel mViewModel;

  /**
   * The four views are passed in already resolved and stored in argument order. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected WorkoutFilterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout8, MultiSlider rangeSlider, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout8 = linearLayout8;
    this.rangeSlider = rangeSlider;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setViewModel(@Nullable WorkoutFilterRangeViewModel viewModel);

  @Nullable
  public WorkoutFilterRangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only provides layout parameters, as in LayoutInflater,
    // and the inflated view is not added to it.
    return ViewDataBinding.<WorkoutFilterRangeBinding>inflateInternal(inflater, R.layout.workout_filter_range, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view has no layout parameters from a
    // parent.
    return ViewDataBinding.<WorkoutFilterRangeBinding>inflateInternal(inflater, R.layout.workout_filter_range, null, false, component);
  }

  @NonNull
  public static WorkoutFilterRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutFilterRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from workout_filter_range and casts the result to this
    // type.
    return (WorkoutFilterRangeBinding)bind(component, view, R.layout.workout_filter_range);
  }
}
