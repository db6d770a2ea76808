/*
 * Data binding that fills a statistics section from one TrainingStatistics: two column headers go
 * into text views and the list of row view models goes to a recycler. Setting the view model marks
 * a dirty bit and requests a rebind. executeBindings later takes the bits under the lock, reads
 * the three values from the model once and pushes them all to the views. With a null model, the
 * headers and the row list are all set to null.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import tacx.unified.training.ui.activity.moderndetails.statistics.TrainingStatistics;

/**
 * Binding of R.layout.activity_moderndetails_section_statistics (root tag "layout/activity_moderndetails_section_statistics_0"), as the data binding compiler writes it.
 */
public class ActivityModerndetailsSectionStatisticsBindingImpl extends ActivityModerndetailsSectionStatisticsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the recycler is looked up by id, and mapBindings stores it at index 3, after the
        // root and the two header texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statistic_row_recycler, 3);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityModerndetailsSectionStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: the root at 0, the two header texts at 1 and 2, and the
        // recycler at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityModerndetailsSectionStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]);
        // Clears the binding tags the views were found by, so the views no longer carry them.
        this.statisticRowRecycler.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
            // every view: its checks test the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the variable id this layout maps to viewModel, and any other id is reported as
        // not taken by returning false.
        if (130 == variableId) {
            setViewModel((TrainingStatistics) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingStatistics viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 observed local fields, so changes inside the view model
        // never rebind, and only a new setViewModel call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setViewModel arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingStatistics viewModel = mViewModel;
        java.util.List<tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel> viewModelStatistics = null;
        java.lang.String viewModelStatisticsAvgHeader = null;
        java.lang.String viewModelStatisticsMaxHeader = null;

        // A new view model (0x1) and a full rebind (0x2) both lead here: after invalidateAll,
        // dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statistics
                    viewModelStatistics = viewModel.getStatistics();
                    // read viewModel.statisticsAvgHeader
                    viewModelStatisticsAvgHeader = viewModel.getStatisticsAvgHeader();
                    // read viewModel.statisticsMaxHeader
                    viewModelStatisticsMaxHeader = viewModel.getStatisticsMaxHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStatisticsAvgHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatisticsMaxHeader);
            // The rows go to the recycler's DataBindingRecyclerViewModelAdapter.
            tacx.android.ui.base.DataBindingRecyclerViewModelAdapter.setEntities(this.statisticRowRecycler, viewModelStatistics);
        }
    }
}
