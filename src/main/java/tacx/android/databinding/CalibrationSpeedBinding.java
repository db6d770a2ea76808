/*
 * Declares the binding for the calibration_speed layout. It exposes the indicator text view and
 * the card that holds it, keeps the bindable view model, and leaves setViewModel to the
 * implementation. Every static inflate and bind method resolves to R.layout.calibration_speed. The
 * shorter forms pass DataBindingUtil's default component to the deprecated forms that take one.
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

public abstract class CalibrationSpeedBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel mViewModel;

    // views
    @NonNull
    public final tacx.android.view.IndicatorTextView indicatorText;
    @NonNull
    public final androidx.cardview.widget.CardView topIndicatorRoot;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
     * two views come from the array the subclass maps from the layout.
     */
    protected CalibrationSpeedBinding(Object _bindingComponent,             @NonNull View _root,             int localFieldCount,             tacx.android.view.IndicatorTextView indicatorText,             androidx.cardview.widget.CardView topIndicatorRoot) {
        super(_bindingComponent, _root, localFieldCount);
        this.indicatorText = indicatorText;
        this.topIndicatorRoot = topIndicatorRoot;
    }
    // Accessors
    @Nullable
    public tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null before the first call.
        return mViewModel;
    }
    // Methods

    @NonNull
    public static CalibrationSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With it false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalibrationSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalibrationSpeedBinding>inflateInternal(inflater, R.layout.calibration_speed, root, attachToRoot, component);
    }
    @NonNull
    public static CalibrationSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalibrationSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CalibrationSpeedBinding>inflateInternal(inflater, R.layout.calibration_speed, null, false, component);
    }
    @NonNull
    public static CalibrationSpeedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The result is cast to CalibrationSpeedBinding, so
        // the view is expected to come from calibration_speed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalibrationSpeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalibrationSpeedBinding)bind(component, view, R.layout.calibration_speed);
    }
    /**
     * The implementation stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel ViewModel);
}
