/*
 * Declares the typed binding for the front-customise page layout. It exposes the gear view and the
 * hint container as fields and holds the view model that the concrete subclass pushes into the
 * views. Callers get an instance through one of the static inflate or bind methods, each tied to
 * this one layout resource. They then call setViewModel, whose body lives in the subclass, and can
 * read the model back through getViewModel.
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

public abstract class VirtualGearsFrontCustomisePageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final GearView gearView;
    @NonNull
    public final LinearLayout hintContainer;

    @Bindable
    protected VirtualGearsV2ViewModel mViewModel;

    protected VirtualGearsFrontCustomisePageFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GearView gearView,
            LinearLayout hintContainer) {
        // _localFieldCount sets how many observable slots the superclass keeps for change
        // listeners; the subclass passes 1.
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
    public static VirtualGearsFrontCustomisePageFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated view is added
        // to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualGearsFrontCustomisePageFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding
                .<VirtualGearsFrontCustomisePageFragmentBinding>inflateInternal(inflater,
                        R.layout.virtual_gears_front_customise_page_fragment, root, attachToRoot,
                        component);
    }

    @NonNull
    public static VirtualGearsFrontCustomisePageFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualGearsFrontCustomisePageFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
                .<VirtualGearsFrontCustomisePageFragmentBinding>inflateInternal(inflater,
                        R.layout.virtual_gears_front_customise_page_fragment, null, false,
                        component);
    }

    @NonNull
    public static VirtualGearsFrontCustomisePageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualGearsFrontCustomisePageFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a view inflated from this layout, so the
        // library maps it to this binding class.
        return (VirtualGearsFrontCustomisePageFragmentBinding) bind(component, view,
                R.layout.virtual_gears_front_customise_page_fragment);
    }
}
