/*
 * Declares the typed binding for the crank_position_picker layout. It holds the
 * SegmentedRadioButton and the current CrankPositionPickerViewModel, and leaves setViewModel to a
 * subclass. Static factories inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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
import tacx.android.view.SegmentedRadioButton;
import tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel;

public abstract class CrankPositionPickerBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedRadioButton crankPositionPicker;

  /**
   * Returned by getViewModel; the subclass assigns it in setViewModel before asking for a rebind.
   */
  @Bindable
  protected CrankPositionPickerViewModel mViewModel;

  protected CrankPositionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentedRadioButton crankPositionPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crankPositionPicker = crankPositionPicker;
  }

  public abstract void setViewModel(@Nullable CrankPositionPickerViewModel viewModel);

  @Nullable
  public CrankPositionPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CrankPositionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view only takes layout parameters from root and is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrankPositionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrankPositionPickerBinding>inflateInternal(inflater, R.layout.crank_position_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CrankPositionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrankPositionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CrankPositionPickerBinding>inflateInternal(inflater, R.layout.crank_position_picker, null, false, component);
  }

  public static CrankPositionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrankPositionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from crank_position_picker.
    return (CrankPositionPickerBinding)bind(component, view, R.layout.crank_position_picker);
  }
}
