/*
 * Declares the binding type for the crank_setting_activity layout. It holds the screen's view
 * model and the nested content binding. Its static inflate and bind methods create or attach a
 * concrete binding through ViewDataBinding, and each concrete binding implements setViewModel to
 * refresh the views.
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

public abstract class CrankSettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected CrankSettingViewModel mViewModel;

  @NonNull
  public final CrankSettingContentBinding crankSettingContent;

  /**
   * _localFieldCount sets how many observable slots the concrete binding may attach listeners to.
   */
  protected CrankSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrankSettingContentBinding crankSettingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crankSettingContent = crankSettingContent;
  }

  public abstract void setViewModel(@Nullable CrankSettingViewModel viewModel);

  @Nullable
  public CrankSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CrankSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrankSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates crank_setting_activity and returns its binding. When attachToRoot is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<CrankSettingActivityBinding>inflateInternal(inflater, R.layout.crank_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CrankSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrankSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any container.
    return ViewDataBinding.<CrankSettingActivityBinding>inflateInternal(inflater, R.layout.crank_setting_activity, null, false, component);
  }

  public static CrankSettingActivityBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from crank_setting_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrankSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrankSettingActivityBinding)bind(component, view, R.layout.crank_setting_activity);
  }
}
