/*
 * Declares the typed binding for the entity_details_graph layout. It exposes the LineChart view
 * and holds three bindable inputs: graph height, a progress flag and a segments view model. The
 * setters for these inputs are abstract and are left to the implementation class. The static
 * inflate and bind overloads all end in inflateInternal or the base bind with this layout id, and
 * they use the default binding component when none is given.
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

public abstract class EntityDetailsGraphBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart graph;
    @Bindable
    protected Float mGraphHeight;
    @Bindable
    protected Boolean mShowProgress;
    @Bindable
    protected tacx.unified.training.ui.segments.GraphSegmentsViewModel<tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver> mViewModel;
    /**
     * _localFieldCount tells the base class how many observables the subclass will track.
     */
    protected EntityDetailsGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart graph
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graph = graph;
    }
    public abstract void setGraphHeight(@Nullable Float graphHeight);
    @Nullable
    public Float getGraphHeight() {
        return mGraphHeight;
    }
    public abstract void setShowProgress(@Nullable Boolean showProgress);
    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.segments.GraphSegmentsViewModel<tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver> viewModel);
    @Nullable
    public tacx.unified.training.ui.segments.GraphSegmentsViewModel<tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver> getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EntityDetailsGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, this uses the app-wide default from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EntityDetailsGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<EntityDetailsGraphBinding>inflateInternal(inflater, tacx.android.R.layout.entity_details_graph, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EntityDetailsGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EntityDetailsGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so no parent layout params are applied to
        // the root element.
        return ViewDataBinding.<EntityDetailsGraphBinding>inflateInternal(inflater, tacx.android.R.layout.entity_details_graph, null, false, bindingComponent);
    }
    @NonNull
    public static EntityDetailsGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EntityDetailsGraphBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated from entity_details_graph, instead of
        // inflating a new one.
        return (EntityDetailsGraphBinding)bind(bindingComponent, view, tacx.android.R.layout.entity_details_graph);
    }
}
