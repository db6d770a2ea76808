/*
 * Binds a layout made of a GL video surface, a loading spinner with its overlay and an included
 * location-message layout to a TestingDashboardVideoViewModel. This abstract class holds the view
 * references and the bindable view model. A subclass implements setViewModel and the rebinding.
 * Callers get an instance from inflate, which builds the views from
 * R.layout.testing_dashboard_video_fragment, or from bind, which wraps a view already built from
 * that layout.
 */
package tacx.android.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel;

public abstract class TestingDashboardVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ModernTrainingLocationMessageBinding locationMessageContainer;

  @NonNull
  public final GLSurfaceView video;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final View videoLoadingOverlay;

  @Bindable
  protected TestingDashboardVideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may track for change
   * notifications.
   */
  protected TestingDashboardVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModernTrainingLocationMessageBinding locationMessageContainer,
      GLSurfaceView video, ProgressBar videoLoading, View videoLoadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationMessageContainer = locationMessageContainer;
    this.video = video;
    this.videoLoading = videoLoading;
    this.videoLoadingOverlay = videoLoadingOverlay;
  }

  public abstract void setViewModel(@Nullable TestingDashboardVideoViewModel viewModel);

  @Nullable
  public TestingDashboardVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TestingDashboardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have no component of their own
    // can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestingDashboardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TestingDashboardVideoFragmentBinding>inflateInternal(inflater, R.layout.testing_dashboard_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TestingDashboardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestingDashboardVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the views are attached nowhere and get no parent layout parameters.
    return ViewDataBinding.<TestingDashboardVideoFragmentBinding>inflateInternal(inflater, R.layout.testing_dashboard_video_fragment, null, false, component);
  }

  public static TestingDashboardVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestingDashboardVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding type wraps the view, so this cast holds only for views
    // built from this layout.
    return (TestingDashboardVideoFragmentBinding)bind(component, view, R.layout.testing_dashboard_video_fragment);
  }
}
