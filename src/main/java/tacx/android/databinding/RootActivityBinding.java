/*
 * Declares the typed binding for the root_activity layout. It exposes four views as public final
 * fields, holds an optional MainViewModel, and offers static factories that inflate the layout or
 * bind an existing view. The constructor receives the views already looked up by a subclass, so
 * callers can use the navigation, the toolbar and the two frame containers directly. Each short
 * factory supplies DataBindingUtil's default component to its deprecated overload, which passes
 * the layout id to ViewDataBinding.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tacx.android.R;
import tacx.unified.training.ui.main.MainViewModel;

public abstract class RootActivityBinding extends ViewDataBinding {
  /**
   * The navigation.
   */
  @NonNull
  public final BottomNavigationView navigation;

  /**
   * The notification container.
   */
  @NonNull
  public final FrameLayout notificationContainer;

  /**
   * The root content.
   */
  @NonNull
  public final FrameLayout rootContent;

  /**
   * The root toolbar.
   */
  @NonNull
  public final Toolbar rootToolbar;

  /**
   * The main view model.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The views are assigned in this order. The two FrameLayout parameters share a type, so swapping
   * them would compile and silently swap rootContent and notificationContainer.
   */
  protected RootActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final BottomNavigationView navigation, final FrameLayout notificationContainer, final FrameLayout rootContent,
      final Toolbar rootToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.notificationContainer = notificationContainer;
    this.rootContent = rootContent;
    this.rootToolbar = rootToolbar;
  }

  /**
   * The parameter is nullable, so an implementation may be given null to clear the model.
   */
  public abstract void setMainViewModel(@Nullable final MainViewModel _mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static RootActivityBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final ViewGroup _root,
      final boolean _attachToRoot) {
    // _root may be null; the view is attached to it only when _attachToRoot is true.
    return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static RootActivityBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final ViewGroup _root,
      final boolean _attachToRoot, @Nullable final Object _bindingComponent) {
    // The cast assumes the layout resource maps to a RootActivityBinding; otherwise a
    // ClassCastException is thrown.
    return ((RootActivityBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.root_activity, _root, _attachToRoot, _bindingComponent));
  }

  @NonNull
  public static RootActivityBinding inflate(@NonNull final LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static RootActivityBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final Object _bindingComponent) {
    // With no parent and attach false, the layout is inflated detached.
    return ((RootActivityBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.root_activity, null, false, _bindingComponent));
  }

  @NonNull
  public static RootActivityBinding bind(@NonNull final View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static RootActivityBinding bind(@NonNull final View _root, @Nullable final Object _bindingComponent) {
    // This reuses an already inflated root_activity hierarchy instead of inflating a new one.
    return ((RootActivityBinding)bind(_bindingComponent, _root, R.layout.root_activity));
  }
}
