/*
 * Holds the bindable view model for the road_feel_setting_activity layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take it, so each path ends
 * in inflateInternal or the base class bind with the same layout id.
 * RoadFeelSettingActivityBindingImpl supplies setViewModel and the toolbar and content bindings.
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
import tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel;

public abstract class RoadFeelSettingActivityBinding extends ViewDataBinding {
  @Bindable
  protected RoadFeelSettingViewModel mViewModel;

  /**
   * Exposes no views directly; the subclass keeps its included bindings private.
   */
  protected RoadFeelSettingActivityBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RoadFeelSettingViewModel viewModel);

  @Nullable
  public RoadFeelSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoadFeelSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadFeelSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RoadFeelSettingActivityBinding>inflateInternal(inflater, R.layout.road_feel_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RoadFeelSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadFeelSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root view without a parent.
    return ViewDataBinding.<RoadFeelSettingActivityBinding>inflateInternal(inflater, R.layout.road_feel_setting_activity, null, false, component);
  }

  public static RoadFeelSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadFeelSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from road_feel_setting_activity.
    return (RoadFeelSettingActivityBinding)bind(component, view, R.layout.road_feel_setting_activity);
  }
}
