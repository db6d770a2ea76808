/*
 * Fills the map layout from a WorkoutMapViewModel whose viewModelObservable must be an
 * AndroidWorkoutMapObserver, since executeBindings casts it. Start position, full course, segments
 * and end position are registered as observable slots 0 to 3, each with its own dirty bit; 0x10
 * marks a new view model and 0x20 a full refresh. Change callbacks and the setter only set bits
 * and request a rebind. executeBindings then takes the bits under the lock, re-registers listeners
 * and updates only the views whose inputs changed: the progress bar and map visibility, the
 * included live participants row, and the map segments. The included binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.map.WorkoutMapViewModel;

public class WorkoutDetailsMapBindingImpl extends WorkoutDetailsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped; the live participants layout is included inside the view at index
        // 3, and its binding fills index 4, matching bindings[3] and bindings[4] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"workout_details_item_live_participants"},
            new int[] {4},
            new int[] {R.layout.workout_details_item_live_participants});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Child binding for the included participants row; this binding passes invalidation, pending
     * checks and the lifecycle owner on to it and runs its bindings at the end of each pass.
     */
    @NonNull
    private final tacx.android.databinding.WorkoutDetailsItemLiveParticipantsBinding mboundView31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkoutDetailsMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, which the private constructor then
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved to match localFieldId 0 to 3 in onFieldChange;
        // bindings[2] is the MapView stored in the base class field.
        super(bindingComponent, root, 4
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (tacx.android.databinding.WorkoutDetailsItemLiveParticipantsBinding) bindings[4];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView31);
        this.workoutDetailMapView.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first pass binds all views, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x32, 0x3d, 0x34), so a
                // full refresh runs every branch once.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts as pending for this binding.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139 is the generated id of the workoutMapViewModel variable
        if (139 == variableId) {
            // A value of another type under this id throws ClassCastException; other ids are
            // reported with false.
            setWorkoutMapViewModel((WorkoutMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkoutMapViewModel(@Nullable WorkoutMapViewModel WorkoutMapViewModel) {
        this.mWorkoutMapViewModel = WorkoutMapViewModel;
        synchronized(this) {
            // Bit 0x10 is in every branch mask, so a new model causes every observable to be read
            // again and its listener to be re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the bindable property with id 139 changed.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 start position, 1 full course, 2
        // segments, 3 end position.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableStartPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableFullCourse((androidx.databinding.ObservableField<tacx.unified.training.ui.workout.WorkoutsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableSegments((androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint>) object, fieldId);
            case 3 :
                return onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableEndPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableStartPosition(androidx.databinding.ObservableInt AndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableStartPosition, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the binding dirty; returning
        // true makes the base class schedule a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only enters the 0x3d branch, which redraws the segments on the map.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableFullCourse(androidx.databinding.ObservableField<tacx.unified.training.ui.workout.WorkoutsItemViewModel> AndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableFullCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only enters the 0x32 branch, which updates the participants row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableSegments(androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint> AndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableSegments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 enters both the visibility branch (0x34) and the map branch (0x3d).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableEndPosition(androidx.databinding.ObservableInt AndroidWorkoutMapObserverWorkoutMapViewModelViewModelObservableEndPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only enters the 0x3d map branch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidWorkoutMapObserverSegmentsSize = 0;
        boolean androidWorkoutMapObserverSegmentsEmpty = false;
        boolean androidWorkoutMapObserverSegmentsNotEmpty = false;
        int mboundView1Visibility = 0;
        int workoutDetailMapViewVisibility = 0;
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutMapViewModelViewModelObservableFullCourse = null;
        int androidWorkoutMapObserverStartPositionInt0 = 0;
        androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint> androidWorkoutMapObserverSegments = null;
        int androidWorkoutMapObserverEndPositionInt0 = 0;
        androidx.databinding.ObservableInt androidWorkoutMapObserverEndPosition = null;
        androidx.databinding.ObservableInt androidWorkoutMapObserverStartPosition = null;
        androidx.databinding.ObservableField<tacx.unified.training.ui.workout.WorkoutsItemViewModel> androidWorkoutMapObserverFullCourse = null;
        tacx.unified.training.ui.workout.details.map.WorkoutMapObserver workoutMapViewModelViewModelObservable = null;
        // The model is read once into a local, so a setter call during the pass cannot switch
        // models halfway through.
        tacx.unified.training.ui.workout.details.map.WorkoutMapViewModel workoutMapViewModel = mWorkoutMapViewModel;
        tacx.android.ui.workout.details.map.AndroidWorkoutMapObserver androidWorkoutMapObserver = null;

        // With a null view model every read below stays null, so the views get defaults: positions
        // 0, segments null, no full course.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (workoutMapViewModel != null) {
                    // read workoutMapViewModel.viewModelObservable
                    workoutMapViewModelViewModelObservable = workoutMapViewModel.getViewModelObservable();
                }

                // read (AndroidWorkoutMapObserver) workoutMapViewModel.viewModelObservable
                androidWorkoutMapObserver = (tacx.android.ui.workout.details.map.AndroidWorkoutMapObserver) workoutMapViewModelViewModelObservable;
            // Re-registering slot 1 moves the listener to the current ObservableField, or drops it
            // when the field is null; the participants row then gets the field's value or null.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (androidWorkoutMapObserver != null) {
                            // read androidWorkoutMapObserver.fullCourse
                            androidWorkoutMapObserverFullCourse = androidWorkoutMapObserver.getFullCourse();
                        }
                updateRegistration(1, androidWorkoutMapObserverFullCourse);


                if (androidWorkoutMapObserverFullCourse != null) {
                    // read androidWorkoutMapObserver.fullCourse.get()
                    workoutMapViewModelViewModelObservableFullCourse = androidWorkoutMapObserverFullCourse.get();
                }
            }
            // Start, end and segments are read together because the map call at the end needs all
            // three.
            if ((dirtyFlags & 0x3dL) != 0) {



                        if (androidWorkoutMapObserver != null) {
                            // read androidWorkoutMapObserver.startPosition
                            androidWorkoutMapObserverStartPosition = androidWorkoutMapObserver.getStartPosition();
                            // read androidWorkoutMapObserver.segments
                            androidWorkoutMapObserverSegments = androidWorkoutMapObserver.getSegments();
                            // read androidWorkoutMapObserver.endPosition
                            androidWorkoutMapObserverEndPosition = androidWorkoutMapObserver.getEndPosition();
                        }
                // Registering even null values releases the listeners that were on an observer
                // that has since been replaced.
                updateRegistration(0, androidWorkoutMapObserverStartPosition);
                updateRegistration(2, androidWorkoutMapObserverSegments);
                updateRegistration(3, androidWorkoutMapObserverEndPosition);


                if (androidWorkoutMapObserverStartPosition != null) {
                    // read androidWorkoutMapObserver.startPosition.get()
                    androidWorkoutMapObserverStartPositionInt0 = androidWorkoutMapObserverStartPosition.get();
                }
                if (androidWorkoutMapObserverEndPosition != null) {
                    // read androidWorkoutMapObserver.endPosition.get()
                    androidWorkoutMapObserverEndPositionInt0 = androidWorkoutMapObserverEndPosition.get();
                }
            // A null segment list leaves the size at 0, so a missing list is treated as empty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (androidWorkoutMapObserverSegments != null) {
                        // read androidWorkoutMapObserver.segments.size()
                        androidWorkoutMapObserverSegmentsSize = androidWorkoutMapObserverSegments.size();
                    }


                    // read androidWorkoutMapObserver.segments.size() == 0
                    androidWorkoutMapObserverSegmentsEmpty = androidWorkoutMapObserverSegmentsSize == 0;
                    // read androidWorkoutMapObserver.segments.size() > 0
                    androidWorkoutMapObserverSegmentsNotEmpty = androidWorkoutMapObserverSegmentsSize > 0;
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidWorkoutMapObserverSegmentsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidWorkoutMapObserverSegmentsNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidWorkoutMapObserver.segments.size() == 0 ? View.VISIBLE : View.INVISIBLE
                    mboundView1Visibility = androidWorkoutMapObserverSegmentsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read androidWorkoutMapObserver.segments.size() > 0 ? View.VISIBLE : View.GONE
                    workoutDetailMapViewVisibility = androidWorkoutMapObserverSegmentsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            }
        }
        // Example: with three segment points the progress bar becomes INVISIBLE and the map
        // VISIBLE; with none, or a null list, the progress bar is VISIBLE and the map GONE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.workoutDetailMapView.setVisibility(workoutDetailMapViewVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no observer, no full course field, or the field is
            // empty.
            this.mboundView31.setWorkoutItemViewModel(workoutMapViewModelViewModelObservableFullCourse);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The helper gets the MapView, the possibly null segment list and both positions,
            // which default to 0 when missing.
            tacx.android.maps.GoogleMapHelper.setSegments(this.workoutDetailMapView, androidWorkoutMapObserverSegments, androidWorkoutMapObserverStartPositionInt0, androidWorkoutMapObserverEndPositionInt0);
        }
        // Runs the included row's pending updates in the same pass, so it is drawn together with
        // this layout.
        executeBindingsOn(mboundView31);
    }
}
