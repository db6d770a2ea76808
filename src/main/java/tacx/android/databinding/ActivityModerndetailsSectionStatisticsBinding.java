/*
 * Abstract binding for the statistics section layout; it exposes the RecyclerView of statistic
 * rows and holds a TrainingStatistics view model that the concrete subclass applies. The static
 * inflate and bind methods follow the other section bindings, each ending in the base class with
 * the activity_moderndetails_section_statistics layout id and the default component unless one is
 * given.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.unified.training.ui.activity.moderndetails.statistics.TrainingStatistics;

public abstract class ActivityModerndetailsSectionStatisticsBinding extends ViewDataBinding {
    /**
     * Last value passed to setViewModel; may be null.
     */
    @Bindable
    protected TrainingStatistics mViewModel;
    /**
     * List view for the statistic rows; nothing in this class sets an adapter or a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView statisticRowRecycler;

    /**
     * The recycler view reference comes from the subclass's mapped views, along with its
     * observable slot count.
     */
    protected ActivityModerndetailsSectionStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView statisticRowRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statisticRowRecycler = statisticRowRecycler;
    }

    public abstract void setViewModel(@Nullable TrainingStatistics viewModel);

    @Nullable
    public TrainingStatistics getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityModerndetailsSectionStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityModerndetailsSectionStatisticsBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModerndetailsSectionStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment through the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityModerndetailsSectionStatisticsBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_statistics, null, false, component);
    }
    @NonNull
    public static ActivityModerndetailsSectionStatisticsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModerndetailsSectionStatisticsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityModerndetailsSectionStatisticsBinding)bind(component, view, tacx.android.R.layout.activity_moderndetails_section_statistics);
    }
}
