/*
 * Declares the typed binding for the road_feel_setting_content_slider layout. It holds a
 * RoadFeelSettingViewModel and offers static factories that either inflate the layout or bind a
 * view that is already inflated. Each short factory passes DataBindingUtil's default component to
 * its deprecated overload. That overload hands the layout id to ViewDataBinding and casts the
 * result to this type. Storing the model and scheduling a rebind is left to the concrete subclass
 * through setViewModel.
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

public abstract class RoadFeelSettingContentSliderBinding extends ViewDataBinding {
  /**
   * The view model.
   */
  @Bindable
  protected RoadFeelSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register
   * listeners on.
   */
  protected RoadFeelSettingContentSliderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is nullable, so a caller may clear the model as well as replace it.
   */
  public abstract void setViewModel(@Nullable final RoadFeelSettingViewModel _viewModel);

  @Nullable
  public RoadFeelSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoadFeelSettingContentSliderBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final ViewGroup _root,
      final boolean _attachToRoot) {
    // _root may be null; the inflated view is attached to it only when _attachToRoot is true.
    return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static RoadFeelSettingContentSliderBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final ViewGroup _root,
      final boolean _attachToRoot, @Nullable final Object _bindingComponent) {
    // The cast holds only if the layout resource maps to this binding type; otherwise a
    // ClassCastException is thrown.
    return ((RoadFeelSettingContentSliderBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.road_feel_setting_content_slider, _root, _attachToRoot, _bindingComponent));
  }

  @NonNull
  public static RoadFeelSettingContentSliderBinding inflate(@NonNull final LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static RoadFeelSettingContentSliderBinding inflate(@NonNull final LayoutInflater _inflater,
      @Nullable final Object _bindingComponent) {
    // A null parent with attach false inflates the layout detached, so no parent layout params are
    // applied.
    return ((RoadFeelSettingContentSliderBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.road_feel_setting_content_slider, null, false, _bindingComponent));
  }

  @NonNull
  public static RoadFeelSettingContentSliderBinding bind(@NonNull final View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static RoadFeelSettingContentSliderBinding bind(@NonNull final View _root, @Nullable final Object _bindingComponent) {
    // Unlike inflate, this reuses an existing view hierarchy, which must come from this layout for
    // the cast to succeed.
    return ((RoadFeelSettingContentSliderBinding)bind(_bindingComponent, _root, R.layout.road_feel_setting_content_slider));
  }
}
