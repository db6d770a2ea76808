/*
 * Abstract binding type for the participant_list_item_group layout. It holds a bindable
 * GroupLabelParticipantListItemViewModel and exposes no view fields. The static inflate and bind
 * overloads call ViewDataBinding with this layout id; those without a component pass
 * DataBindingUtil's default component.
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
import tacx.unified.training.ui.training.modern.common.participants.GroupLabelParticipantListItemViewModel;

public abstract class ParticipantListItemGroupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; it stays null until the first call.
     */
    @Bindable
    protected GroupLabelParticipantListItemViewModel mViewModel;

    protected ParticipantListItemGroupBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable GroupLabelParticipantListItemViewModel viewModel);

    /**
     * Returns the last view model set, or null when none has been set.
     */
    @Nullable
    public GroupLabelParticipantListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ParticipantListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipantListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the returned root view
        // is left unattached.
        return (ParticipantListItemGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.participant_list_item_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParticipantListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipantListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent; the caller attaches the root view itself.
        return (ParticipantListItemGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.participant_list_item_group, null, false, bindingComponent);
    }
    @NonNull
    public static ParticipantListItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipantListItemGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated participant_list_item_group view instead of inflating a new
        // one.
        return (ParticipantListItemGroupBinding)bind(bindingComponent, view, R.layout.participant_list_item_group);
    }
}
