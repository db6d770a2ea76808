/*
 * Declares the typed binding for the calibration success page layout. It holds the layout's views
 * that have ids, the bindable success page view model, and static factories that either inflate
 * the layout or bind an existing view of it. A concrete subclass supplies setViewModel and the
 * rebinding logic. Callers use the fields to reach views directly and getViewModel to read the
 * last value set.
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

public abstract class ModernCalibrationPageSuccessBinding extends ViewDataBinding {

    /**
     * Each view is final and set once in the constructor; the subclass passes it in from the array
     * it maps from the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout logo;
    @NonNull
    public final android.widget.TextView start;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Only subclasses write this, in setViewModel. It stays null until a view model is set.
     */
    @Bindable
    protected tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected ModernCalibrationPageSuccessBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final androidx.constraintlayout.widget.ConstraintLayout linearLayout6
        , final android.widget.LinearLayout logo
        , final android.widget.TextView start
        , final android.widget.TextView text
        , final android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout6 = linearLayout6;
        this.logo = logo;
        this.start = start;
        this.text = text;
        this.title = title;
    }

    /**
     * Accepts null. The shown implementation stores the value and requests a rebind.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernCalibrationPageSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernCalibrationPageSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates modern_calibration_page_success into root, attaching it when attachToRoot is
        // true. The cast holds only if that layout's binding class derives from this one.
        return (ModernCalibrationPageSuccessBinding)inflateInternal(inflater, tacx.android.R.layout.modern_calibration_page_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModernCalibrationPageSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernCalibrationPageSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // With no parent, the inflated layout gets no layout params from a container and is
        // returned unattached.
        return (ModernCalibrationPageSuccessBinding)inflateInternal(inflater, tacx.android.R.layout.modern_calibration_page_success, null, false, bindingComponent);
    }
    @NonNull
    public static ModernCalibrationPageSuccessBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernCalibrationPageSuccessBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ModernCalibrationPageSuccessBinding)bind(bindingComponent, view, tacx.android.R.layout.modern_calibration_page_success);
    }
}
