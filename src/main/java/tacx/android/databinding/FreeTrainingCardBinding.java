/*
 * Abstract binding for the free training card layout: it holds the bindable item view model, and
 * its static inflate and bind helpers create or attach the binding for
 * R.layout.free_training_card, using the default component when none is given.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.start.FreeTrainingItemViewModel;

public abstract class FreeTrainingCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Protected so that implementations of the abstract setter can store it; the getter below only
   * returns it.
   */
  @Bindable
  protected FreeTrainingItemViewModel mFreeTrainingItemViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields with it.
   */
  protected FreeTrainingCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFreeTrainingItemViewModel(@Nullable FreeTrainingItemViewModel freeTrainingItemViewModel);

  @Nullable
  public FreeTrainingItemViewModel getFreeTrainingItemViewModel() {
    return mFreeTrainingItemViewModel;
  }

  @NonNull
  public static FreeTrainingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTrainingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeTrainingCardBinding>inflateInternal(inflater, R.layout.free_training_card, root, attachToRoot, component);
  }

  @NonNull
  public static FreeTrainingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTrainingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<FreeTrainingCardBinding>inflateInternal(inflater, R.layout.free_training_card, null, false, component);
  }

  public static FreeTrainingCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeTrainingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the given view.
    return (FreeTrainingCardBinding)bind(component, view, R.layout.free_training_card);
  }
}
