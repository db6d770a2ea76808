/*
 * Declares the abstract binding for the trainer error dashboard content layout, which includes an
 * error items layout exposed as errorLayout. The subclass's setViewModel stores one bindable view
 * model. TrainerErrorDashboardActivityBindingImpl calls that setter when its own model is dirty.
 * The static factories inflate R.layout.trainer_error_dashboard_content or bind an existing view,
 * and they forward the default component when none is given.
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
 * Base binding for R.layout.trainer_error_dashboard_content, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class TrainerErrorDashboardContentBinding extends ViewDataBinding {
    /**
     * The binding of the included errors layout; callers reach the error item views through it.
     */
    @NonNull
    public final tacx.android.databinding.TrainerErrorDashboardItemErrorsBinding errorLayout;

    /**
     * A protected field that the subclass setter writes and getViewModel reads.
     */
    @Bindable
    protected tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel mViewModel;

    /**
     * errorLayout arrives already created from the subclass's binding array.
     */
    protected TrainerErrorDashboardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, tacx.android.databinding.TrainerErrorDashboardItemErrorsBinding errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
    }

    /**
     * TrainerErrorDashboardActivityBindingImpl calls this from its executeBindings whenever its
     * view model bit or its full-rebind bit is set.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }

    @NonNull
    public static TrainerErrorDashboardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerErrorDashboardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Creates the content binding and, through the include, the errors binding that it holds.
        return ViewDataBinding.<TrainerErrorDashboardContentBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_content, root, attachToRoot, component);
    }

    @NonNull
    public static TrainerErrorDashboardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerErrorDashboardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TrainerErrorDashboardContentBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_content, null, false, component);
    }

    public static TrainerErrorDashboardContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainerErrorDashboardContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for the binding the library creates for
        // R.layout.trainer_error_dashboard_content.
        return (TrainerErrorDashboardContentBinding) bind(component, view, R.layout.trainer_error_dashboard_content);
    }
}
