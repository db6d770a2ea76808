/*
 * Declares the typed binding for the sprocket-customise layout, whose root LinearLayout is exposed
 * as sprocketCustomizeLayout. It also holds the SprocketCustomiseViewModel that the concrete
 * subclass binds into that layout. The static inflate and bind methods are the entry points, each
 * tied to this one layout resource. setViewModel, implemented by the subclass, stores the model
 * and schedules the views to be refreshed.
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
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel;

public abstract class VirtualGearsSprocketCustomizeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sprocketCustomizeLayout;

    @Bindable
    protected SprocketCustomiseViewModel mViewModel;

    protected VirtualGearsSprocketCustomizeLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout sprocketCustomizeLayout) {
        // The subclass passes 3 here, one slot for each observable it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.sprocketCustomizeLayout = sprocketCustomizeLayout;
    }

    public abstract void setViewModel(@Nullable SprocketCustomiseViewModel viewModel);

    @Nullable
    public SprocketCustomiseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VirtualGearsSprocketCustomizeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether root becomes
        // the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualGearsSprocketCustomizeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding
                .<VirtualGearsSprocketCustomizeLayoutBinding>inflateInternal(inflater,
                        R.layout.virtual_gears_sprocket_customize_layout, root, attachToRoot,
                        component);
    }

    @NonNull
    public static VirtualGearsSprocketCustomizeLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualGearsSprocketCustomizeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<VirtualGearsSprocketCustomizeLayoutBinding>inflateInternal(inflater,
                        R.layout.virtual_gears_sprocket_customize_layout, null, false, component);
    }

    @NonNull
    public static VirtualGearsSprocketCustomizeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualGearsSprocketCustomizeLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a view inflated from this layout.
        return (VirtualGearsSprocketCustomizeLayoutBinding) bind(component, view,
                R.layout.virtual_gears_sprocket_customize_layout);
    }
}
