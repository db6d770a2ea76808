/*
 * Abstract binding for the virtual_gears_customise_fragment layout. It exposes the included tab
 * bar's binding and the view pager, holds the bindable VirtualGearsCustomiseViewModel that
 * subclasses set, and offers static inflate and bind factories. Every factory ends in the data
 * binding library with this layout id. The object returned is whatever subclass the library
 * creates for the inflated view.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VirtualGearsCustomiseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ModernTabBarBinding tabBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected VirtualGearsCustomiseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ModernTabBarBinding tabBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel viewModel);
    @Nullable
    public tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static VirtualGearsCustomiseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VirtualGearsCustomiseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<VirtualGearsCustomiseFragmentBinding>inflateInternal(inflater, tacx.android.R.layout.virtual_gears_customise_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VirtualGearsCustomiseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VirtualGearsCustomiseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached, and layout parameters meant for a parent
        // are not applied.
        return androidx.databinding.ViewDataBinding.<VirtualGearsCustomiseFragmentBinding>inflateInternal(inflater, tacx.android.R.layout.virtual_gears_customise_fragment, null, false, component);
    }
    @NonNull
    public static VirtualGearsCustomiseFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VirtualGearsCustomiseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (VirtualGearsCustomiseFragmentBinding)bind(component, view, tacx.android.R.layout.virtual_gears_customise_fragment);
    }
}
