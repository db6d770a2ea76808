/*
 * Abstract binding for the map section layout, holding the MapView and the map section view model.
 * Its static inflate and bind methods all create instances from
 * activity_moderndetails_section_map. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or
 * bind. Subclasses implement setViewModel.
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

import com.google.android.gms.maps.MapView;

import tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityModerndetailsSectionMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  /**
   * Stays null until a subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected MapSectionViewModel mViewModel;

  protected ActivityModerndetailsSectionMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  public abstract void setViewModel(@Nullable MapSectionViewModel viewModel);

  @Nullable
  public MapSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModerndetailsSectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityModerndetailsSectionMapBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned binding's root view is still detached.
    return ViewDataBinding.<ActivityModerndetailsSectionMapBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_map, null, false, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the map layout; a view from another layout gives
    // a binding of a different type.
    return (ActivityModerndetailsSectionMapBinding)bind(component, view, tacx.android.R.layout.activity_moderndetails_section_map);
  }
}
