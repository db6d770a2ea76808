/*
 * Abstract binding for the trainer_feature_content_header layout, with three bindable inputs: a
 * description SpannableString, an icon key String and a subtitle SpannableString. The getters
 * return the stored fields, and the abstract setters are implemented by a subclass that updates
 * the views. The static inflate and bind methods either inflate the layout with its binding or
 * wrap a view that is already inflated.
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
import tacx.unified.training.util.SpannableString;

public abstract class TrainerFeatureContentHeaderBinding extends ViewDataBinding {
  /**
   * These three fields are assigned only by the subclass's setters and read back by the getters.
   * No view update happens through them directly.
   */
  @Bindable
  protected SpannableString mDescription;

  @Bindable
  protected String mIcon;

  @Bindable
  protected SpannableString mSubtitle;

  protected TrainerFeatureContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDescription(@Nullable SpannableString description);

  @Nullable
  public SpannableString getDescription() {
    return mDescription;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setSubtitle(@Nullable SpannableString subtitle);

  @Nullable
  public SpannableString getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static TrainerFeatureContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainerFeatureContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.trainer_feature_content_header. The cast relies on that layout's binding
    // class extending this type.
    return (TrainerFeatureContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trainer_feature_content_header, root, attachToRoot, component);
  }

  @NonNull
  public static TrainerFeatureContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainerFeatureContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and no attach: the returned root view is detached, and the root layout params from
    // the XML are not applied.
    return (TrainerFeatureContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trainer_feature_content_header, null, false, component);
  }

  public static TrainerFeatureContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainerFeatureContentHeaderBinding bind(@NonNull View view, Object component) {
    // Wraps an existing view that must come from trainer_feature_content_header.
    return (TrainerFeatureContentHeaderBinding)bind(component, view, R.layout.trainer_feature_content_header);
  }
}
