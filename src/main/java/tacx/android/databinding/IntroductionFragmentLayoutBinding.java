/*
 * Declares what the introduction screen's binding offers callers: the two header text views, a
 * nullable view model read by the layout, and static factories that either inflate
 * introduction_fragment_layout or wrap a root view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and returns a concrete subclass,
 * whose setIntroductionViewModel stores the model and schedules a rebind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connectionwizard.introduction.IntroductionViewModel;

public abstract class IntroductionFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bluetoothHeader;

  @NonNull
  public final TextView locationHeader;

  /**
   * In the shown code only the subclass setter writes this, so the getter returns null until a
   * model has been set.
   */
  @Bindable
  protected IntroductionViewModel mIntroductionViewModel;

  protected IntroductionFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bluetoothHeader, TextView locationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothHeader = bluetoothHeader;
    this.locationHeader = locationHeader;
  }

  public abstract void setIntroductionViewModel(@Nullable IntroductionViewModel introductionViewModel);

  @Nullable
  public IntroductionViewModel getIntroductionViewModel() {
    return mIntroductionViewModel;
  }

  @NonNull
  public static IntroductionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil; with attachToRoot false, root
    // only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, optionally passing {@code false} for {@code attachToRoot}
   */
  @NonNull
  @Deprecated
  public static IntroductionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroductionFragmentLayoutBinding>inflateInternal(inflater, R.layout.introduction_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IntroductionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters and has to be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IntroductionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroductionFragmentLayoutBinding>inflateInternal(inflater, R.layout.introduction_fragment_layout, null, false, component);
  }

  @NonNull
  public static IntroductionFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static IntroductionFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by introduction_fragment_layout, so view is expected to be the root of
    // that layout; the result is cast to this type.
    return (IntroductionFragmentLayoutBinding)bind(component, view, R.layout.introduction_fragment_layout);
  }
}
