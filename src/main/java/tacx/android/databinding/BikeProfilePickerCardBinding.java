/*
 * Typed base binding for the bike_profile_picker_card layout, exposing the message TextView and a
 * bindable BikeProfilesViewModel that the concrete subclass sets and applies. Every static bind
 * and inflate overload ends in the library's bind or inflateInternal with this layout id and casts
 * the result; the overloads without a component use DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;

public abstract class BikeProfilePickerCardBinding extends ViewDataBinding {

    /**
     * Public so holders of the binding can reach the message view directly; the subclass supplies
     * it from binding slot 3.
     */
    @NonNull
    public final TextView customBikeProfileMessage;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and executeBindings.
     */
    @Bindable
    protected BikeProfilesViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observer slots to reserve; the card
     * implementation passes 0.
     */
    protected BikeProfilePickerCardBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView customBikeProfileMessage) {
        super(bindingComponent, root, localFieldCount);
        this.customBikeProfileMessage = customBikeProfileMessage;
    }

    public static BikeProfilePickerCardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeProfilePickerCardBinding bind(@NonNull final View view, final Object component) {
        // The cast assumes the view was inflated from bike_profile_picker_card.
        return (BikeProfilePickerCardBinding) bind(component, view, R.layout.bike_profile_picker_card);
    }

    @NonNull
    public static BikeProfilePickerCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BikeProfilePickerCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BikeProfilesViewModel viewModel);

    @Nullable
    public BikeProfilesViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    @Deprecated
    public static BikeProfilePickerCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate.
        return (BikeProfilePickerCardBinding) inflateInternal(inflater, R.layout.bike_profile_picker_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BikeProfilePickerCardBinding inflate(@NonNull final LayoutInflater inflater, final Object component) {
        // Inflates with no parent and without attaching.
        return (BikeProfilePickerCardBinding) inflateInternal(inflater, R.layout.bike_profile_picker_card, null, false, component);
    }
}
