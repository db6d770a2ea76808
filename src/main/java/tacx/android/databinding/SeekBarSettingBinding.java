/*
 * Declares the typed binding for the seek_bar_setting layout: an icon, a label, a seek bar, a
 * value text and a divider, exposed as public final fields. It has no bindable variable, so
 * callers fill the views directly once they have the binding. The static inflate and bind
 * factories share one pattern. The short form supplies DataBindingUtil's default component and
 * delegates to its deprecated overload, which passes the layout id to ViewDataBinding and casts
 * the result.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class SeekBarSettingBinding extends ViewDataBinding {
  /**
   * The seek bar setting divider.
   */
  @NonNull
  public final View seekBarSettingDivider;

  /**
   * The seek bar setting icon.
   */
  @NonNull
  public final ImageView seekBarSettingIcon;

  /**
   * The seek bar setting label.
   */
  @NonNull
  public final TextView seekBarSettingLabel;

  /**
   * The seek bar setting seek bar.
   */
  @NonNull
  public final AppCompatSeekBar seekBarSettingSeekBar;

  /**
   * The seek bar setting value.
   */
  @NonNull
  public final TextView seekBarSettingValue;

  /**
   * The views are assigned in argument order. The label and value share the TextView type, so
   * passing them swapped would compile and mix them up.
   */
  protected SeekBarSettingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final View seekBarSettingDivider, final ImageView seekBarSettingIcon, final TextView seekBarSettingLabel,
      final AppCompatSeekBar seekBarSettingSeekBar, final TextView seekBarSettingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarSettingDivider = seekBarSettingDivider;
    this.seekBarSettingIcon = seekBarSettingIcon;
    this.seekBarSettingLabel = seekBarSettingLabel;
    this.seekBarSettingSeekBar = seekBarSettingSeekBar;
    this.seekBarSettingValue = seekBarSettingValue;
  }

  @NonNull
  public static SeekBarSettingBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final ViewGroup _root,
      final boolean _attachToRoot) {
    // _root is optional; the view is attached to it only when _attachToRoot is true.
    return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static SeekBarSettingBinding inflate(@NonNull final LayoutInflater _inflater, @Nullable final ViewGroup _root,
      final boolean _attachToRoot, @Nullable final Object _bindingComponent) {
    // The cast assumes seek_bar_setting maps to this binding type.
    return ((SeekBarSettingBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.seek_bar_setting, _root, _attachToRoot, _bindingComponent));
  }

  @NonNull
  public static SeekBarSettingBinding inflate(@NonNull final LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static SeekBarSettingBinding inflate(@NonNull final LayoutInflater _inflater,
      @Nullable final Object _bindingComponent) {
    // This inflates the layout detached, with no parent.
    return ((SeekBarSettingBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.seek_bar_setting, null, false, _bindingComponent));
  }

  @NonNull
  public static SeekBarSettingBinding bind(@NonNull final View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static SeekBarSettingBinding bind(@NonNull final View _root, @Nullable final Object _bindingComponent) {
    // This wraps an existing seek_bar_setting hierarchy instead of inflating a new one.
    return ((SeekBarSettingBinding)bind(_bindingComponent, _root, R.layout.seek_bar_setting));
  }
}
