/*
 * Declares the data-binding type for the garmin_login_activity layout, holding a
 * GarminLoginViewModel that the concrete binding applies through setViewModel. Static inflate and
 * bind helpers create the binding or attach it to an existing view, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import tacx.unified.training.ui.migration.pages.GarminLoginViewModel;

public abstract class GarminLoginActivityBinding extends ViewDataBinding {
    @Bindable
    protected GarminLoginViewModel mViewModel;

    protected GarminLoginActivityBinding(Object localFieldCount, View rootView, int localField) {
        // Passes its arguments straight to ViewDataBinding in the same order.
        super(localFieldCount, rootView, localField);
    }

    public static GarminLoginActivityBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and unattached, through the component overload at the end of
        // the class.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GarminLoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable GarminLoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The result is cast to this type, so the layout must map to a GarminLoginActivityBinding.
     */
    @Deprecated
    public static GarminLoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localComponent) {
        return (GarminLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.garmin_login_activity, root, attachToRoot, localComponent);
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GarminLoginViewModel viewModel);

    public static GarminLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarminLoginActivityBinding bind(@NonNull View view, Object localComponent) {
        // Binds an already inflated view, and the cast holds only if that view came from
        // garmin_login_activity.
        return (GarminLoginActivityBinding)bind(localComponent, view, R.layout.garmin_login_activity);
    }

    @Deprecated
    public static GarminLoginActivityBinding inflate(LayoutInflater inflater, Object localComponent) {
        return (GarminLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.garmin_login_activity, null, false, localComponent);
    }
}
