/*
 * Abstract base of the bike profile list item binding, with two variables: the item's BikeProfile
 * and a BikeProfilesViewModel. Each has a getter and an abstract setter left to a subclass. Static
 * inflate overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads, which inflate R.layout.bike_profile_list_item through inflateInternal, and bind wraps
 * a view already inflated from that layout.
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
 * Base binding for R.layout.bike_profile_list_item, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class BikeProfileListItemBinding extends ViewDataBinding {
    @Bindable
    protected tacx.unified.training.data.user.BikeProfile mBikeProfile;

    @Bindable
    protected tacx.unified.training.ui.settings.training.BikeProfilesViewModel mBikeProfilesViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observed fields the
     * subclass tracks.
     */
    protected BikeProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBikeProfile(@Nullable tacx.unified.training.data.user.BikeProfile bikeProfile);

    @Nullable
    public tacx.unified.training.data.user.BikeProfile getBikeProfile() {
        return mBikeProfile;
    }

    public abstract void setBikeProfilesViewModel(@Nullable tacx.unified.training.ui.settings.training.BikeProfilesViewModel bikeProfilesViewModel);

    @Nullable
    public tacx.unified.training.ui.settings.training.BikeProfilesViewModel getBikeProfilesViewModel() {
        return mBikeProfilesViewModel;
    }

    @NonNull
    public static BikeProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, is the parent the item is
        // added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BikeProfileListItemBinding>inflateInternal(inflater, R.layout.bike_profile_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BikeProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BikeProfileListItemBinding>inflateInternal(inflater, R.layout.bike_profile_list_item, null, false, component);
    }

    public static BikeProfileListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeProfileListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for a view inflated from this layout, since the binding is looked up by
        // the layout id.
        return (BikeProfileListItemBinding) bind(component, view, R.layout.bike_profile_list_item);
    }
}
