/*
 * Abstract binding type for the participant_list_activity layout. It exposes the participants
 * RecyclerView and a bindable ParticipantListViewModel, and leaves setViewModel to the concrete
 * subclass. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id; the overloads without a component pass DataBindingUtil's default component.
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
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListViewModel;

public abstract class ParticipantListActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView participantsRecycler;


    /**
     * Written by the subclass's setViewModel; getViewModel returns whatever was last set, which is
     * null before the first call.
     */
    @Bindable
    protected ParticipantListViewModel mViewModel;

    protected ParticipantListActivityBinding(Object _bindingComponent, View _root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView participantsRecycler
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.participantsRecycler = participantsRecycler;
    }
    public abstract void setViewModel(@Nullable ParticipantListViewModel viewModel);

    @Nullable
    public ParticipantListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ParticipantListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipantListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to a binding of this type.
        return (ParticipantListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.participant_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParticipantListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipantListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view
        // somewhere itself.
        return (ParticipantListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.participant_list_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ParticipantListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipantListActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated participant_list_activity view instead of inflating a new one.
        return (ParticipantListActivityBinding)bind(bindingComponent, view, R.layout.participant_list_activity);
    }
}
