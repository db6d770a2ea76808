/*
 * Declares the binding type for the register_activity layout. It exposes the included register
 * content and toolbar bindings and holds the RegisterViewModel that setViewModel implementations
 * apply. Its static inflate and bind factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding's
 * helpers.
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
import tacx.unified.training.ui.authentication.register.RegisterViewModel;

public abstract class RegisterActivityBinding extends ViewDataBinding {

  @NonNull
  public final RegisterContentBinding registerContent;

  @NonNull
  public final ModernMergeToolbarTabletDialogBinding toolbar;

  /**
   * getViewModel returns this field; nothing in this class assigns it, so it reads null until a
   * subclass sets it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegisterContentBinding registerContent, ModernMergeToolbarTabletDialogBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerContent = registerContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @deprecated use {@link  #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @deprecated use {@link  #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, bindingComponent);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @deprecated use {@link  #bind(View)}
   */
  @Deprecated
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from register_activity instead of inflating a new
    // one.
    return (RegisterActivityBinding)bind(bindingComponent, view, R.layout.register_activity);
  }
}
