/*
 * Binds text_button_layout to a ButtonSpec. The abstract class holds the bindable spec and returns
 * it from getButtonSpec, while a subclass implements setButtonSpec and maps the spec onto the
 * view. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view from it.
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
import tacx.unified.ui.base.ButtonSpec;

public abstract class TextButtonLayoutBinding extends ViewDataBinding {
  /**
   * Null until setButtonSpec runs; the subclass then shows no title or background and ignores
   * clicks.
   */
  @Bindable
  protected ButtonSpec mButtonSpec;

  /**
   * No view fields are passed; the button is reached only through the root view.
   */
  protected TextButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setButtonSpec(@Nullable ButtonSpec buttonSpec);

  @Nullable
  public ButtonSpec getButtonSpec() {
    return mButtonSpec;
  }

  @NonNull
  public static TextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<TextButtonLayoutBinding>inflateInternal(inflater, R.layout.text_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextButtonLayoutBinding>inflateInternal(inflater, R.layout.text_button_layout, null, false, component);
  }

  public static TextButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the cast holds only for views built from
    // text_button_layout.
    return (TextButtonLayoutBinding)bind(component, view, R.layout.text_button_layout);
  }
}
