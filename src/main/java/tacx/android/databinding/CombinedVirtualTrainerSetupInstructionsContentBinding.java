/*
 * Declares the typed binding for the setup instructions content layout. It carries the bindable
 * CombinedSetupVirtualTrainerViewModel and the binding of an included bike profile picker card,
 * and provides static inflate and bind helpers for that layout. A concrete subclass implements
 * setViewModel.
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

public abstract class CombinedVirtualTrainerSetupInstructionsContentBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel and returned unchanged by getViewModel, so it may
   * be null.
   */
  @Bindable
  protected CombinedSetupVirtualTrainerViewModel mViewModel;

  /**
   * Binding of the included bike profile picker card. It is fixed at construction and never
   * reassigned.
   */
  public final BikeProfilePickerCardBinding bikeProfilePickerCard;

  protected CombinedVirtualTrainerSetupInstructionsContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BikeProfilePickerCardBinding bikeProfilePickerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeProfilePickerCard = bikeProfilePickerCard;
  }

  public abstract void setViewModel(@Nullable CombinedSetupVirtualTrainerViewModel viewModel);

  @Nullable
  public CombinedSetupVirtualTrainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CombinedVirtualTrainerSetupInstructionsContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Gets the default binding component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinedVirtualTrainerSetupInstructionsContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only while this layout resource maps to this binding type.
    return (CombinedVirtualTrainerSetupInstructionsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.combined_virtual_trainer_setup_instructions_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CombinedVirtualTrainerSetupInstructionsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same default-component fallback as the three-argument overload, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinedVirtualTrainerSetupInstructionsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller is responsible for placing the
    // root view.
    return (CombinedVirtualTrainerSetupInstructionsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.combined_virtual_trainer_setup_instructions_content, null, false, bindingComponent);
  }

  public static CombinedVirtualTrainerSetupInstructionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombinedVirtualTrainerSetupInstructionsContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating; a view from another layout fails
    // the cast.
    return (CombinedVirtualTrainerSetupInstructionsContentBinding)bind(bindingComponent, view, R.layout.combined_virtual_trainer_setup_instructions_content);
  }
}
