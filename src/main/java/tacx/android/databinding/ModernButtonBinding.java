/*
 * Declares four bindable button properties for the modern_button layout: a background resource id,
 * a click listener, a text and a text color id. The getters are defined here and the setters are
 * left to a subclass. The static inflate and bind overloads all reach ViewDataBinding with that
 * layout, and those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ModernButtonBinding extends ViewDataBinding {
  /**
   * Each of the four fields holds the last value passed to its setter and may be null; the getters
   * return it unchanged.
   */
  @Bindable
  protected Integer mBackgroundResourceId;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mText;

  @Bindable
  protected Integer mTextColorId;

  /**
   * This base class exposes no views; the subclass keeps the single TextView private.
   */
  protected ModernButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass.
   */
  public abstract void setBackgroundResourceId(@Nullable Integer backgroundResourceId);

  @Nullable
  public Integer getBackgroundResourceId() {
    return mBackgroundResourceId;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTextColorId(@Nullable Integer textColorId);

  @Nullable
  public Integer getTextColorId() {
    return mTextColorId;
  }

  @NonNull
  public static ModernButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated button is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ModernButtonBinding>inflateInternal(inflater, R.layout.modern_button, root, attachToRoot, component);
  }

  @NonNull
  public static ModernButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernButtonBinding>inflateInternal(inflater, R.layout.modern_button, null, false, component);
  }

  @NonNull
  public static ModernButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from modern_button for the cast to hold.
    return (ModernButtonBinding)bind(component, view, R.layout.modern_button);
  }
}
