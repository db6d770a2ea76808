/*
 * Declares the binding for the tablet dialog's toolbar layout: the toolbar view exposed by id, a
 * bindable title with its getter and an abstract setter, and static factories that inflate the
 * layout or bind an existing view. ModernMergeToolbarTabletDialogBindingImpl supplies the toolbar
 * from binding slot 1 and copies the title onto it.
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
 * Base binding for R.layout.modern_merge_toolbar_tablet_dialog, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ModernMergeToolbarTabletDialogBinding extends ViewDataBinding {
    /**
     * Found by its id R.id.tacx_toolbar and fixed at construction.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar tacxToolbar;

    @Bindable
    protected java.lang.String mTitle;

    protected ModernMergeToolbarTabletDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar tacxToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The toolbar is stored in a final field, so the reference cannot change after
        // construction.
        this.tacxToolbar = tacxToolbar;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        // Null until a title is stored.
        return mTitle;
    }

    @NonNull
    public static ModernMergeToolbarTabletDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernMergeToolbarTabletDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout under root, attached only when attachToRoot is true.
        return ViewDataBinding.<ModernMergeToolbarTabletDialogBinding>inflateInternal(inflater, R.layout.modern_merge_toolbar_tablet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ModernMergeToolbarTabletDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModernMergeToolbarTabletDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached.
        return ViewDataBinding.<ModernMergeToolbarTabletDialogBinding>inflateInternal(inflater, R.layout.modern_merge_toolbar_tablet_dialog, null, false, component);
    }

    public static ModernMergeToolbarTabletDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModernMergeToolbarTabletDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding found on the view for this layout's id, cast to this type.
        return (ModernMergeToolbarTabletDialogBinding) bind(component, view, R.layout.modern_merge_toolbar_tablet_dialog);
    }
}
