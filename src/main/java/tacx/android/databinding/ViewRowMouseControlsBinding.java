/*
 * Holds the data-binding for the view_row_mouse_controls layout: two frame layouts, two image
 * buttons, and two nullable Boolean properties for the start and end paging indicators. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component pass DataBindingUtil's default component. The setters are
 * abstract, so a subclass stores each value and schedules the view update, while the getters only
 * return the stored field.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class ViewRowMouseControlsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listNavContainer;

  @NonNull
  public final FrameLayout listNavHover;

  @NonNull
  public final ImageButton listNavLeft;

  @NonNull
  public final ImageButton listNavRight;

  /**
   * Written only by the subclass setter and null until then. The getter returns null as it is,
   * while the rebind treats null as false.
   */
  @Bindable
  protected Boolean mEndPagingIndicatorVisible;

  @Bindable
  protected Boolean mStartPagingIndicatorVisible;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields. The four
   * views arrive already found in the inflated hierarchy.
   */
  protected ViewRowMouseControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listNavContainer, FrameLayout listNavHover, ImageButton listNavLeft,
      ImageButton listNavRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNavContainer = listNavContainer;
    this.listNavHover = listNavHover;
    this.listNavLeft = listNavLeft;
    this.listNavRight = listNavRight;
  }

  public abstract void setEndPagingIndicatorVisible(@Nullable Boolean endPagingIndicatorVisible);

  @Nullable
  public Boolean getEndPagingIndicatorVisible() {
    return mEndPagingIndicatorVisible;
  }

  public abstract void setStartPagingIndicatorVisible(@Nullable Boolean startPagingIndicatorVisible);

  @Nullable
  public Boolean getStartPagingIndicatorVisible() {
    return mStartPagingIndicatorVisible;
  }

  @NonNull
  public static ViewRowMouseControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowMouseControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_row_mouse_controls with root as parent and builds the binding
    // from the result. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ViewRowMouseControlsBinding>inflateInternal(inflater, R.layout.view_row_mouse_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRowMouseControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRowMouseControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached, so it gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewRowMouseControlsBinding>inflateInternal(inflater, R.layout.view_row_mouse_controls, null, false, component);
  }

  public static ViewRowMouseControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRowMouseControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout id. The cast holds only when view was inflated from
    // view_row_mouse_controls.
    return (ViewRowMouseControlsBinding)bind(component, view, R.layout.view_row_mouse_controls);
  }
}
