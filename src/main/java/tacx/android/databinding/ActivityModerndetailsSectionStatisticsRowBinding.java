/*
 * Inflates or attaches the statistics row layout and keeps its one bindable variable, the row view
 * model, for the concrete binding to read when it binds. The static inflate and bind methods come
 * in pairs: the plain ones pass the default component from DataBindingUtil to the deprecated ones,
 * which take an explicit component. Nothing here binds values; the concrete subclass supplies the
 * setter and the binding pass.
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
 * Base binding for R.layout.activity_moderndetails_section_statistics_row, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class ActivityModerndetailsSectionStatisticsRowBinding extends ViewDataBinding {
    /**
     * Set through setActivityStatisticsRowViewModel and read back by the getter; it stays null
     * until a view model is set.
     */
    @Bindable
    protected tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel mActivityStatisticsRowViewModel;

    /**
     * The three arguments go unchanged to ViewDataBinding; the concrete binding chooses the local
     * field count.
     */
    protected ActivityModerndetailsSectionStatisticsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivityStatisticsRowViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel activityStatisticsRowViewModel);

    @Nullable
    public tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel getActivityStatisticsRowViewModel() {
        // Gives the last view model set, or null if none has been set yet.
        return mActivityStatisticsRowViewModel;
    }

    @NonNull
    public static ActivityModerndetailsSectionStatisticsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionStatisticsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is inflated into root and attached to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityModerndetailsSectionStatisticsRowBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_statistics_row, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModerndetailsSectionStatisticsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionStatisticsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the new view is never attached, so the caller must add it to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityModerndetailsSectionStatisticsRowBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_statistics_row, null, false, component);
    }

    public static ActivityModerndetailsSectionStatisticsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModerndetailsSectionStatisticsRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes the view was inflated from this row
        // layout.
        return (ActivityModerndetailsSectionStatisticsRowBinding) bind(component, view, R.layout.activity_moderndetails_section_statistics_row);
    }
}
