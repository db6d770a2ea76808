/*
 * Holds the views of the text_setting layout: an icon, a label, an editable value inside a
 * TextInputLayout, and a divider. No variables are bound, so the class only gives typed access to
 * these views. inflate builds the layout and can attach it to a parent, and bind wraps a view
 * already built from it.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tacx.android.R;

public abstract class TextSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the view slots the subclass
   * finds.
   */
  @NonNull
  public final View textSettingDivider;

  @NonNull
  public final ImageView textSettingIcon;

  @NonNull
  public final TextView textSettingLabel;

  /**
   * The EditText lies inside textSettingValueHolder; both are exposed, so the input and its
   * TextInputLayout holder can be reached separately.
   */
  @NonNull
  public final EditText textSettingValue;

  @NonNull
  public final TextInputLayout textSettingValueHolder;

  /**
   * Views arrive in field order, not slot order; the subclass passes slot 5 as the divider and
   * slot 3 as the holder.
   */
  protected TextSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View textSettingDivider, ImageView textSettingIcon, TextView textSettingLabel,
      EditText textSettingValue, TextInputLayout textSettingValueHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSettingDivider = textSettingDivider;
    this.textSettingIcon = textSettingIcon;
    this.textSettingLabel = textSettingLabel;
    this.textSettingValue = textSettingValue;
    this.textSettingValueHolder = textSettingValueHolder;
  }

  @NonNull
  public static TextSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextSettingBinding>inflateInternal(inflater, R.layout.text_setting, root, attachToRoot, component);
  }

  @NonNull
  public static TextSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout without a parent, so it has no parent layout parameters until it is added
    // to one.
    return ViewDataBinding.<TextSettingBinding>inflateInternal(inflater, R.layout.text_setting, null, false, component);
  }

  public static TextSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the cast holds only for views built from
    // text_setting.
    return (TextSettingBinding)bind(component, view, R.layout.text_setting);
  }
}
