/*
 * Declares the abstract binding for the trainer error dashboard activity layout. It exposes the
 * binding of the included content layout as a public field and holds one bindable view model. The
 * subclass stores that model in setViewModel and passes it to the included binding during a
 * rebind. The static factories inflate R.layout.trainer_error_dashboard_activity or bind an
 * existing view; those without a component argument use DataBindingUtil's default component.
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
 * Base binding for R.layout.trainer_error_dashboard_activity, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class TrainerErrorDashboardActivityBinding extends ViewDataBinding {
    /**
     * The binding of the included content layout, not a plain view; its own views and variables
     * are reached through it.
     */
    @NonNull
    public final tacx.android.databinding.TrainerErrorDashboardContentBinding trainerErrorDashboardContent;

    /**
     * The subclass passes this model on to trainerErrorDashboardContent.setViewModel when it
     * rebinds.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel mViewModel;

    /**
     * The included binding is created while the subclass maps the view tree and arrives here ready
     * to use.
     */
    protected TrainerErrorDashboardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, tacx.android.databinding.TrainerErrorDashboardContentBinding trainerErrorDashboardContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trainerErrorDashboardContent = trainerErrorDashboardContent;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }

    @NonNull
    public static TrainerErrorDashboardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerErrorDashboardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating the activity layout also inflates the included content layout and creates its
        // binding.
        return ViewDataBinding.<TrainerErrorDashboardActivityBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TrainerErrorDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerErrorDashboardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TrainerErrorDashboardActivityBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_activity, null, false, component);
    }

    public static TrainerErrorDashboardActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainerErrorDashboardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for the binding the library creates for
        // R.layout.trainer_error_dashboard_activity.
        return (TrainerErrorDashboardActivityBinding) bind(component, view, R.layout.trainer_error_dashboard_activity);
    }
}
