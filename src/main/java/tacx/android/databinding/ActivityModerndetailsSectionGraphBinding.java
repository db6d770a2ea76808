/*
 * Declares the binding type for the graph section layout. It exposes the included graph layout's
 * binding as entityDetailsGraph and holds a graph section view model. The static inflate and bind
 * factories pass the default DataBindingComponent when none is given. All of them resolve to the
 * activity_moderndetails_section_graph layout.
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
import tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel;

public abstract class ActivityModerndetailsSectionGraphBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected GraphSectionViewModel mViewModel;
  /**
   * Set once by the constructor from the included layout's binding, so callers can reach the
   * graph's views and variables through it without a fresh lookup.
   */
  @NonNull
  public final EntityDetailsGraphBinding entityDetailsGraph;
  protected ActivityModerndetailsSectionGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EntityDetailsGraphBinding entityDetailsGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityDetailsGraph = entityDetailsGraph;
  }
  /**
   * The concrete binding stores the model and schedules a rebind, while getViewModel returns the
   * field without triggering one.
   */
  public abstract void setViewModel(@Nullable GraphSectionViewModel viewModel);
  @Nullable
  public GraphSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModerndetailsSectionGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityModerndetailsSectionGraphBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityModerndetailsSectionGraphBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_graph, null, false, component);
  }
  @NonNull
  public static ActivityModerndetailsSectionGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityModerndetailsSectionGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityModerndetailsSectionGraphBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_graph, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityModerndetailsSectionGraphBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityModerndetailsSectionGraphBinding bind(View view, Object component) {
    return (ActivityModerndetailsSectionGraphBinding) bind(component, view, R.layout.activity_moderndetails_section_graph);
  }
}
