/*
 * Declares the filter result category layout's RecyclerView and its
 * WorkoutLibraryCategoryViewModel property, and provides static factories that inflate or bind the
 * workout_library_filter_result_category layout. A subclass supplies setViewModel and the actual
 * binding logic.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;

public abstract class WorkoutLibraryFilterResultCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryItemsList;
    /**
     * Written by the subclass's setViewModel; getViewModel returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected WorkoutLibraryCategoryViewModel mViewModel;
    protected WorkoutLibraryFilterResultCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryItemsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemsList = categoryItemsList;
    }
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel ViewModel);
    @Nullable
    public tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; the overloads taking a component are deprecated and are
     * what these calls delegate to.
     */
    @NonNull
    public static WorkoutLibraryFilterResultCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutLibraryFilterResultCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout into parent; the view is added to parent only when attachToParent is
        // true.
        return ViewDataBinding.<WorkoutLibraryFilterResultCategoryBinding>inflateInternal(inflater, tacx.android.R.layout.workout_library_filter_result_category, parent, attachToParent, component);
    }
    @NonNull
    public static WorkoutLibraryFilterResultCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutLibraryFilterResultCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created detached and uses no parent layout
        // parameters.
        return ViewDataBinding.<WorkoutLibraryFilterResultCategoryBinding>inflateInternal(inflater, tacx.android.R.layout.workout_library_filter_result_category, null, false, component);
    }
    @NonNull
    public static WorkoutLibraryFilterResultCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkoutLibraryFilterResultCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast fails if the
        // view belongs to another layout.
        return (WorkoutLibraryFilterResultCategoryBinding)bind(component, view, tacx.android.R.layout.workout_library_filter_result_category);
    }
}
