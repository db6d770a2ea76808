/*
 * Declares the data-binding type for the glossary_list_activity layout. It exposes the included
 * settings group as childSettings and holds a GlossaryListViewModel that the concrete binding
 * applies through setViewModel. Its static inflate and bind helpers create the binding or attach
 * it to an existing view, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import tacx.unified.training.ui.settings.glossary.GlossaryListViewModel;

public abstract class GlossaryListActivityBinding extends ViewDataBinding {
    /**
     * Binding of the included vertical settings group, set once by the constructor.
     */
    @NonNull
    public final SettingsGroupVerticalBinding childSettings;
    @Bindable
    protected GlossaryListViewModel mViewModel;

    protected GlossaryListActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        SettingsGroupVerticalBinding childSettings
    ) {
        // _localFieldCount is how many observables the concrete binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.childSettings = childSettings;
    }

    @Nullable
    public GlossaryListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GlossaryListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GlossaryListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires that the layout maps to a GlossaryListActivityBinding.
        return (GlossaryListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.glossary_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GlossaryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GlossaryListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GlossaryListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.glossary_list_activity, null, false, component);
    }

    @NonNull
    public static GlossaryListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GlossaryListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must come from glossary_list_activity for the cast to
        // hold.
        return (GlossaryListActivityBinding)bind(component, view, R.layout.glossary_list_activity);
    }

    /**
     * Implemented by the concrete binding to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable GlossaryListViewModel viewModel);
}
