/*
 * Declares the binding for the testing_dashboard_menu layout. It holds the included bottom menu
 * header binding, the menu's LinearLayout and a bindable TestingDashboardMenuViewModel. The
 * concrete subclass implements setViewModel, and getViewModel returns the last stored model or
 * null. The inflate and bind overloads all resolve to R.layout.testing_dashboard_menu and differ
 * only in parent, attachment and which binding component they pass.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel;

public abstract class TestingDashboardMenuBinding extends ViewDataBinding {
  @Bindable
  protected TestingDashboardMenuViewModel mViewModel;

  @NonNull
  public final BottomMenuHeaderBinding bottomMenuHeader;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * _localFieldCount is the number of observables the concrete subclass may register, passed
   * straight to the base class.
   */
  protected TestingDashboardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuHeaderBinding bottomMenuHeader, LinearLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuHeader = bottomMenuHeader;
    this.menuLayout = menuLayout;
  }

  public abstract void setViewModel(@Nullable TestingDashboardMenuViewModel viewModel);

  @Nullable
  public TestingDashboardMenuViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static TestingDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated menu is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestingDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestingDashboardMenuBinding>inflateInternal(inflater, R.layout.testing_dashboard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static TestingDashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestingDashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root view without container layout parameters until
    // the caller adds it.
    return ViewDataBinding.<TestingDashboardMenuBinding>inflateInternal(inflater, R.layout.testing_dashboard_menu, null, false, component);
  }

  public static TestingDashboardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestingDashboardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a testing_dashboard_menu layout; the cast narrows the untyped
    // base result.
    return (TestingDashboardMenuBinding)bind(component, view, R.layout.testing_dashboard_menu);
  }
}
