/*
 * Declares the view handles and the bindable view-model slot shared by each variant of the
 * calibration instructions page, plus static factories that inflate that layout or bind an already
 * inflated view of it. Concrete subclasses receive every view through the constructor and
 * implement setViewModel, which stores into mViewModel and schedules a rebind. getViewModel only
 * reads that field back. Callers obtain an instance through inflate or bind and then call
 * setViewModel; the data binding runtime then refreshes the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel;

public abstract class ModernCalibrationPageInstructionsBinding extends ViewDataBinding {
  /**
   * This can be null: the default implementation passes null for both guidelines, and only the
   * variant that maps them by id fills them.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView icon;

  /**
   * Binding of the included speed layout. Implementations forward the page view model, the
   * lifecycle owner and rebind work to it.
   */
  @NonNull
  public final CalibrationSpeedBinding indicator1;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final CardView speed;

  @NonNull
  public final TextView text;

  /**
   * This is the current page view model and may be null. It is written through setViewModel in the
   * implementations and read during executeBindings.
   */
  @Bindable
  protected ModernCalibrationInstructionsPageViewModel mViewModel;

  protected ModernCalibrationPageInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHorizontal, Guideline guidelineVertical,
      ImageView icon, CalibrationSpeedBinding indicator1, ConstraintLayout linearLayout6,
      CardView speed, TextView text) {
    // _localFieldCount sizes the table of observable slots the base class tracks. Both
    // instructions implementations pass 3: one slot for the included binding and one each for the
    // icon and text fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.icon = icon;
    this.indicator1 = indicator1;
    this.linearLayout6 = linearLayout6;
    this.speed = speed;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable ModernCalibrationInstructionsPageViewModel viewModel);

  @Nullable
  public ModernCalibrationInstructionsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernCalibrationPageInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The concrete binding class is chosen from the inflated layout resource, so the result is
    // whichever implementation matches the layout variant that was loaded.
    return ViewDataBinding.<ModernCalibrationPageInstructionsBinding>inflateInternal(inflater, R.layout.modern_calibration_page_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ModernCalibrationPageInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernCalibrationPageInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernCalibrationPageInstructionsBinding>inflateInternal(inflater, R.layout.modern_calibration_page_instructions, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  public static ModernCalibrationPageInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernCalibrationPageInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModernCalibrationPageInstructionsBinding)bind(component, view, R.layout.modern_calibration_page_instructions);
  }
}
