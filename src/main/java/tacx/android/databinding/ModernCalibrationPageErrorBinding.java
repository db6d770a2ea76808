/*
 * Declares the views and view model slot of the calibration error page, plus static entry points
 * that inflate or attach its layout. The concrete binding locates the views, passes them to the
 * protected constructor and implements setViewModel. The inflate and bind methods hand the work to
 * the data binding library, which builds the binding for modern_calibration_page_error.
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

import tacx.android.R;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationErrorPageViewModel;

public abstract class ModernCalibrationPageErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * Found by id in the concrete binding and given no bound value.
   */
  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Assigned by the concrete binding in setViewModel; getViewModel returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected ModernCalibrationErrorPageViewModel mViewModel;

  /**
   * The concrete binding passes 0 for _localFieldCount because it watches no observable field.
   */
  protected ModernCalibrationPageErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearLayout6, LinearLayout logo, TextView start,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.logo = logo;
    this.start = start;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ModernCalibrationErrorPageViewModel viewModel);

  @Nullable
  public ModernCalibrationErrorPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernCalibrationPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates modern_calibration_page_error under root, attaches it only if attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ModernCalibrationPageErrorBinding>inflateInternal(inflater, R.layout.modern_calibration_page_error, root, attachToRoot, component);
  }

  @NonNull
  public static ModernCalibrationPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ModernCalibrationPageErrorBinding>inflateInternal(inflater, R.layout.modern_calibration_page_error, null, false, component);
  }

  @NonNull
  public static ModernCalibrationPageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the layout id picks the
    // binding class.
    return (ModernCalibrationPageErrorBinding)bind(component, view, R.layout.modern_calibration_page_error);
  }
}
