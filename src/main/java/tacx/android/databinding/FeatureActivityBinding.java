/*
 * Holds typed references to the views of the feature_activity layout (one Button and fourteen
 * SwitchCompat toggles) and two bindable variables, a TrainingFeatureViewModel and a navigation
 * click listener, which a concrete subclass applies to those views. Instances come from the static
 * inflate overloads, which inflate the layout and build its binding, or from bind, which wraps a
 * view already inflated from that layout. The overloads without a component argument forward to
 * the matching overload with DataBindingUtil's default component. New variable values go through
 * the abstract setters, while the getters only return the last stored value.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.feature.TrainingFeatureViewModel;

public abstract class FeatureActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button forceUpdate;

  @NonNull
  public final SwitchCompat switchDemoSubscription;

  @NonNull
  public final SwitchCompat switchEnableBadges;

  @NonNull
  public final SwitchCompat switchEnableChallenges;

  @NonNull
  public final SwitchCompat switchEnableDemoNeoSmartBike;

  @NonNull
  public final SwitchCompat switchEnableEdgeStyleNavigation;

  @NonNull
  public final SwitchCompat switchEnableFiveHoleCrank;

  @NonNull
  public final SwitchCompat switchEnableKeyboardShortcut;

  @NonNull
  public final SwitchCompat switchEnableNewFirmwareEndpoints;

  @NonNull
  public final SwitchCompat switchEnableSubscriptionApi;

  @NonNull
  public final SwitchCompat switchEnableVideoDownload;

  @NonNull
  public final SwitchCompat switchFollowingUsers;

  @NonNull
  public final SwitchCompat switchFtms;

  @NonNull
  public final SwitchCompat switchOverwriteFirmware;

  @NonNull
  public final SwitchCompat switchSave;

  /**
   * Returned unchanged by getFeatureViewModel, so it is null until a model has been stored.
   */
  @Bindable
  protected TrainingFeatureViewModel mFeatureViewModel;

  @Bindable
  protected OnClickListener mNavigationOnClickListener;

  /**
   * The base constructor receives the binding component, the root view and the number of
   * observable fields the subclass tracks; the view arguments are then stored unchanged in the
   * final fields so callers reach them without findViewById.
   */
  protected FeatureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forceUpdate, SwitchCompat switchDemoSubscription, SwitchCompat switchEnableBadges,
      SwitchCompat switchEnableChallenges, SwitchCompat switchEnableDemoNeoSmartBike,
      SwitchCompat switchEnableEdgeStyleNavigation, SwitchCompat switchEnableFiveHoleCrank,
      SwitchCompat switchEnableKeyboardShortcut, SwitchCompat switchEnableNewFirmwareEndpoints,
      SwitchCompat switchEnableSubscriptionApi, SwitchCompat switchEnableVideoDownload,
      SwitchCompat switchFollowingUsers, SwitchCompat switchFtms,
      SwitchCompat switchOverwriteFirmware, SwitchCompat switchSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceUpdate = forceUpdate;
    this.switchDemoSubscription = switchDemoSubscription;
    this.switchEnableBadges = switchEnableBadges;
    this.switchEnableChallenges = switchEnableChallenges;
    this.switchEnableDemoNeoSmartBike = switchEnableDemoNeoSmartBike;
    this.switchEnableEdgeStyleNavigation = switchEnableEdgeStyleNavigation;
    this.switchEnableFiveHoleCrank = switchEnableFiveHoleCrank;
    this.switchEnableKeyboardShortcut = switchEnableKeyboardShortcut;
    this.switchEnableNewFirmwareEndpoints = switchEnableNewFirmwareEndpoints;
    this.switchEnableSubscriptionApi = switchEnableSubscriptionApi;
    this.switchEnableVideoDownload = switchEnableVideoDownload;
    this.switchFollowingUsers = switchFollowingUsers;
    this.switchFtms = switchFtms;
    this.switchOverwriteFirmware = switchOverwriteFirmware;
    this.switchSave = switchSave;
  }

  /**
   * Implemented by the subclass, which decides how the new model reaches the switches and button.
   */
  public abstract void setFeatureViewModel(@Nullable TrainingFeatureViewModel featureViewModel);

  @Nullable
  public TrainingFeatureViewModel getFeatureViewModel() {
    return mFeatureViewModel;
  }

  public abstract void setNavigationOnClickListener(
      @Nullable OnClickListener navigationOnClickListener);

  @Nullable
  public OnClickListener getNavigationOnClickListener() {
    return mNavigationOnClickListener;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent(); attachToRoot
   * true adds the inflated layout to root, false only uses root to resolve the layout params.
   */
  @NonNull
  public static FeatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.feature_activity and returns the binding created for it;
    // the cast assumes that binding is a FeatureActivityBinding.
    return (FeatureActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the layout is inflated detached and the caller must add
    // the returned root view itself.
    return (FeatureActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feature_activity, null, false, component);
  }

  @NonNull
  public static FeatureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the feature_activity id so the base class builds the binding for that layout around
    // the given, already inflated view.
    return (FeatureActivityBinding)bind(component, view, R.layout.feature_activity);
  }
}
