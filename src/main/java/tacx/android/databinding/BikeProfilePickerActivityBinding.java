/*
 * Declares the picker screen's binding: a handle to the included content binding, the bindable
 * view model, and factory methods that inflate the layout or bind an existing view, each returning
 * this type. The deprecated overloads take an explicit component, and the other overloads pass
 * DataBindingUtil's default component to them.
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

/**
 * Base binding for R.layout.bike_profile_picker_activity, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class BikeProfilePickerActivityBinding extends ViewDataBinding {
    /**
     * Binding of the included content layout, fixed at construction.
     */
    @NonNull
    public final tacx.android.databinding.BikeProfilePickerContentBinding bikeProfilePickerContent;

    @Bindable
    protected tacx.unified.training.ui.settings.training.BikeProfilesViewModel mViewModel;

    protected BikeProfilePickerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, tacx.android.databinding.BikeProfilePickerContentBinding bikeProfilePickerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeProfilePickerContent = bikeProfilePickerContent;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.training.BikeProfilesViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.training.BikeProfilesViewModel getViewModel() {
        // Returns whatever was last stored, which is null until a model is stored.
        return mViewModel;
    }

    @NonNull
    public static BikeProfilePickerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeProfilePickerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates bike_profile_picker_activity under root and returns its binding, typed as this
        // class.
        return ViewDataBinding.<BikeProfilePickerActivityBinding>inflateInternal(inflater, R.layout.bike_profile_picker_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BikeProfilePickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeProfilePickerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated and left unattached.
        return ViewDataBinding.<BikeProfilePickerActivityBinding>inflateInternal(inflater, R.layout.bike_profile_picker_activity, null, false, component);
    }

    public static BikeProfilePickerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeProfilePickerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout's id on the given view and casts it to this type.
        return (BikeProfilePickerActivityBinding) bind(component, view, R.layout.bike_profile_picker_activity);
    }
}
