/*
 * Declares the push-notification card's views and its view-model variable, while reading the model
 * and updating the views is left to a subclass that implements setPushNotificationViewModel. All
 * four inflate overloads route to ViewDataBinding.inflateInternal with the
 * fragment_push_notification layout, and both bind overloads route to ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * obtain the concrete binding through these factories and then set the view model; until then the
 * getter returns null.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.arch.presentation.notification.PushNotificationViewModel;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout notificationCard;

  @NonNull
  public final CoordinatorLayout notificationCardContainer;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ConstraintLayout notificationImageWrapper;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Written by the subclass setter and read back by the getter; it stays null until a model is
   * set.
   */
  @Bindable
  protected PushNotificationViewModel mPushNotificationViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already located by the subclass constructor.
   */
  protected FragmentPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout notificationCard, CoordinatorLayout notificationCardContainer,
      TextView notificationDescription, ImageView notificationImage,
      ConstraintLayout notificationImageWrapper, TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCard = notificationCard;
    this.notificationCardContainer = notificationCardContainer;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationImageWrapper = notificationImageWrapper;
    this.notificationTitle = notificationTitle;
  }

  public abstract void setPushNotificationViewModel(
      @Nullable PushNotificationViewModel pushNotificationViewModel);

  @Nullable
  public PushNotificationViewModel getPushNotificationViewModel() {
    return mPushNotificationViewModel;
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library creates, and the generic argument types the
    // result as this class.
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  public static FragmentPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from fragment_push_notification, because
    // bind resolves the binding by that layout id.
    return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
  }
}
