/*
 * Binds a graph section view model to a LinearLayout that holds two included layouts, the entity
 * details graph and the graph statistics. When the model or the whole binding is dirty,
 * executeBindings reads the model's duration, distance, segments and short-graph flag, and picks a
 * graph height from one of two dimension resources. It passes the segments and height to the graph
 * binding and the two unit models to the statistics binding. Invalidation, pending checks, the
 * lifecycle owner and every pass are all forwarded to both child bindings, so the section acts as
 * one binding.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ActivityModerndetailsSectionGraphBindingImpl extends ActivityModerndetailsSectionGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: index 0 is the root, and indexes 1 and 2 receive the two included
        // bindings, matching the order of the names and the layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"entity_details_graph", "activity_moderndetails_section_graph_statistics"},
            new int[] {1, 2},
            new int[] {tacx.android.R.layout.entity_details_graph,
                tacx.android.R.layout.activity_moderndetails_section_graph_statistics});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.ActivityModerndetailsSectionGraphStatisticsBinding mboundView01;

    public ActivityModerndetailsSectionGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 3-element array described by sIncludes and turns each included
        // layout into its binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsSectionGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single slot that onFieldChange handles, slot 0,
        // which belongs to the graph child binding.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.EntityDetailsGraphBinding) bindings[1]
            );
        // setContainedBinding ties the child to this parent, so the child's rebinds are driven
        // through the parent's pass instead of being scheduled on their own.
        setContainedBinding(this.entityDetailsGraph);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tacx.android.databinding.ActivityModerndetailsSectionGraphStatisticsBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit; it passes the 0x6 test for the model-dependent
            // writes, and it alone turns on showProgress in the graph.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass rewrites their views even when none
        // of their variables changed.
        entityDetailsGraph.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as a pending binding even when this binding's own mask is clear.
        if (entityDetailsGraph.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.entityDetailsGraph.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityDetailsGraph((tacx.android.databinding.EntityDetailsGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityDetailsGraph(tacx.android.databinding.EntityDetailsGraphBinding entityDetailsGraph, int fieldId) {
        // fieldId 0 is the all-properties change. It sets 0x1, which lies outside both the 0x6 and
        // 0x4 tests, so only the child passes at the end of executeBindings respond to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShortGraph = false;
        float graphHeight = 0;
        tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel viewModel = mViewModel;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelDurationViewModel = null;
        tacx.unified.training.ui.segments.GraphSegmentsViewModel<tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver> viewModelGraphSegmentsViewModel = null;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelDistanceViewModel = null;

        // 0x6 covers a newly set model (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, the segments and both unit models stay null and shortGraph
                // stays false, so the children get null variables and the
                // workout_details_graph_height resource is used.
                if (viewModel != null) {
                    // read viewModel.durationViewModel
                    viewModelDurationViewModel = viewModel.getDurationViewModel();
                    // read viewModel.graphSegmentsViewModel
                    viewModelGraphSegmentsViewModel = viewModel.getGraphSegmentsViewModel();
                    // read viewModel.distanceViewModel
                    viewModelDistanceViewModel = viewModel.getDistanceViewModel();
                    // read viewModel.shortGraph
                    viewModelShortGraph = viewModel.isShortGraph();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShortGraph) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.shortGraph ? @dimen/workout_details_graph_height_map : @dimen/workout_details_graph_height
                graphHeight = viewModelShortGraph ? getRoot().getResources().getDimension(R.dimen.workout_details_graph_height_map) : getRoot().getResources().getDimension(R.dimen.workout_details_graph_height);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, isShortGraph true selects workout_details_graph_height_map and false
            // selects workout_details_graph_height; getDimension returns that size in pixels as a
            // float.
            this.entityDetailsGraph.setGraphHeight(graphHeight);
            this.entityDetailsGraph.setViewModel(viewModelGraphSegmentsViewModel);
            this.mboundView01.setDistanceViewModel(viewModelDistanceViewModel);
            this.mboundView01.setDurationViewModel(viewModelDurationViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Progress is switched on only by a full invalidation, so a later model change leaves
            // the graph's current showProgress value alone.
            this.entityDetailsGraph.setShowProgress(true);
        }
        // The children run their own pending bindings last, after receiving the new variables, so
        // they bind this pass's values rather than the previous ones.
        executeBindingsOn(entityDetailsGraph);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityDetailsGraph
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shortGraph ? @dimen/workout_details_graph_height_map : @dimen/workout_details_graph_height
        flag 4 (0x10L): viewModel.shortGraph ? @dimen/workout_details_graph_height_map : @dimen/workout_details_graph_height
    flag mapping end*/
}
