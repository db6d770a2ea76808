package tacx.android.ui.activity.moderndetails.graph;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.databinding.ActivityModerndetailsSectionGraphBinding;
import tacx.android.graph.GraphHelper;
import tacx.android.ui.segments.AndroidGraphSegmentsViewModelObserver;
import tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;

/**
 * Wraps the graph section binding and links a GraphSectionViewModel's segment observer to the
 * inflated views.
 */
public class ActivityModerndetailsSectionGraphBindingWrapper
{
    //========================
    // STATIC FACTORY METHODS
    //========================

    @NonNull
    public static ActivityModerndetailsSectionGraphBindingWrapper inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // Passing false leaves attaching the root view to the caller; parent only supplies layout
        // params.
        final ActivityModerndetailsSectionGraphBinding binding =
            ActivityModerndetailsSectionGraphBinding.inflate(inflater, parent, false);

        return new ActivityModerndetailsSectionGraphBindingWrapper(binding);
    }

    //================
    // INSTANCE STATE
    //================

    @NonNull
    private final ActivityModerndetailsSectionGraphBinding mBinding;

    //===================
    // INSTANCE LIFECYCLE
    //===================

    private ActivityModerndetailsSectionGraphBindingWrapper(
        @NonNull final ActivityModerndetailsSectionGraphBinding binding)
    {
        mBinding = binding;
    }

    //=================
    // ACCESSOR METHODS
    //=================

    @NonNull
    public ActivityModerndetailsSectionGraphBinding getBinding()
    {
        return mBinding;
    }

    //==============
    // API METHODS
    //==============

    public void init(@NonNull final Context context, @NonNull final GraphSectionViewModel viewModel)
    {
        verifyObservable(viewModel);

        // Setup static part of graph
        GraphHelper.setupStaticGraph(mBinding.entityDetailsGraph.graph);

        // Setup page-specific graph properties
        GraphHelper.setupGraphWithContext(context, mBinding.entityDetailsGraph.graph);
    }

    /**
     * Keeps an observer already on the segments view model and creates an Android one only when
     * none is set, so calling init again reuses the same instance. Any existing observable must be
     * a GraphSegmentsViewModelObserver, or reading it throws ClassCastException.
     */
    private void verifyObservable(@NonNull final GraphSectionViewModel viewModel)
    {
        GraphSegmentsViewModelObserver graphSegmentsViewModelObserver =
            viewModel.getGraphSegmentsViewModel()
                .getViewModelObservable();

        if (graphSegmentsViewModelObserver == null)
        {
            graphSegmentsViewModelObserver = new AndroidGraphSegmentsViewModelObserver();

            viewModel.getGraphSegmentsViewModel().setViewModelObservable(graphSegmentsViewModelObserver);
        }

        // Expose the observer through the root view's tag
        mBinding.getRoot().setTag(graphSegmentsViewModelObserver);
    }
}
