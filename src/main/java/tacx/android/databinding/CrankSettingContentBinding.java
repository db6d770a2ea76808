/*
 * Declares the binding type for the crank_setting_content layout. It nests a crank position picker
 * binding and a crank type picker bottom-sheet binding, and carries the CrankSettingViewModel that
 * the enclosing screen binding passes in. Its static inflate and bind methods create or attach a
 * concrete binding for that layout through ViewDataBinding.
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
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel;

public abstract class CrankSettingContentBinding extends ViewDataBinding {
  @NonNull
  public final CrankPositionPickerBinding crankPositionPicker;

  @NonNull
  public final CrankTypePickerBottomSheetBinding crankTypePicker;

  /**
   * Set through the abstract setViewModel and returned unchanged by getViewModel; it is null until
   * a model is set.
   */
  @Bindable
  protected CrankSettingViewModel mViewModel;

  /**
   * Both include bindings are fixed here and are final, so they are never replaced.
   */
  protected CrankSettingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrankPositionPickerBinding crankPositionPicker,
      CrankTypePickerBottomSheetBinding crankTypePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crankPositionPicker = crankPositionPicker;
    this.crankTypePicker = crankTypePicker;
  }

  public abstract void setViewModel(@Nullable CrankSettingViewModel viewModel);

  @Nullable
  public CrankSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CrankSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrankSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates crank_setting_content. When attachToRoot is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<CrankSettingContentBinding>inflateInternal(inflater, R.layout.crank_setting_content, root, attachToRoot, component);
  }

  @NonNull
  public static CrankSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrankSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<CrankSettingContentBinding>inflateInternal(inflater, R.layout.crank_setting_content, null, false, component);
  }

  public static CrankSettingContentBinding bind(@NonNull View view) {
    // Binds a view already inflated from crank_setting_content instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrankSettingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the crank_setting_content layout id and casts the
    // result to this type.
    return (CrankSettingContentBinding)bind(component, view, R.layout.crank_setting_content);
  }
}
