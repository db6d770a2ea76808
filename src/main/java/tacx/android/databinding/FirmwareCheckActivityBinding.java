/*
 * Declares the binding type for the firmware check screen: public final references to eleven views
 * of the firmware_check_activity layout, filled once by the constructor, plus the
 * FirmwareCheckViewModel variable that a subclass binds. Callers get an instance from the static
 * inflate overloads, which create the layout, or from bind, which wraps a view inflated elsewhere.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.firmware.check.FirmwareCheckViewModel;

public abstract class FirmwareCheckActivityBinding extends ViewDataBinding {
    /**
     * View references are final and marked non-null, so the subclass must pass a view for each
     * one, and it stays fixed for the binding's life.
     */
    @NonNull
    public final TextView ChangelogButton;
    @NonNull
    public final TextView UpdateButton;
    @NonNull
    public final TextView batteryText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView latestFirmware;
    @NonNull
    public final TextView latestFirmwareTitle;
    @NonNull
    public final ConstraintLayout linearLayout10;
    @NonNull
    public final TextView message;
    @NonNull
    public final ImageView trainerImage;
    @NonNull
    public final TextView yourFirmware;
    @NonNull
    public final TextView yourFirmwareTitle;
    @Bindable
    protected FirmwareCheckViewModel mViewModel;

    protected FirmwareCheckActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView ChangelogButton, TextView UpdateButton, TextView batteryText,
        Guideline guideline, TextView latestFirmware, TextView latestFirmwareTitle,
        ConstraintLayout linearLayout10, TextView message, ImageView trainerImage,
        TextView yourFirmware, TextView yourFirmwareTitle) {
        // _localFieldCount tells the base class how many observables the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ChangelogButton = ChangelogButton;
        this.UpdateButton = UpdateButton;
        this.batteryText = batteryText;
        this.guideline = guideline;
        this.latestFirmware = latestFirmware;
        this.latestFirmwareTitle = latestFirmwareTitle;
        this.linearLayout10 = linearLayout10;
        this.message = message;
        this.trainerImage = trainerImage;
        this.yourFirmware = yourFirmware;
        this.yourFirmwareTitle = yourFirmwareTitle;
    }

    public abstract void setViewModel(@Nullable FirmwareCheckViewModel viewModel);

    @Nullable
    public FirmwareCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FirmwareCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout parameters come from root, and attachToRoot true also adds the
        // inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirmwareCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FirmwareCheckActivityBinding>inflateInternal(inflater, R.layout.firmware_check_activity, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FirmwareCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirmwareCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FirmwareCheckActivityBinding>inflateInternal(inflater, R.layout.firmware_check_activity, null, false, dataBindingComponent);
    }

    public static FirmwareCheckActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FirmwareCheckActivityBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The layout id selects which binding the library creates for the view, and the result is
        // cast to this type.
        return (FirmwareCheckActivityBinding)bind(dataBindingComponent, view, R.layout.firmware_check_activity);
    }
}
