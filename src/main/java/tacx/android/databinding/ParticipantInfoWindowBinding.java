/*
 * Abstract binding for the participant_info_window layout, holding a bindable
 * LiveTrainingParticipantViewModel and exposing five named views as public final fields. The
 * inflate overloads end in inflateInternal with R.layout.participant_info_window, and the bind
 * overloads wrap an existing view, filling in DataBindingUtil's default component when none is
 * given. The constructor stores whatever views the subclass passes. setViewModel is left abstract
 * so the subclass can also mark its views dirty.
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
import tacx.unified.training.ui.live.LiveTrainingParticipantViewModel;

public abstract class ParticipantInfoWindowBinding extends ViewDataBinding {
    @NonNull
    public static ParticipantInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParticipantInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParticipantInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with no attaching returns the inflated tree on its own.
        return inflate(inflater, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ParticipantInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ParticipantInfoWindowBinding) inflateInternal(inflater, R.layout.participant_info_window, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ParticipantInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParticipantInfoWindowBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ParticipantInfoWindowBinding) bind(_bindingComponent, view, R.layout.participant_info_window);
    }
    /**
     * Returns the model last stored by the subclass's setViewModel; null before any is set.
     */
    @Nullable
    public LiveTrainingParticipantViewModel getViewModel() {
        return mViewModel;
    };
    public abstract void setViewModel(@Nullable LiveTrainingParticipantViewModel viewModel);

    /**
     * _localFieldCount is the number of observables the subclass registers (three in
     * ParticipantInfoWindowBindingImpl); the view arguments are stored as given, with no checks.
     */
    protected ParticipantInfoWindowBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineHorizontal
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineVertical
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , @NonNull android.widget.ImageView profilePicture
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.linearLayout = linearLayout;
        this.profilePicture = profilePicture;
        this.recyclerView = recyclerView;
    }

    @Bindable protected LiveTrainingParticipantViewModel mViewModel;

    /**
     * Set once in the constructor. ParticipantInfoWindowBindingImpl passes null for both
     * guidelines and for profilePicture, so only linearLayout and recyclerView hold views there.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineHorizontal;
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    public final android.widget.ImageView profilePicture;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
