/*
 * Declares the abstract binding for the toolbar layout. It has two public views found by id and
 * five bindable variables: title, navigation icon, navigation click, action title and action
 * click. Each variable has an abstract setter and a plain getter. ToolbarBindingImpl implements
 * each setter to store the value and schedule a rebind that writes it into tacxToolbar or
 * toolbarAction. The static factories inflate R.layout.toolbar or bind an existing view, and the
 * forms without a component argument pass DataBindingUtil's default component.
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
 * Base binding for R.layout.toolbar, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass takes it from the mapped bindings and passes it to the
     * constructor, so callers can use it right after inflate.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar tacxToolbar;

    /**
     * Receives the action title and the action click listener, and is hidden while the action
     * title is null.
     */
    @NonNull
    public final android.widget.TextView toolbarAction;

    /**
     * Typed Object so that a caller may pass any value; only its toString result reaches the
     * toolbar.
     */
    @Bindable
    protected java.lang.Object mTitle;

    @Bindable
    protected android.graphics.drawable.Drawable mNavigationIcon;

    @Bindable
    protected android.view.View.OnClickListener mNavigationOnClickListener;

    /**
     * A null action title hides toolbarAction rather than showing empty text.
     */
    @Bindable
    protected java.lang.String mActionTitle;

    @Bindable
    protected android.view.View.OnClickListener mActionOnClickListener;

    /**
     * The views arrive already cast from the subclass's binding array: slot 1 is the toolbar and
     * slot 2 is the action text.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar tacxToolbar, android.widget.TextView toolbarAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tacxToolbar = tacxToolbar;
        this.toolbarAction = toolbarAction;
    }

    public abstract void setTitle(@Nullable java.lang.Object title);

    @Nullable
    public java.lang.Object getTitle() {
        // The raw value last set, not the string shown on the toolbar.
        return mTitle;
    }

    public abstract void setNavigationIcon(@Nullable android.graphics.drawable.Drawable navigationIcon);

    @Nullable
    public android.graphics.drawable.Drawable getNavigationIcon() {
        return mNavigationIcon;
    }

    public abstract void setNavigationOnClickListener(@Nullable android.view.View.OnClickListener navigationOnClickListener);

    @Nullable
    public android.view.View.OnClickListener getNavigationOnClickListener() {
        return mNavigationOnClickListener;
    }

    public abstract void setActionTitle(@Nullable java.lang.String actionTitle);

    @Nullable
    public java.lang.String getActionTitle() {
        return mActionTitle;
    }

    public abstract void setActionOnClickListener(@Nullable android.view.View.OnClickListener actionOnClickListener);

    @Nullable
    public android.view.View.OnClickListener getActionOnClickListener() {
        return mActionOnClickListener;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.toolbar and returns the binding the library creates for it.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // bind maps the view as R.layout.toolbar, and the cast holds for the binding the library
        // builds for that layout.
        return (ToolbarBinding) bind(component, view, R.layout.toolbar);
    }
}
