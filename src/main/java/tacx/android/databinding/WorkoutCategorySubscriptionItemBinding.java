/*
 * Declares the binding type for the workout_category_subscription_item layout, which holds a
 * bindable subscription view model. The static inflate and bind factories hand that layout id to
 * ViewDataBinding and cast the result. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete binding decides
 * how a new model reaches the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutCategorySubscriptionItemBinding extends ViewDataBinding {
    // variables
    @Bindable protected tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel mViewModel;

    protected WorkoutCategorySubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel ViewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    public tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated card is added to root; otherwise root only supplies the
     * layout parameters.
     */
    @NonNull
    public static WorkoutCategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutCategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WorkoutCategorySubscriptionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_category_subscription_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static WorkoutCategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutCategorySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WorkoutCategorySubscriptionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_category_subscription_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static WorkoutCategorySubscriptionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutCategorySubscriptionItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library result is cast to this type.
        return (WorkoutCategorySubscriptionItemBinding)bind(bindingComponent, view, tacx.android.R.layout.workout_category_subscription_item);
    }
}
