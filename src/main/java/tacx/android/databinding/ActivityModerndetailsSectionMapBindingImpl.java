/*
 * Binds a map section layout (a frame, a progress bar and a MapView) to a MapSectionViewModel. It
 * draws the view model's segments on the map and shows the progress bar only while that segment
 * list is empty or missing. The view model setter and three observable callbacks each set one bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The start position, end position
 * and segment list are reached through a chain of getters, and their listeners are registered
 * again on each pass, so replacing any link in the chain is picked up on the next rebind.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityModerndetailsSectionMapBindingImpl extends ActivityModerndetailsSectionMapBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the three bound
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    /**
     * mapBindings walks root and fills a three-slot array: index 0 is the frame, 1 is the progress
     * bar and 2 is the map, which the private constructor unpacks.
     */
    public ActivityModerndetailsSectionMapBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsSectionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching observable slots 0 to 2 in onFieldChange;
        // the MapView at index 2 becomes the inherited map field.
        super(bindingComponent, root, 3
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        // Each bound view's tag is reset to null once it has been looked up.
        this.map.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first executeBindings pass sets both the map and the
        // progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x10 alone is enough because both view-update
                // masks, 0x1f and 0x1a, include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 130, the same id setViewModel passes to notifyPropertyChanged; any other
        // id returns false, and a value of the wrong type for 130 throws ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 records a new view model; it lies in both 0x1f and 0x1a, so the map and the
            // progress bar are both refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the start position, segment list and end position registered in
        // executeBindings; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onStartPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSegmentsChanged((androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint>) object, fieldId);
            case 2 :
                return onEndPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStartPositionChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Only field id 0 sets bit 0x1; changes reported under any other id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSegmentsChanged(androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in both masks, so a changed segment list redraws the map and
                    // re-evaluates the progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndPositionChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in 0x1f: an end position change redraws the map but leaves
                    // the progress bar alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int startPositionGet = 0;
        androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint> segments = null;
        androidx.databinding.ObservableInt segmentsViewModelEndPosition = null;
        androidx.databinding.ObservableInt segmentsViewModelStartPosition = null;
        int viewModelSegmentsIsEmptyViewModelPointViewViewGONEVISIBLE = 0;
        int segmentsViewModelEndPositionGet = 0;
        tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel viewModel = mViewModel;
        boolean boolean1 = false;
        java.lang.Boolean emptyListgetViewModelGetSegmentsIsEmpty = null;
        tacx.unified.training.ui.segments.SegmentsViewModel<tacx.unified.training.ui.segments.SegmentsViewModelObserver> segmentsViewModel = null;
        tacx.unified.training.ui.segments.SegmentsViewModelObserver viewModelObservable = null;

        // 0x1f covers all five state bits (0x1 to 0x10), so this block runs on any change.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Each link of the chain viewModel, segmentsViewModel, viewModelObservable is
                // null-checked; a null anywhere leaves both positions at 0 and segments null.
                if (viewModel != null) {
                    // read viewModel.segmentsViewModel
                    segmentsViewModel = viewModel.getSegmentsViewModel();
                }


                if (segmentsViewModel != null) {
                    // read viewModel.segmentsViewModel.viewModelObservable
                    viewModelObservable = segmentsViewModel.getViewModelObservable();
                }


                // Assumes the observer is an AndroidSegmentsViewModelObserver; any other
                // implementation throws ClassCastException here.
                if (viewModelObservable != null) {
                    // read viewModel.segmentsViewModel.viewModelObservable.startPosition
                    segmentsViewModelStartPosition = ((tacx.android.ui.segments.AndroidSegmentsViewModelObserver)viewModelObservable).getStartPosition();
                    // read viewModel.segmentsViewModel.viewModelObservable.segments
                    segments = ((tacx.android.ui.segments.AndroidSegmentsViewModelObserver)viewModelObservable).getSegments();
                    // read viewModel.segmentsViewModel.viewModelObservable.endPosition
                    segmentsViewModelEndPosition = ((tacx.android.ui.segments.AndroidSegmentsViewModelObserver)viewModelObservable).getEndPosition();
                }
            // Points listener slots 0 to 2 at the objects just read, so later changes on them
            // return through onFieldChange with the matching slot id; this also runs when they are
            // null.
            updateRegistration(0, segmentsViewModelStartPosition);
            updateRegistration(1, segments);
            updateRegistration(2, segmentsViewModelEndPosition);


            if (segmentsViewModelStartPosition != null) {
                // read viewModel.segmentsViewModel.viewModelObservable.startPosition.get()
                startPositionGet = segmentsViewModelStartPosition.get();
            }
            if (segmentsViewModelEndPosition != null) {
                // read viewModel.segmentsViewModel.viewModelObservable.endPosition.get()
                segmentsViewModelEndPositionGet = segmentsViewModelEndPosition.get();
            }
        // 0x1a is 0x10, 0x8 and 0x2 combined: only invalidateAll, a new view model or a segment
        // list change affect the progress bar, and position changes do not.
        if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel.segments.size()
                    viewModelSegmentsIsEmptyViewModelPointViewViewGONEVISIBLE = ((segments != null) ? segments.size(): 0);
                    // read !viewModel.segments.isEmpty()
                    emptyListgetViewModelGetSegmentsIsEmpty = !(viewModelSegmentsIsEmptyViewModelPointViewViewGONEVISIBLE == 0);
                // boolean1 is true when the list has at least one element. For example, three
                // segments give true, so the progress bar becomes View.GONE; an empty or null list
                // gives size 0 and View.VISIBLE.
                boolean1 = emptyListgetViewModelGetSegmentsIsEmpty;
            if((dirtyFlags & 0x1aL) != 0) {
                // marks which branch of the empty check was taken
                if(boolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !viewModel.segments.isEmpty() ? View.GONE : View.VISIBLE
                viewModelSegmentsIsEmptyViewModelPointViewViewGONEVISIBLE = ((boolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        }
        // The map helper gets the list and both positions whenever anything changed; with no data
        // it receives null, 0 and 0.
        if ((dirtyFlags & 0x1fL) != 0) {
            tacx.android.maps.GoogleMapHelper.setSegments(this.map, segments, startPositionGet, segmentsViewModelEndPositionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(viewModelSegmentsIsEmptyViewModelPointViewViewGONEVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
