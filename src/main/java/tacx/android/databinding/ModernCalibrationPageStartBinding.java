/*
 * Declares the view fields and the bindable view-model slot for the calibration start page, with
 * static factories that inflate the page layout or bind an already inflated view. The concrete
 * implementation fills the fields from the mapped views. setViewModel is the single entry point
 * for supplying data, and getViewModel returns whatever was last set, possibly null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel;

public abstract class ModernCalibrationPageStartBinding extends ViewDataBinding {
  /**
   * This may be null: the implementation passes null because its layout does not map the
   * guideline.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * It is found by id rather than by binding tag, and no data is bound to it.
   */
  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageHeader;

  /**
   * Label that acts as the start button; taps on it are forwarded to the view model's start
   * handler.
   */
  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  /**
   * Written by setViewModel and read both during binding and, at tap time, by the start button's
   * listener.
   */
  @Bindable
  protected ModernCalibrationStartPageViewModel mViewModel;

  protected ModernCalibrationPageStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVertical, ConstraintLayout linearLayout6,
      LinearLayout logo, TextView message, TextView messageHeader, TextView start, TextView title) {
    // The implementation passes 0 observable slots, because every value is read with plain
    // getters.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical = guidelineVertical;
    this.linearLayout6 = linearLayout6;
    this.logo = logo;
    this.message = message;
    this.messageHeader = messageHeader;
    this.start = start;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ModernCalibrationStartPageViewModel viewModel);

  @Nullable
  public ModernCalibrationStartPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernCalibrationPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class is chosen from the inflated layout resource, so the result is the
    // implementation for that layout.
    return ViewDataBinding.<ModernCalibrationPageStartBinding>inflateInternal(inflater, R.layout.modern_calibration_page_start, root, attachToRoot, component);
  }

  @NonNull
  public static ModernCalibrationPageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernCalibrationPageStartBinding>inflateInternal(inflater, R.layout.modern_calibration_page_start, null, false, component);
  }

  /**
   * Attaches a binding to a view that already shows the start page layout.
   */
  public static ModernCalibrationPageStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernCalibrationPageStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModernCalibrationPageStartBinding)bind(component, view, R.layout.modern_calibration_page_start);
  }
}
