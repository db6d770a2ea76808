/*
 * Gives typed access to a ViewPager and a NonTouchableTabLayout from the
 * modern_training_unit_statistic_list layout, and offers factory methods that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. Every
 * path ends in the base class's inflateInternal or bind with the same layout id. The view lookup
 * and the rebinding logic are left to the concrete subclass.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tacx.android.view.NonTouchableTabLayout;

public abstract class ModernTrainingUnitStatisticListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager unitStatisticList;

  @NonNull
  public final NonTouchableTabLayout unitStatisticListIndicator;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields, and both views arrive already found in the inflated hierarchy.
   */
  protected ModernTrainingUnitStatisticListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager unitStatisticList,
      NonTouchableTabLayout unitStatisticListIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitStatisticList = unitStatisticList;
    this.unitStatisticListIndicator = unitStatisticListIndicator;
  }

  @NonNull
  public static ModernTrainingUnitStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingUnitStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is an instance of this class;
    // with attachToRoot false the parent only supplies layout parameters.
    return (ModernTrainingUnitStatisticListBinding)inflateInternal(inflater, tacx.android.R.layout.modern_training_unit_statistic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingUnitStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingUnitStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without parent layout parameters, so
    // the caller must add it to a container itself.
    return (ModernTrainingUnitStatisticListBinding)inflateInternal(inflater, tacx.android.R.layout.modern_training_unit_statistic_list, null, false, component);
  }

  public static ModernTrainingUnitStatisticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingUnitStatisticListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, because the base bind picks the
    // binding class by that layout id.
    return (ModernTrainingUnitStatisticListBinding)bind(component, view, tacx.android.R.layout.modern_training_unit_statistic_list);
  }
}
