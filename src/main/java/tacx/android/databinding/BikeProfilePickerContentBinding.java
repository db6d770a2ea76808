/*
 * Typed base binding for the bike_profile_picker_content layout, exposing the included card's
 * binding and a bindable BikeProfilesViewModel that the concrete subclass applies. The static bind
 * and inflate overloads all end in the library's bind or inflateInternal with this layout id and
 * cast the result, using DataBindingUtil's default component when none is given.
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
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;

public abstract class BikeProfilePickerContentBinding extends ViewDataBinding {

    /**
     * The included card's own binding; the implementation registers it as a contained binding and
     * forwards the view model to it.
     */
    @NonNull
    public final BikeProfilePickerCardBinding bikeProfilePickerCard;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and executeBindings.
     */
    @Bindable
    protected BikeProfilesViewModel mViewModel;

    /**
     * The content implementation passes a localFieldCount of 2, one slot for the card and one for
     * the view model's observable.
     */
    protected BikeProfilePickerContentBinding(final Object bindingComponent, final View root, final int localFieldCount, final BikeProfilePickerCardBinding bikeProfilePickerCard) {
        super(bindingComponent, root, localFieldCount);
        this.bikeProfilePickerCard = bikeProfilePickerCard;
    }

    public static BikeProfilePickerContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeProfilePickerContentBinding bind(@NonNull final View view, final Object component) {
        // The cast assumes the view was inflated from bike_profile_picker_content.
        return (BikeProfilePickerContentBinding) bind(component, view, R.layout.bike_profile_picker_content);
    }

    @NonNull
    public static BikeProfilePickerContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BikeProfilePickerContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the model, sets bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BikeProfilesViewModel viewModel);

    @Nullable
    public BikeProfilesViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    @Deprecated
    public static BikeProfilePickerContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate.
        return (BikeProfilePickerContentBinding) inflateInternal(inflater, R.layout.bike_profile_picker_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BikeProfilePickerContentBinding inflate(@NonNull final LayoutInflater inflater, final Object component) {
        // Inflates with no parent and without attaching.
        return (BikeProfilePickerContentBinding) inflateInternal(inflater, R.layout.bike_profile_picker_content, null, false, component);
    }
}
