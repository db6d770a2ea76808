/*
 * Declares the typed binding for the combined virtual-trainer setup instructions screen. It holds
 * the bindable CombinedSetupVirtualTrainerViewModel and the nested content binding, and provides
 * static inflate and bind entry points for that layout. The concrete subclass supplies
 * setViewModel and the rebind logic.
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
import tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel;

public abstract class CombinedVirtualTrainerSetupInstructionsActivityBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, and it may be
   * null.
   */
  @Bindable
  protected CombinedSetupVirtualTrainerViewModel mViewModel;

  /**
   * Binding of the included content layout. The subclass forwards the view model to it on each
   * rebind that involves the model.
   */
  public final CombinedVirtualTrainerSetupInstructionsContentBinding combinedVirtualTrainerSetupInstructionsContent;

  protected CombinedVirtualTrainerSetupInstructionsActivityBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      CombinedVirtualTrainerSetupInstructionsContentBinding combinedVirtualTrainerSetupInstructionsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinedVirtualTrainerSetupInstructionsContent = combinedVirtualTrainerSetupInstructionsContent;
  }

  public abstract void setViewModel(@Nullable CombinedSetupVirtualTrainerViewModel viewModel);

  @Nullable
  public CombinedSetupVirtualTrainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CombinedVirtualTrainerSetupInstructionsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinedVirtualTrainerSetupInstructionsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout resource must map to this binding class.
    return (CombinedVirtualTrainerSetupInstructionsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.combined_virtual_trainer_setup_instructions_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CombinedVirtualTrainerSetupInstructionsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinedVirtualTrainerSetupInstructionsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (CombinedVirtualTrainerSetupInstructionsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.combined_virtual_trainer_setup_instructions_activity, null, false, bindingComponent);
  }

  public static CombinedVirtualTrainerSetupInstructionsActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombinedVirtualTrainerSetupInstructionsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout, or the cast to this binding type fails.
    return (CombinedVirtualTrainerSetupInstructionsActivityBinding)bind(bindingComponent, view, R.layout.combined_virtual_trainer_setup_instructions_activity);
  }
}
