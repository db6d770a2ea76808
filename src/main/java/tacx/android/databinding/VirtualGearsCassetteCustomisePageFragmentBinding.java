/*
 * Declares the binding type for the cassette customise page layout, exposing its GearView, its
 * hint container and the bound VirtualGearsV2ViewModel. Static inflate and bind methods create or
 * attach a concrete binding for that layout, and the concrete type supplies setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.virtualgear.GearView;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;

public abstract class VirtualGearsCassetteCustomisePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GearView gearView;

  @NonNull
  public final LinearLayout hintContainer;

  /**
   * Backs getViewModel; it stays null until something assigns it.
   */
  @Bindable
  protected VirtualGearsV2ViewModel mViewModel;

  protected VirtualGearsCassetteCustomisePageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GearView gearView, LinearLayout hintContainer) {
    // _localFieldCount is passed to ViewDataBinding as the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gearView = gearView;
    this.hintContainer = hintContainer;
  }

  public abstract void setViewModel(@Nullable VirtualGearsV2ViewModel viewModel);

  @Nullable
  public VirtualGearsV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VirtualGearsCassetteCustomisePageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualGearsCassetteCustomisePageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the cassette customise layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<VirtualGearsCassetteCustomisePageFragmentBinding>inflateInternal(inflater, R.layout.virtual_gears_cassette_customise_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualGearsCassetteCustomisePageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualGearsCassetteCustomisePageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<VirtualGearsCassetteCustomisePageFragmentBinding>inflateInternal(inflater, R.layout.virtual_gears_cassette_customise_page_fragment, null, false, component);
  }

  public static VirtualGearsCassetteCustomisePageFragmentBinding bind(@NonNull View view) {
    // Binds an existing root view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualGearsCassetteCustomisePageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view as this layout and casts it to this type.
    return (VirtualGearsCassetteCustomisePageFragmentBinding)bind(component, view, R.layout.virtual_gears_cassette_customise_page_fragment);
  }
}
