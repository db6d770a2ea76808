/*
 * Base type for bindings of the bottom_menu_header layout, exposing its indicator ImageView, its
 * top LinearLayout and a nullable menuExpanded value. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those resolve
 * the concrete binding for the layout through ViewDataBinding. Subclasses supply setMenuExpanded.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class BottomMenuHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView menuIndicator;

    @NonNull
    public final LinearLayout menuTop;

    /**
     * Null is allowed; getMenuExpanded returns the value unchanged.
     */
    @Bindable
    protected Boolean mMenuExpanded;

    protected BottomMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView menuIndicator, LinearLayout menuTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuIndicator = menuIndicator;
        this.menuTop = menuTop;
    }

    public abstract void setMenuExpanded(@Nullable Boolean menuExpanded);

    @Nullable
    public Boolean getMenuExpanded() {
        return mMenuExpanded;
    }

    @NonNull
    public static BottomMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<BottomMenuHeaderBinding>inflateInternal(inflater, R.layout.bottom_menu_header, root, attachToRoot, component);
    }

    @NonNull
    public static BottomMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<BottomMenuHeaderBinding>inflateInternal(inflater, R.layout.bottom_menu_header, null, false, component);
    }

    @NonNull
    public static BottomMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a bottom_menu_header layout.
        return (BottomMenuHeaderBinding)bind(component, view, R.layout.bottom_menu_header);
    }
}
