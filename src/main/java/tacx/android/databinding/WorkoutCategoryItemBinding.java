/*
 * Base binding for the workout_category_item layout. It holds the graph image, the indicator
 * RecyclerView and the background and highlight images, plus two bindable variables: a
 * WorkoutsItemViewModel and a training-room flag. The setters are abstract, so a subclass decides
 * how each variable reaches the views. The getters read the protected fields that the subclass
 * writes. All the static inflate and bind overloads resolve to R.layout.workout_category_item, and
 * those without a component use DataBindingUtil's default one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public abstract class WorkoutCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView graphImage;
    @NonNull
    public final RecyclerViewWorkoutInfoIndicator recyclerIndicators;
    /**
     * A plain boolean field, so getIsTrainingRoom returns false until the subclass stores a value.
     */
    @Bindable
    protected boolean mIsTrainingRoom;
    @NonNull
    public final ImageView workoutBackground;
    /**
     * Stays null until setWorkoutItemViewModel stores one, and getWorkoutItemViewModel returns it
     * unchanged.
     */
    @Nullable
    @Bindable
    protected WorkoutsItemViewModel mWorkoutItemViewModel;
    @NonNull
    public final ImageView workoutHighlight;

    /**
     * Stores the views the subclass located in the inflated layout in final fields.
     * localFieldCount goes to the base class to size its observable slots.
     */
    protected WorkoutCategoryItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageView graphImage, final RecyclerViewWorkoutInfoIndicator recyclerIndicators, final ImageView workoutBackground, final ImageView workoutHighlight) {
        super(bindingComponent, view, localFieldCount);
        this.graphImage = graphImage;
        this.recyclerIndicators = recyclerIndicators;
        this.workoutBackground = workoutBackground;
        this.workoutHighlight = workoutHighlight;
    }

    @Nullable
    public WorkoutsItemViewModel getWorkoutItemViewModel() {
        return this.mWorkoutItemViewModel;
    }

    public boolean getIsTrainingRoom() {
        return this.mIsTrainingRoom;
    }

    public abstract void setWorkoutItemViewModel(@Nullable final WorkoutsItemViewModel workoutsItemViewModel);

    public abstract void setIsTrainingRoom(final boolean p0);

    @NonNull
    public static WorkoutCategoryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutCategoryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true, the inflated layout is added to root. The cast requires the
        // layout to map to this binding type.
        return (WorkoutCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_category_item, (ViewGroup)root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutCategoryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutCategoryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // itself.
        return (WorkoutCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_category_item, (ViewGroup)null, false, component);
    }

    public static WorkoutCategoryItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkoutCategoryItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binds an already inflated view. The cast only succeeds for a view inflated from
        // workout_category_item.
        return (WorkoutCategoryItemBinding)bind(component, view, R.layout.workout_category_item);
    }
}
