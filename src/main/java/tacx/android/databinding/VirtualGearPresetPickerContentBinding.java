/*
 * Declares the typed binding for the preset picker content layout. It holds a recycler view, a
 * frame layout, a fragment container view and an included sprocket-customize binding, plus a
 * bindable view model that concrete implementations apply. The static inflate and bind methods
 * supply the default binding component. They rely on the base ViewDataBinding to inflate the
 * layout or find the binding for an existing view. The picker activity bindings pass their view
 * model down to it through setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel;

public abstract class VirtualGearPresetPickerContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gearPreselects;

  @NonNull
  public final FrameLayout presetPickerContent;

  /**
   * Binding of a nested included layout. It has its own bindings rather than being a plain view.
   */
  @NonNull
  public final VirtualGearsSprocketCustomizeLayoutBinding sprocketCustomizeLayout;

  @NonNull
  public final FragmentContainerView virtualGearsCustomiseFragment;

  /**
   * Null until setViewModel runs. The activity binding sets it each time its own view model
   * changes or on full invalidation.
   */
  @Bindable
  protected VirtualGearPresetPickerViewModel mViewModel;

  protected VirtualGearPresetPickerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gearPreselects, FrameLayout presetPickerContent,
      VirtualGearsSprocketCustomizeLayoutBinding sprocketCustomizeLayout,
      FragmentContainerView virtualGearsCustomiseFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gearPreselects = gearPreselects;
    this.presetPickerContent = presetPickerContent;
    this.sprocketCustomizeLayout = sprocketCustomizeLayout;
    this.virtualGearsCustomiseFragment = virtualGearsCustomiseFragment;
  }

  public abstract void setViewModel(@Nullable VirtualGearPresetPickerViewModel viewModel);

  @Nullable
  public VirtualGearPresetPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static VirtualGearPresetPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualGearPresetPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualGearPresetPickerContentBinding>inflateInternal(inflater, R.layout.virtual_gear_preset_picker_content, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualGearPresetPickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualGearPresetPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, using the given component instead of the default.
    return ViewDataBinding.<VirtualGearPresetPickerContentBinding>inflateInternal(inflater, R.layout.virtual_gear_preset_picker_content, null, false, component);
  }

  /**
   * Uses the default component and delegates to the overload below.
   */
  public static VirtualGearPresetPickerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualGearPresetPickerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base class finds or builds for view against this layout id, cast to
    // this type.
    return (VirtualGearPresetPickerContentBinding)bind(component, view, R.layout.virtual_gear_preset_picker_content);
  }
}
