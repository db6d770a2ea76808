/*
 * Declares the binding for the modern_tab_bar layout on top of the data binding library. It holds
 * the TabLayout and the bindable visible flag, while subclasses supply setVisible and the code
 * that pushes the flag onto the view. The static inflate and bind methods all pass
 * R.layout.modern_tab_bar to the library, which returns the subclass matching the inflated layout.
 * Overloads without a component use the default component from DataBindingUtil.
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

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;

public abstract class ModernTabBarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected Boolean mVisible;

  protected ModernTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the TabLayout's
   * visibility changes when the pending bindings next run.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ModernTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernTabBarBinding>inflateInternal(inflater, R.layout.modern_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernTabBarBinding>inflateInternal(inflater, R.layout.modern_tab_bar, null, false, component);
  }

  @NonNull
  public static ModernTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast yields a ModernTabBarBinding because the library is asked for the binding of
    // modern_tab_bar.
    return (ModernTabBarBinding)bind(component, view, R.layout.modern_tab_bar);
  }
}
