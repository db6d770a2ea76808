/*
 * Declares the binding type for the workout_details_activities_header layout, which carries a
 * single bindable String title whose setter the concrete binding supplies. The static inflate and
 * bind overloads load or attach that layout through ViewDataBinding and cast the result. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutDetailsActivitiesHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable protected java.lang.String mTitle;

    protected WorkoutDetailsActivitiesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    public abstract void setTitle(@Nullable java.lang.String Title);
    /**
     * Returns the title last passed to setTitle, or null if none was set.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * root may be null; with attachToRoot true the header is added to root as it is inflated.
     */
    @NonNull
    public static WorkoutDetailsActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WorkoutDetailsActivitiesHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_details_activities_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching; the caller places the returned view.
     */
    @NonNull
    public static WorkoutDetailsActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WorkoutDetailsActivitiesHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.workout_details_activities_header, null, false, bindingComponent);
    }
    /**
     * Use this for a header view that was already inflated from this layout.
     */
    @NonNull
    public static WorkoutDetailsActivitiesHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutDetailsActivitiesHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (WorkoutDetailsActivitiesHeaderBinding)bind(bindingComponent, view, tacx.android.R.layout.workout_details_activities_header);
    }
}
