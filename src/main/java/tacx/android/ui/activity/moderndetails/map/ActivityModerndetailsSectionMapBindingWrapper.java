package tacx.android.ui.activity.moderndetails.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.databinding.ActivityModerndetailsSectionMapBinding;
import tacx.android.maps.GoogleMapHelper;
import tacx.android.ui.segments.AndroidSegmentsViewModelObserver;
import tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel;
import tacx.unified.training.ui.segments.SegmentsViewModelObserver;

/**
 * Wraps the map section binding and links a MapSectionViewModel's segment observer to the inflated
 * views.
 */
public class ActivityModerndetailsSectionMapBindingWrapper
{
    //========================
    // STATIC FACTORY METHODS
    //========================

    @NonNull
    public static ActivityModerndetailsSectionMapBindingWrapper inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // Passing false leaves attaching the root view to the caller; parent only supplies layout
        // params.
        final ActivityModerndetailsSectionMapBinding binding =
            ActivityModerndetailsSectionMapBinding.inflate(inflater, parent, false);

        return new ActivityModerndetailsSectionMapBindingWrapper(binding);
    }

    //================
    // INSTANCE STATE
    //================

    @NonNull
    private final ActivityModerndetailsSectionMapBinding mBinding;

    //===================
    // INSTANCE LIFECYCLE
    //===================

    private ActivityModerndetailsSectionMapBindingWrapper(
        @NonNull final ActivityModerndetailsSectionMapBinding binding)
    {
        mBinding = binding;
    }

    //=================
    // ACCESSOR METHODS
    //=================

    @NonNull
    public ActivityModerndetailsSectionMapBinding getBinding()
    {
        return mBinding;
    }

    //==============
    // API METHODS
    //==============

    public void init(@NonNull final MapSectionViewModel viewModel)
    {
        verifyObservable(viewModel);

        // Set up the map in lite mode
        GoogleMapHelper.setupLiteMap(mBinding.map);
    }

    /**
     * Keeps an observer already on the segments view model and creates an Android one only when
     * none is set, so calling init again reuses it. Any existing observable must be a
     * SegmentsViewModelObserver, or reading it throws ClassCastException.
     */
    private void verifyObservable(@NonNull final MapSectionViewModel viewModel)
    {
        SegmentsViewModelObserver segmentsViewModelObserver =
            viewModel.getSegmentsViewModel()
                .getViewModelObservable();

        if (segmentsViewModelObserver == null)
        {
            segmentsViewModelObserver = new AndroidSegmentsViewModelObserver();

            viewModel.getSegmentsViewModel().setViewModelObservable(segmentsViewModelObserver);
        }

        // Expose the observer through the root view's tag
        mBinding.getRoot().setTag(segmentsViewModelObserver);
    }
}
