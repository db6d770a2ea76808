/*
 * Abstract data-binding base for the activity_indicator_card layout, holding one CourseDetailPair
 * variable and exposing no view fields. Its static factories resolve to inflateInternal or bind
 * with R.layout.activity_indicator_card, and data binding supplies the concrete class.
 * Component-less overloads use DataBindingUtil.getDefaultComponent(). The concrete class forwards
 * the pair to an included activity_indicator binding rather than setting text itself.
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

public abstract class ActivityIndicatorCardBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter stores a pair; the getter returns the last stored pair.
   */
  @Bindable
  protected CourseDetailPair mCourseDetailPair;

  protected ActivityIndicatorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the pair dirty and request a rebind so the included indicator
   * receives it on the next pass.
   */
  public abstract void setCourseDetailPair(@Nullable CourseDetailPair courseDetailPair);

  @Nullable
  public CourseDetailPair getCourseDetailPair() {
    return mCourseDetailPair;
  }

  /**
   * Whether the root is added to root follows attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static ActivityIndicatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndicatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIndicatorCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_indicator_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityIndicatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndicatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIndicatorCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_indicator_card, null, false, component);
  }

  /**
   * The view must be an inflated activity_indicator_card root, because the lookup uses that layout
   * id.
   */
  public static ActivityIndicatorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndicatorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndicatorCardBinding)bind(component, view, R.layout.activity_indicator_card);
  }
}
