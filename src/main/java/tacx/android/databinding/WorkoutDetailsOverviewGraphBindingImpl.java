/*
 * Binds the overview graph layout. It passes the height, the progress flag and the graph view
 * model to the included entity details graph, and it shows a total length text read through the
 * view model's observable. Setters set bits and request a rebind, and executeBindings applies only
 * the outputs whose masks match. The total length is an ObservableField<String> registered as
 * local field 1, so a change to it reruns binding without a new view model being set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 included graph, 0x2 total length field, 0x4 graph view model, 0x8 progress flag,
 * 0x10 height, and 0x20 full invalidation.
 */
public class WorkoutDetailsOverviewGraphBindingImpl extends WorkoutDetailsOverviewGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the text view and 2 is the included entity details
        // graph. No view is located by id alone, so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"entity_details_graph"}
            , new int[] {2}
            , new int[] {tacx.android.R.layout.entity_details_graph});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public WorkoutDetailsOverviewGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsOverviewGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.EntityDetailsGraphBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.entityDetailsGraph);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x20, which all four masks in executeBindings
                // (0x26, 0x30, 0x28, 0x24) contain, so every output is pushed again.
                mDirtyFlags = 0x20L;
        }
        entityDetailsGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (entityDetailsGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 141, 115 and 64 map to the three setters. Any other id returns false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (141 == variableId) {
            setWorkoutSegmentViewModel((tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel) variable);
        } else if (115 == variableId) {
            setShowTopProgressBar((Boolean) variable);
        } else if (64 == variableId) {
            setGraphHeight((Float) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies listeners of this
     * binding and schedules a rebind. Null values are passed through to the child unchanged.
     */
    public void setWorkoutSegmentViewModel(@Nullable tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel WorkoutSegmentViewModel) {
        this.mWorkoutSegmentViewModel = WorkoutSegmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setShowTopProgressBar(@Nullable Boolean ShowTopProgressBar) {
        this.mShowTopProgressBar = ShowTopProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setGraphHeight(@Nullable Float GraphHeight) {
        this.mGraphHeight = GraphHeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        entityDetailsGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 matches the updateRegistration call in executeBindings. Only field id 0 marks a
        // bit in either handler.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityDetailsGraph((tacx.android.databinding.EntityDetailsGraphBinding) object, fieldId);
            case 1 :
                return onChangeAndroidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityDetailsGraph(tacx.android.databinding.EntityDetailsGraphBinding EntityDetailsGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength(androidx.databinding.ObservableField<java.lang.String> AndroidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 appears only in mask 0x26, so a change to the total length refreshes the
            // text without calling the child's setters.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel workoutSegmentViewModel = mWorkoutSegmentViewModel;
        androidx.databinding.ObservableField<java.lang.String> androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength = null;
        java.lang.String viewModelTotalLengthValue = null;
        java.lang.Boolean showTopProgressBar = mShowTopProgressBar;
        tacx.android.ui.segments.AndroidGraphSegmentsViewModelObserver androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservable = null;
        java.lang.Float graphHeight = mGraphHeight;

        // 0x26 covers a full invalidation, a new view model or a total length change. The chain is
        // read from the view model to the observer, then to the field, then to the string; a null
        // at any step leaves the text null. The observable must be an
        // AndroidGraphSegmentsViewModelObserver, or the cast throws.
        if ((dirtyFlags & 0x26L) != 0) {



                if (workoutSegmentViewModel != null) {
                    // read workoutSegmentViewModel.viewModelObservable
                    androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservable = ((tacx.android.ui.segments.AndroidGraphSegmentsViewModelObserver) workoutSegmentViewModel.getViewModelObservable());
                }


                if (androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservable != null) {
                    // read androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservable.totalLength
                    androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength = androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservable.getTotalLength();
                }
                // Moves local field 1 to the current total length field, or to null when the chain
                // is broken, so only the live field triggers onFieldChange case 1.
                updateRegistration(1, androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength);


                if (androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength != null) {
                    // read androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength.get()
                    viewModelTotalLengthValue = androidGraphSegmentsViewModelObserverWorkoutSegmentViewModelViewModelObservableTotalLength.get();
                }
        }
        // The height and the progress flag are forwarded only when their own bit or a full
        // invalidation is present.
        if ((dirtyFlags & 0x30L) != 0) {

            this.entityDetailsGraph.setGraphHeight(graphHeight);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.entityDetailsGraph.setShowProgress(showTopProgressBar);
        }
        // The child graph receives a new view model only on bit 0x4 or a full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

            this.entityDetailsGraph.setViewModel(workoutSegmentViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalLengthValue);
        }
        // The included graph is executed last so it binds the values set just above in this same
        // pass.
        executeBindingsOn(entityDetailsGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
