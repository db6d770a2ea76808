/*
 * Abstract data-binding base for the activity_indicator layout, holding one CourseDetailPair
 * variable and exposing no view fields of its own. All static factories resolve to inflateInternal
 * or bind with R.layout.activity_indicator, letting data binding create the concrete subclass. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The layout is used both
 * alone and as an include inside the card binding, which sets the pair from outside.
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
import tacx.unified.training.ui.workout.details.CourseDetailPair;

public abstract class ActivityIndicatorBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter runs; the getter returns whatever was last set.
   */
  @Bindable
  protected CourseDetailPair mCourseDetailPair;

  protected ActivityIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the pair and request a rebind; the text changes only after the next
   * binding pass.
   */
  public abstract void setCourseDetailPair(@Nullable CourseDetailPair courseDetailPair);

  @Nullable
  public CourseDetailPair getCourseDetailPair() {
    return mCourseDetailPair;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_indicator, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static ActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_indicator, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_indicator layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndicatorBinding)bind(component, view, R.layout.activity_indicator);
  }
}
