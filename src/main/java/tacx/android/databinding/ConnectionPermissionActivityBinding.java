/*
 * Declares the typed binding for the connection_permission_activity layout. It holds a final
 * reference to each view in that layout and the bindable ConnectionPermissionViewModel, and leaves
 * setViewModel to ConnectionPermissionActivityBindingImpl. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and
 * casts the result, so callers get this type without naming the implementation. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connection.permission.ConnectionPermissionViewModel;

public abstract class ConnectionPermissionActivityBinding extends ViewDataBinding {

    public final Barrier barrierTextTop;
    public final ConstraintLayout bluetoothButtonBlock;
    public final Group bluetoothGroup;
    public final TextView bluetoothHeader;
    public final LinearLayout bluetoothLogo;
    public final ConstraintLayout bluetoothTextBlock;
    public final Toolbar connectionToolbar;
    public final TextView enableBluetooth;
    /**
     * ConnectionPermissionActivityBindingImpl passes null in this position, so this field is null
     * there and needs a null check before use.
     */
    public final Guideline guideline;
    public final TextView locationButton;
    public final TextView locationPermissionButton;
    public final ConstraintLayout permissionButtonBlock;
    public final Group permissionGroup;
    public final ConstraintLayout permissionTextBlock;
    public final TextView skip;
    public final TextView strt;
    public final TextView textView6;
    public final TextView textViewPermissionExplanation;
    public final TextView textViewPermissionTitle;

    /**
     * The implementation's setViewModel writes this field and getViewModel reads it back; the
     * implementation's click handlers also read it at tap time, so it can be null until a view
     * model is set.
     */
    @Bindable
    protected ConnectionPermissionViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the subclass tracks by local field id; the
     * implementation passes 3. The view arguments arrive in the same order as the fields they
     * fill.
     */
    protected ConnectionPermissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierTextTop,
            ConstraintLayout bluetoothButtonBlock, Group bluetoothGroup, TextView bluetoothHeader, LinearLayout bluetoothLogo,
            ConstraintLayout bluetoothTextBlock, Toolbar connectionToolbar, TextView enableBluetooth, Guideline guideline,
            TextView locationButton, TextView locationPermissionButton, ConstraintLayout permissionButtonBlock, Group permissionGroup,
            ConstraintLayout permissionTextBlock, TextView skip, TextView strt, TextView textView6, TextView textViewPermissionExplanation,
            TextView textViewPermissionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTextTop = barrierTextTop;
        this.bluetoothButtonBlock = bluetoothButtonBlock;
        this.bluetoothGroup = bluetoothGroup;
        this.bluetoothHeader = bluetoothHeader;
        this.bluetoothLogo = bluetoothLogo;
        this.bluetoothTextBlock = bluetoothTextBlock;
        this.connectionToolbar = connectionToolbar;
        this.enableBluetooth = enableBluetooth;
        this.guideline = guideline;
        this.locationButton = locationButton;
        this.locationPermissionButton = locationPermissionButton;
        this.permissionButtonBlock = permissionButtonBlock;
        this.permissionGroup = permissionGroup;
        this.permissionTextBlock = permissionTextBlock;
        this.skip = skip;
        this.strt = strt;
        this.textView6 = textView6;
        this.textViewPermissionExplanation = textViewPermissionExplanation;
        this.textViewPermissionTitle = textViewPermissionTitle;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, so the views
     * update later rather than inside this call.
     */
    public abstract void setViewModel(@Nullable ConnectionPermissionViewModel viewModel);

    @Nullable
    public ConnectionPermissionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectionPermissionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; the inflated tree is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionPermissionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ConnectionPermissionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.connection_permission_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ConnectionPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionPermissionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to put the returned
        // root view into a container itself.
        return (ConnectionPermissionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.connection_permission_activity, null, false, component);
    }
    public static ConnectionPermissionActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from connection_permission_activity instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConnectionPermissionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConnectionPermissionActivityBinding)bind(component, view, R.layout.connection_permission_activity);
    }
}
