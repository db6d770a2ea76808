/*
 * Declares the data-binding holder for the live training consent screen: seven public view fields,
 * a bindable view model slot, and static factories. Every inflate and bind overload hands the
 * live_training_consent_activity layout id to ViewDataBinding and casts the result to this type,
 * so that layout has to map to a subclass such as the Impl class. setViewModel is abstract so the
 * subclass can mark its bindings dirty when the model changes.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.TextView;
import tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel;

public abstract class LiveTrainingConsentActivityBinding extends ViewDataBinding {

  /**
   * Holds the model last passed to setViewModel; it stays null until a subclass sets it, and
   * getViewModel returns the same reference.
   */
  @Bindable
  protected LiveTrainingConsentViewModel mViewModel;

  @NonNull
  public final Toolbar connectionToolbar;

  /**
   * enable and skip use the app's own TextView class, while privacyLink, text and title use the
   * platform TextView.
   */
  @NonNull
  public final TextView enable;

  @NonNull
  public final ImageView image;

  @NonNull
  public final android.widget.TextView privacyLink;

  @NonNull
  public final TextView skip;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView title;

  /**
   * localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected LiveTrainingConsentActivityBinding(Object bindingComponent, View root,
      int localFieldCount, Toolbar connectionToolbar, TextView enable, ImageView image,
      android.widget.TextView privacyLink, TextView skip, android.widget.TextView text,
      android.widget.TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.connectionToolbar = connectionToolbar;
    this.enable = enable;
    this.image = image;
    this.privacyLink = privacyLink;
    this.skip = skip;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(LiveTrainingConsentViewModel viewModel);

  public LiveTrainingConsentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveTrainingConsentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers do not need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTrainingConsentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToParent is true, adds it to parent
    // before returning the binding object.
    return (LiveTrainingConsentActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.live_training_consent_activity, parent, attachToParent, component);
  }

  @NonNull
  public static LiveTrainingConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTrainingConsentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return (LiveTrainingConsentActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.live_training_consent_activity, null, false, component);
  }

  @NonNull
  public static LiveTrainingConsentActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTrainingConsentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is passed the layout id so the view tree is bound as this layout; the cast fails if it
    // maps to some other binding type.
    return (LiveTrainingConsentActivityBinding) bind(component, view,
        R.layout.live_training_consent_activity);
  }
}
