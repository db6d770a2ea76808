/*
 * Abstract data-binding base for the activity_item_list_item layout: it exposes a
 * RecyclerViewWorkoutInfoIndicator, an included profile picture binding and one
 * ActivityItemViewModel variable. Both view references are final and come from the concrete
 * subclass's constructor. All static factories resolve to inflateInternal or bind with
 * R.layout.activity_item_list_item. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.unified.training.ui.activity.ActivityItemViewModel;

public abstract class ActivityItemListItemBinding extends ViewDataBinding {
  /**
   * Indicator list view taken from the inflated layout and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerViewWorkoutInfoIndicator recyclerIndicators;

  /**
   * Binding of the included profile picture layout, exposed so callers can reach its views or
   * variables directly.
   */
  @NonNull
  public final ProfilePictureBinding workoutDetailsActivityProfile;

  /**
   * Null until the subclass setter runs; the getter returns the last value set.
   */
  @Bindable
  protected ActivityItemViewModel mActivityItemViewModel;

  /**
   * The subclass passes the views it mapped from the layout; both are stored unchanged and cannot
   * be swapped later.
   */
  protected ActivityItemListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewWorkoutInfoIndicator recyclerIndicators,
      ProfilePictureBinding workoutDetailsActivityProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerIndicators = recyclerIndicators;
    this.workoutDetailsActivityProfile = workoutDetailsActivityProfile;
  }

  /**
   * Implementations store the view model and request a rebind; views update only on the next
   * binding pass.
   */
  public abstract void setActivityItemViewModel(@Nullable ActivityItemViewModel activityItemViewModel);

  @Nullable
  public ActivityItemViewModel getActivityItemViewModel() {
    return mActivityItemViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityItemListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the item root gets no layout parameters from a list container.
   */
  @NonNull
  public static ActivityItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityItemListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_item_list_item layout, because the lookup
   * uses that layout id.
   */
  public static ActivityItemListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the binding found for this layout must be an ActivityItemListItemBinding.
   */
  @Deprecated
  public static ActivityItemListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemListItemBinding)bind(component, view, R.layout.activity_item_list_item);
  }
}
