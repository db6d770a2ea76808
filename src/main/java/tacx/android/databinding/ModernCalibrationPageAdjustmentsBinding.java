/*
 * Declares the view references and the view model slot shared by the two bindings of the
 * calibration adjustments page, plus static entry points that inflate or attach that layout.
 * Subclasses pass the views they locate into the protected constructor and implement setViewModel.
 * The inflate and bind methods hand the work to the data binding library, which builds the binding
 * subclass for the layout variant in use.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connection.calibration.ModernCalibrationView;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel;

public abstract class ModernCalibrationPageAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anticlock;

  @NonNull
  public final TextView button;

  @NonNull
  public final ModernCalibrationView calibrationView;

  @NonNull
  public final ImageView clock;

  /**
   * Null in the portrait binding, which passes null for both guidelines. Only the landscape
   * binding supplies them.
   */
  @Nullable
  public final Guideline guidelineHorizontal;

  @Nullable
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView knob;

  /**
   * Filled from a view found by id in both subclasses, but no value is bound to it.
   */
  @Nullable
  public final ImageView lever;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView text;

  /**
   * Subclasses assign this in setViewModel; getViewModel returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected ModernCalibrationAdjustmentsPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields. Both subclasses pass 0 because none of
   * their bindings watch an observable field.
   */
  protected ModernCalibrationPageAdjustmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView anticlock, TextView button,
      ModernCalibrationView calibrationView, ImageView clock, Guideline guidelineHorizontal,
      Guideline guidelineVertical, ImageView knob, ImageView lever, ConstraintLayout linearLayout6,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anticlock = anticlock;
    this.button = button;
    this.calibrationView = calibrationView;
    this.clock = clock;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.knob = knob;
    this.lever = lever;
    this.linearLayout6 = linearLayout6;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable ModernCalibrationAdjustmentsPageViewModel viewModel);

  @Nullable
  public ModernCalibrationAdjustmentsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernCalibrationPageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates modern_calibration_page_adjustments under root, attaches the result
    // only when attachToRoot is true, and returns the binding built for the inflated view.
    return ViewDataBinding.<ModernCalibrationPageAdjustmentsBinding>inflateInternal(inflater, R.layout.modern_calibration_page_adjustments, root, attachToRoot, component);
  }

  @NonNull
  public static ModernCalibrationPageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the layout is inflated detached and the caller
    // must add the root view itself.
    return ViewDataBinding.<ModernCalibrationPageAdjustmentsBinding>inflateInternal(inflater, R.layout.modern_calibration_page_adjustments, null, false, component);
  }

  @NonNull
  public static ModernCalibrationPageAdjustmentsBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageAdjustmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id tells the library which
    // binding class to build for it.
    return (ModernCalibrationPageAdjustmentsBinding)bind(component, view, R.layout.modern_calibration_page_adjustments);
  }
}
