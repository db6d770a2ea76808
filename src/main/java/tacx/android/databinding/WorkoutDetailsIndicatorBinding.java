/*
 * Declares the binding type for one indicator entry: an icon ImageView, a value TextView and a
 * bindable EntityIndicator, whose setter the subclass provides. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. Each uses
 * DataBindingUtil's default component when none is given and casts the result to this type.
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
import tacx.android.view.ImageView;
import tacx.unified.training.ui.entity.EntityIndicator;

public abstract class WorkoutDetailsIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final TextView indicatorValue;

  /**
   * Holds the last indicator passed to setEntityIndicator; the getter returns this field as it is.
   */
  @Bindable
  protected EntityIndicator mEntityIndicator;

  protected WorkoutDetailsIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView indicatorIcon, TextView indicatorValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorIcon = indicatorIcon;
    this.indicatorValue = indicatorValue;
  }

  public abstract void setEntityIndicator(@Nullable EntityIndicator entityIndicator);

  @Nullable
  public EntityIndicator getEntityIndicator() {
    return mEntityIndicator;
  }

  @NonNull
  public static WorkoutDetailsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the root is attached follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is this type or a subclass.
    return (WorkoutDetailsIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDetailsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but never attaches: the root is null and attachToRoot is
    // false.
    return (WorkoutDetailsIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workout_details_indicator, null, false, component);
  }

  @NonNull
  public static WorkoutDetailsIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkoutDetailsIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, rather than inflating a new one.
    return (WorkoutDetailsIndicatorBinding)bind(component, view, R.layout.workout_details_indicator);
  }
}
