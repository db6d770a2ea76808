/*
 * Base binding for the workout_category layout. It exposes the item RecyclerView, the FrameLayout
 * around it and the included mouse-controls row binding, plus one bindable
 * WorkoutLibraryCategoryViewModel. All the static inflate and bind overloads resolve to
 * R.layout.workout_category. Those without a component use DataBindingUtil's default one, and a
 * subclass supplies setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;

public abstract class WorkoutCategoryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    @Nullable
    @Bindable
    protected WorkoutLibraryCategoryViewModel mViewModel;
    @NonNull
    public final RecyclerView categoryItemsList;
    @NonNull
    public final FrameLayout categoryItemsListContainer;
    @NonNull
    public final ViewRowMouseControlsBinding listNavLayout;

    /**
     * Stores the views the subclass located in the inflated layout. localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected WorkoutCategoryBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView recyclerView, final FrameLayout frameLayout, final ViewRowMouseControlsBinding viewRowMouseControlsBinding) {
        super(bindingComponent, view, localFieldCount);
        this.categoryItemsList = recyclerView;
        this.categoryItemsListContainer = frameLayout;
        this.listNavLayout = viewRowMouseControlsBinding;
    }

    @Nullable
    public WorkoutLibraryCategoryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable final WorkoutLibraryCategoryViewModel viewModel);

    @NonNull
    public static WorkoutCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The layout is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (WorkoutCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_category, (ViewGroup)root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflated without a parent and not attached, so the caller must add the returned root
        // view itself.
        return (WorkoutCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.workout_category, (ViewGroup)null, false, component);
    }

    public static WorkoutCategoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkoutCategoryBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binds an already inflated view. The cast only succeeds for a view inflated from the
        // workout_category layout.
        return (WorkoutCategoryBinding)bind(component, view, R.layout.workout_category);
    }
}
