/*
 * Holds the menu row view and the bindable dialog view model for the recovery_dialog layout, with
 * static factories that inflate that layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, so every path reaches
 * inflateInternal or the base class bind with the recovery_dialog id. RecoveryDialogBindingImpl
 * supplies setDialogViewModel and fills the texts and menu.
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
import tacx.android.ui.training.modern.pages.menu.MenuItemRow;
import tacx.unified.ui.base.BaseDialogViewModel;

public abstract class RecoveryDialogBinding extends ViewDataBinding {
  @Bindable
  protected BaseDialogViewModel mDialogViewModel;

  @NonNull
  public final MenuItemRow trainingMenuContainerActions;

  /**
   * The menu row is passed in already located in the inflated layout by the subclass constructor.
   */
  protected RecoveryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MenuItemRow trainingMenuContainerActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingMenuContainerActions = trainingMenuContainerActions;
  }

  public abstract void setDialogViewModel(@Nullable BaseDialogViewModel dialogViewModel);

  @Nullable
  public BaseDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RecoveryDialogBinding>inflateInternal(inflater, R.layout.recovery_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root view unattached.
    return ViewDataBinding.<RecoveryDialogBinding>inflateInternal(inflater, R.layout.recovery_dialog, null, false, component);
  }

  public static RecoveryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecoveryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from recovery_dialog.
    return (RecoveryDialogBinding)bind(component, view, R.layout.recovery_dialog);
  }
}
