/*
 * Gives callers a typed handle on the participants info layout. It holds a nullable view-model
 * field and an abstract setter for it, plus static factories that either inflate
 * R.layout.modern_participants_info or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, with the default component wherever the caller passes none.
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
 * Base binding for R.layout.modern_participants_info, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ModernParticipantsInfoBinding extends ViewDataBinding {
    @Bindable
    protected tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the participants
     * subclass passes 2.
     */
    protected ModernParticipantsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, flags it dirty and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any; it is read without the
        // binding's lock.
        return mViewModel;
    }

    @NonNull
    public static ModernParticipantsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernParticipantsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, when given, supplies layout params; attachToRoot decides whether the new view is
        // also added to it, as with LayoutInflater.
        return ViewDataBinding.<ModernParticipantsInfoBinding>inflateInternal(inflater, R.layout.modern_participants_info, root, attachToRoot, component);
    }

    @NonNull
    public static ModernParticipantsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernParticipantsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.<ModernParticipantsInfoBinding>inflateInternal(inflater, R.layout.modern_participants_info, null, false, component);
    }

    public static ModernParticipantsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernParticipantsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this type.
        return (ModernParticipantsInfoBinding) bind(component, view, R.layout.modern_participants_info);
    }
}
