/*
 * Declares the binding type for the graph statistics layout, which holds two unit type view
 * models, one for distance and one for duration. The graph section binding sets both on its
 * included instance. The static inflate and bind factories resolve to the
 * activity_moderndetails_section_graph_statistics layout and use the default DataBindingComponent
 * when none is passed.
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
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;

public abstract class ActivityModerndetailsSectionGraphStatisticsBinding extends ViewDataBinding {

  @Bindable
  protected ConstantUnitTypeViewModel mDistanceViewModel;

  @Bindable
  protected ConstantUnitTypeViewModel mDurationViewModel;

  protected ActivityModerndetailsSectionGraphStatisticsBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model and schedules a rebind of this layout;
   * getDistanceViewModel returns the stored field without doing so.
   */
  public abstract void setDistanceViewModel(@Nullable ConstantUnitTypeViewModel distanceViewModel);

  @Nullable
  public ConstantUnitTypeViewModel getDistanceViewModel() {
    return mDistanceViewModel;
  }

  public abstract void setDurationViewModel(@Nullable ConstantUnitTypeViewModel durationViewModel);

  @Nullable
  public ConstantUnitTypeViewModel getDurationViewModel() {
    return mDurationViewModel;
  }

  @NonNull
  public static ActivityModerndetailsSectionGraphStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModerndetailsSectionGraphStatisticsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, with its root
    // layout params not resolved against a container.
    return ViewDataBinding
        .<ActivityModerndetailsSectionGraphStatisticsBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_graph_statistics, null, false, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionGraphStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModerndetailsSectionGraphStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding
        .<ActivityModerndetailsSectionGraphStatisticsBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_graph_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionGraphStatisticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsSectionGraphStatisticsBinding bind(View view,
      Object component) {
    // The layout id lets the lookup match the view to this layout before the result is cast to
    // this abstract type.
    return (ActivityModerndetailsSectionGraphStatisticsBinding) bind(component, view, R.layout.activity_moderndetails_section_graph_statistics);
  }
}
