/*
 * Declares the binding for the capability indicator layout, with its background FrameLayout, its
 * icon view and the CapabilityIndicator view model that a subclass binds. The static inflate and
 * bind overloads without a component forward to the deprecated ones, passing DataBindingUtil's
 * default component. Those then call the ViewDataBinding helpers with
 * R.layout.connection_capability_indicator and cast the result to this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.connection.peripheral.CapabilityIndicator;

public abstract class ConnectionCapabilityIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView indicatorIcon;

  /**
   * Set only by the subclass's setViewModel, and read back through getViewModel.
   */
  @Bindable
  protected CapabilityIndicator mViewModel;

  protected ConnectionCapabilityIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout background, ImageView indicatorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.indicatorIcon = indicatorIcon;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind instead of updating
   * views immediately.
   */
  public abstract void setViewModel(@Nullable CapabilityIndicator viewModel);

  @Nullable
  public CapabilityIndicator getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionCapabilityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionCapabilityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectionCapabilityIndicatorBinding>inflateInternal(inflater, R.layout.connection_capability_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionCapabilityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionCapabilityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view somewhere.
    return ViewDataBinding.<ConnectionCapabilityIndicatorBinding>inflateInternal(inflater, R.layout.connection_capability_indicator, null, false, component);
  }

  @NonNull
  public static ConnectionCapabilityIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionCapabilityIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy. The cast fails if the view was inflated from a different
    // layout.
    return (ConnectionCapabilityIndicatorBinding)bind(component, view, R.layout.connection_capability_indicator);
  }
}
