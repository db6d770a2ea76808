/*
 * Declares the base binding for the filter result page layout. It exposes the categories list, the
 * swipe refresh container, the included toolbar binding and a transparent overlay as final fields
 * set once at construction, and holds the bindable page view model. Static inflate and bind
 * factories resolve against workout_library_filter_result_page_activity, and the overloads without
 * a component use the default component from DataBindingUtil.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageViewModel;

public abstract class WorkoutLibraryFilterResultPageActivityBinding extends ViewDataBinding {
    /**
     * Views are non-null and fixed for the binding's lifetime, so callers may keep references to
     * them.
     */
    @NonNull
    public final RecyclerView categoriesList;
    @NonNull
    public final TacxSwipeRefreshLayout refreshLayout;
    /**
     * The toolbar is a nested binding rather than a plain view, so its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RelativeLayout transparentOverlay;
    @Bindable
    protected WorkoutLibraryFilterPageViewModel mViewModel;

    /**
     * A subclass passes in the views it has already mapped from the inflated tree; this
     * constructor only stores them after the superclass sets up the root and the observed-field
     * count.
     */
    protected WorkoutLibraryFilterResultPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoriesList, TacxSwipeRefreshLayout refreshLayout, ToolbarBinding toolbar, RelativeLayout transparentOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesList = categoriesList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.transparentOverlay = transparentOverlay;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind, matching the pattern
     * of the row bindings.
     */
    public abstract void setViewModel(@Nullable WorkoutLibraryFilterPageViewModel viewModel);

    public WorkoutLibraryFilterPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkoutLibraryFilterResultPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutLibraryFilterResultPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed page layout through inflateInternal and returns the binding cast to
        // this type.
        return ViewDataBinding.<WorkoutLibraryFilterResultPageActivityBinding>inflateInternal(inflater, R.layout.workout_library_filter_result_page_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WorkoutLibraryFilterResultPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkoutLibraryFilterResultPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root view, for example as an
        // activity's content.
        return ViewDataBinding.<WorkoutLibraryFilterResultPageActivityBinding>inflateInternal(inflater, R.layout.workout_library_filter_result_page_activity, null, false, component);
    }

    public static WorkoutLibraryFilterResultPageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkoutLibraryFilterResultPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this page layout.
        return (WorkoutLibraryFilterResultPageActivityBinding)bind(component, view, R.layout.workout_library_filter_result_page_activity);
    }
}
