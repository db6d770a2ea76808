/*
 * Declares the views of one workout item in a filter result category: graph, background and
 * highlight images, a title, a text layout, a workout info indicator list and an included
 * participants binding. It also holds the item's WorkoutsItemViewModel property. Static factories
 * inflate or bind the workout_library_filter_result_category_item layout, and a subclass supplies
 * setWorkoutItemViewModel and the update logic.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public abstract class WorkoutLibraryFilterResultCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView graphImage;
    /**
     * A nested binding for an included layout, not a plain view, so it has its own view model and
     * pending state.
     */
    @NonNull
    public final WorkoutLibraryFilterResultItemParticipantsBinding participants;
    @NonNull
    public final RecyclerViewWorkoutInfoIndicator recyclerIndicators;
    @NonNull
    public final ConstraintLayout textLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView workoutBackground;
    @NonNull
    public final ImageView workoutHighlight;
    /**
     * Set by the subclass's setter and returned unchanged by getWorkoutItemViewModel, possibly
     * null.
     */
    @Bindable
    protected WorkoutsItemViewModel mWorkoutItemViewModel;
    /**
     * Stores the view references in the order they are passed; _localFieldCount is the number of
     * observable slots the subclass uses.
     */
    protected WorkoutLibraryFilterResultCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView graphImage
        , WorkoutLibraryFilterResultItemParticipantsBinding participants
        , RecyclerViewWorkoutInfoIndicator recyclerIndicators
        , ConstraintLayout textLayout
        , TextView title
        , ImageView workoutBackground
        , ImageView workoutHighlight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graphImage = graphImage;
        this.participants = participants;
        this.recyclerIndicators = recyclerIndicators;
        this.textLayout = textLayout;
        this.title = title;
        this.workoutBackground = workoutBackground;
        this.workoutHighlight = workoutHighlight;
    }
    public abstract void setWorkoutItemViewModel(@Nullable tacx.unified.training.ui.workout.WorkoutsItemViewModel WorkoutItemViewModel);
    @Nullable
    public tacx.unified.training.ui.workout.WorkoutsItemViewModel getWorkoutItemViewModel() {
        return mWorkoutItemViewModel;
    }
    @NonNull
    public static WorkoutLibraryFilterResultCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default component; the deprecated overload is the one that does the inflation.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutLibraryFilterResultCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The view is attached to parent only when attachToParent is true.
        return ViewDataBinding.<WorkoutLibraryFilterResultCategoryItemBinding>inflateInternal(inflater, tacx.android.R.layout.workout_library_filter_result_category_item, parent, attachToParent, component);
    }
    @NonNull
    public static WorkoutLibraryFilterResultCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutLibraryFilterResultCategoryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Creates the item view with no parent, so the caller must add it to a container, for
        // example a RecyclerView holder.
        return ViewDataBinding.<WorkoutLibraryFilterResultCategoryItemBinding>inflateInternal(inflater, tacx.android.R.layout.workout_library_filter_result_category_item, null, false, component);
    }
    @NonNull
    public static WorkoutLibraryFilterResultCategoryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutLibraryFilterResultCategoryItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails if the view was inflated from a different layout.
        return (WorkoutLibraryFilterResultCategoryItemBinding)bind(component, view, tacx.android.R.layout.workout_library_filter_result_category_item);
    }
}
