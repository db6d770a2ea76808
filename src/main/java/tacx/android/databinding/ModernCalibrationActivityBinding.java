/*
 * Declares the toolbar and container views and the bindable ModernCalibrationViewModel for the
 * modern_calibration_activity layout, with setViewModel left abstract for a subclass to bind. The
 * static inflate and bind overloads all hand that layout to ViewDataBinding. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.calibration.ModernCalibrationViewModel;

public abstract class ModernCalibrationActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar connectionToolbar;

  /**
   * Both view fields are final and are set once in the constructor from the views the subclass
   * located.
   */
  @NonNull
  public final FrameLayout modernCalibrationActivityContainer;

  /**
   * The last model given to setViewModel, returned by getViewModel; it is null until set.
   */
  @Bindable
  protected ModernCalibrationViewModel mViewModel;

  protected ModernCalibrationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar connectionToolbar,
      FrameLayout modernCalibrationActivityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionToolbar = connectionToolbar;
    this.modernCalibrationActivityContainer = modernCalibrationActivityContainer;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ModernCalibrationViewModel viewModel);

  @Nullable
  public ModernCalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernCalibrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ModernCalibrationActivityBinding>inflateInternal(inflater, R.layout.modern_calibration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModernCalibrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is created unattached and without layout parameters from
    // a container.
    return ViewDataBinding.<ModernCalibrationActivityBinding>inflateInternal(inflater, R.layout.modern_calibration_activity, null, false, component);
  }

  @NonNull
  public static ModernCalibrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationActivityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must come from modern_calibration_activity for the cast to hold.
    return (ModernCalibrationActivityBinding)bind(component, view, R.layout.modern_calibration_activity);
  }
}
