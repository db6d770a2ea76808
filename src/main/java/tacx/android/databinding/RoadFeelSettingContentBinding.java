/*
 * Declares the abstract binding for the road_feel_setting_content layout. It holds the bindable
 * RoadFeelSettingViewModel that concrete subclasses push into their views. Static inflate and bind
 * helpers inflate or attach to that layout and return the subclass matching it. Overloads without
 * a component use DataBindingUtil's default component.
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

public abstract class RoadFeelSettingContentBinding extends ViewDataBinding {
  /**
   * Written only through the subclasses' setViewModel. getViewModel returns it, null until one is
   * set.
   */
  @Bindable
  protected RoadFeelSettingViewModel mViewModel;

  protected RoadFeelSettingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RoadFeelSettingViewModel viewModel);

  public @Nullable RoadFeelSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoadFeelSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params even when attachToRoot is false; when it is true, the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadFeelSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoadFeelSettingContentBinding>inflateInternal(inflater, R.layout.road_feel_setting_content, root, attachToRoot, component);
  }

  @NonNull
  public static RoadFeelSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoadFeelSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoadFeelSettingContentBinding>inflateInternal(inflater, R.layout.road_feel_setting_content, null, false, component);
  }

  public static RoadFeelSettingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoadFeelSettingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from road_feel_setting_content and casts the result to this
    // type.
    return (RoadFeelSettingContentBinding)bind(component, view, R.layout.road_feel_setting_content);
  }
}
