/*
 * Declares the typed binding for the virtual gear preset picker screen. It holds the included
 * content binding and a bindable view model that concrete implementations push into the layout.
 * The static inflate and bind methods fill in the default binding component when none is given.
 * They leave it to the base ViewDataBinding to inflate the layout and create the implementation
 * matching the inflated layout variant.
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
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel;

public abstract class VirtualGearPresetPickerActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout. The implementations pass the view model into it
   * whenever the view model changes or everything is invalidated.
   */
  @NonNull
  public final VirtualGearPresetPickerContentBinding virtualGearSettingsContent;

  /**
   * Written only by the setViewModel implementations. It is null until one of them runs, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected VirtualGearPresetPickerViewModel mViewModel;

  protected VirtualGearPresetPickerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VirtualGearPresetPickerContentBinding virtualGearSettingsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.virtualGearSettingsContent = virtualGearSettingsContent;
  }

  public abstract void setViewModel(@Nullable VirtualGearPresetPickerViewModel viewModel);

  @Nullable
  public VirtualGearPresetPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VirtualGearPresetPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component. The layout id decides
    // which implementation the base class builds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualGearPresetPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualGearPresetPickerActivityBinding>inflateInternal(inflater, R.layout.virtual_gear_preset_picker_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualGearPresetPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualGearPresetPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VirtualGearPresetPickerActivityBinding>inflateInternal(inflater, R.layout.virtual_gear_preset_picker_activity, null, false, component);
  }

  /**
   * Uses the default component; the overload below does the lookup.
   */
  public static VirtualGearPresetPickerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualGearPresetPickerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class finds or creates the binding for view against this layout id. The cast
    // expects that binding to be of this type.
    return (VirtualGearPresetPickerActivityBinding)bind(component, view, R.layout.virtual_gear_preset_picker_activity);
  }
}
