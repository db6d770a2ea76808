/*
 * Declares the typed handle for the loading challenges layout. It exposes no view fields, only one
 * bindable boolean, visible, with an abstract setter. Instances come from the inflate overloads,
 * which inflate R.layout.view_loading_challenges, or from bind on a view inflated from that
 * layout. The overloads without a component forward DataBindingUtil.getDefaultComponent().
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
 * Base binding for R.layout.view_loading_challenges, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ViewLoadingChallengesBinding extends ViewDataBinding {
    /**
     * False until setVisible runs; getVisible returns the stored value unchanged.
     */
    @Bindable
    protected boolean mVisible;

    /**
     * There are no view parameters, because the concrete binding maps no views with ids.
     */
    protected ViewLoadingChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the flag and schedules the pass that applies it to the root
     * view.
     */
    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static ViewLoadingChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLoadingChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root lets the inflater take layout params from it even when attachToRoot is
        // false.
        return ViewDataBinding.<ViewLoadingChallengesBinding>inflateInternal(inflater, R.layout.view_loading_challenges, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLoadingChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLoadingChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view stays unattached and gets no container layout params.
        return ViewDataBinding.<ViewLoadingChallengesBinding>inflateInternal(inflater, R.layout.view_loading_challenges, null, false, component);
    }

    public static ViewLoadingChallengesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingChallengesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLoadingChallengesBinding) bind(component, view, R.layout.view_loading_challenges);
    }
}
