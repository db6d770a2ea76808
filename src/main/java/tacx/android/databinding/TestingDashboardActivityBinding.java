/*
 * Declares the binding for the testing_dashboard_activity layout. It holds typed references to the
 * containers, loading indicator and text view, the nested menu binding, and a bindable
 * TestingDashboardViewModel. The concrete subclass implements setViewModel, which stores the model
 * in mViewModel and schedules a rebind. getViewModel returns whatever was last stored, or null
 * before any call. The static inflate and bind overloads all resolve to
 * R.layout.testing_dashboard_activity, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.testing.TestingDashboardViewModel;

public abstract class TestingDashboardActivityBinding extends ViewDataBinding {
  @Bindable
  protected TestingDashboardViewModel mViewModel;

  /**
   * Binding of the included testing_dashboard_menu layout rather than a plain view, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final TestingDashboardMenuBinding menuContainer;

  @NonNull
  public final FrameLayout modernTrainingActivityContainer;

  @NonNull
  public final CoordinatorLayout modernTrainingContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressBar videoLoading;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * subclass passes 4.
   */
  protected TestingDashboardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TestingDashboardMenuBinding menuContainer,
      FrameLayout modernTrainingActivityContainer, CoordinatorLayout modernTrainingContainer,
      TextView textView, ProgressBar videoLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.modernTrainingActivityContainer = modernTrainingActivityContainer;
    this.modernTrainingContainer = modernTrainingContainer;
    this.textView = textView;
    this.videoLoading = videoLoading;
  }

  public abstract void setViewModel(@Nullable TestingDashboardViewModel viewModel);

  @Nullable
  public TestingDashboardViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static TestingDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestingDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view.
    return ViewDataBinding.<TestingDashboardActivityBinding>inflateInternal(inflater, R.layout.testing_dashboard_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TestingDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestingDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestingDashboardActivityBinding>inflateInternal(inflater, R.layout.testing_dashboard_activity, null, false, component);
  }

  public static TestingDashboardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestingDashboardActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a testing_dashboard_activity layout; the cast is needed because
    // the base lookup is untyped.
    return (TestingDashboardActivityBinding)bind(component, view, R.layout.testing_dashboard_activity);
  }
}
