/*
 * Declares the typed binding for the climb-completed details layout: one bindable
 * ClimbCompletedMessageDetailsViewModel, plus static factories that either inflate the layout or
 * bind an existing view. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin calls the base class with this layout's
 * resource id and casts the result. setViewModel is left to the concrete subclass.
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
import tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel;

public abstract class ModernTrainingClimbCompletedMessageDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected ClimbCompletedMessageDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register; the Impl class passes
   * 0.
   */
  protected ModernTrainingClimbCompletedMessageDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClimbCompletedMessageDetailsViewModel viewModel);

  @Nullable
  public ClimbCompletedMessageDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingClimbCompletedMessageDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ModernTrainingClimbCompletedMessageDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fixed layout and casts the result. With attachToRoot false, root only supplies
    // layout params.
    return (ModernTrainingClimbCompletedMessageDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_climb_completed_message_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingClimbCompletedMessageDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ModernTrainingClimbCompletedMessageDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view unattached, so no parent layout params are applied.
    return (ModernTrainingClimbCompletedMessageDetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_climb_completed_message_details_layout, null, false, component);
  }

  @NonNull
  public static ModernTrainingClimbCompletedMessageDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ModernTrainingClimbCompletedMessageDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class matches the view against this layout id before the result is cast.
    return (ModernTrainingClimbCompletedMessageDetailsLayoutBinding)bind(component, view, tacx.android.R.layout.modern_training_climb_completed_message_details_layout);
  }
}
