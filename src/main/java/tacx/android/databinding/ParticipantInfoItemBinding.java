/*
 * Abstract binding for the participant_info_item layout, holding one bindable
 * LiveTrainingParticipantIndicatorViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.participant_info_item, and every bind overload ends in bind with the same id. The short
 * overloads supply DataBindingUtil's default component and, for inflate, a null parent with no
 * attaching. Setting the model is left to the concrete subclass.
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
import tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel;

public abstract class ParticipantInfoItemBinding extends ViewDataBinding {
    @NonNull
    public static ParticipantInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParticipantInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParticipantInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Without a parent, the returned tree is not attached to any view group.
        return inflate(inflater, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ParticipantInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ParticipantInfoItemBinding) inflateInternal(inflater, R.layout.participant_info_item, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ParticipantInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParticipantInfoItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ParticipantInfoItemBinding) bind(_bindingComponent, view, R.layout.participant_info_item);
    }
    @Nullable
    public LiveTrainingParticipantIndicatorViewModel getViewModel() {
        return mViewModel;
    };
    /**
     * Implemented by the subclass so that storing the model also marks its views dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LiveTrainingParticipantIndicatorViewModel viewModel);

    protected ParticipantInfoItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Bindable protected LiveTrainingParticipantIndicatorViewModel mViewModel;

}
