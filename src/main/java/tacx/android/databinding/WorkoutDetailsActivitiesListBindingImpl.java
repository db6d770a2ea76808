/*
 * Connects the activities list view model to a layout with a loading spinner, an empty state
 * (icon, header and subtitle) and a scroll view. The scroll view holds a RecyclerView and an
 * included header that shows the recent-activities title. setWorkoutActivitiesViewModel marks 0x4,
 * and onFieldChange marks 0x1, 0x2 or 0x8 when the registered observable or its listLoading flag
 * reports. Setters and listeners only record bits and request a rebind. executeBindings then reads
 * and clears the bits, derives visibilities and texts, writes only the views whose masks match,
 * and runs the header binding's pass last.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.activity.list.ActivitiesAdapter;
import tacx.android.ui.activity.list.ActivityListItem;
import tacx.android.ui.workout.details.activities.AndroidWorkoutDetailsActivitiesListObservable;
import tacx.unified.training.ui.workout.details.activities.WorkoutDetailsActivitiesListObservable;
import tacx.unified.training.ui.workout.details.activities.WorkoutDetailsActivitiesListViewModel;

public class WorkoutDetailsActivitiesListBindingImpl extends WorkoutDetailsActivitiesListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: 0 is the root, 1 the spinner, 2 the icon, 3 the empty header, 4 the
        // subtitle, 5 the scroll view, 6 a LinearLayout, 7 the RecyclerView, 8 the included header
        // binding and 9 the spacer.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header layout is included inside the LinearLayout at index 6, and its binding lands
        // at index 8.
        sIncludes.setIncludes(6, 
            new String[] {"workout_details_activities_header"},
            new int[] {8},
            new int[] {R.layout.workout_details_activities_header});
        sViewsWithIds = new SparseIntArray();
        // The spacer is found by R.id.top_space and placed at index 9.
        sViewsWithIds.put(R.id.top_space, 9);
    }
    private final RelativeLayout mboundView0;
    private final ProgressBar mboundView1;
    private final TextView mboundView4;
    private final LinearLayout mboundView6;
    private final WorkoutDetailsActivitiesHeaderBinding mboundView61;

    public WorkoutDetailsActivitiesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsActivitiesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the view model's observable and slot 1 for its
        // listLoading flag, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (Space) bindings[9]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (WorkoutDetailsActivitiesHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView61);
        this.nestedScrollView.setTag(null);
        this.noActivitiesHeader.setTag(null);
        this.noActivitiesIcon.setTag(null);
        this.workoutDetailsActivitiesList.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside every mask in executeBindings. The
                // header is invalidated too, so it also redraws.
                mDirtyFlags = 0x10L;
        }
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, because its pass is run from
        // executeBindings.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 135 returns false.
        if (135 == variableId) {
            setWorkoutActivitiesViewModel((WorkoutDetailsActivitiesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutActivitiesViewModel(WorkoutDetailsActivitiesListViewModel WorkoutActivitiesViewModel) {
        this.mWorkoutActivitiesViewModel = WorkoutActivitiesViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x4, so a new model refreshes all views and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        this.mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observable and slot 1 its listLoading flag, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutDetailsActivitiesListObservableWorkoutActivitiesViewModelGetViewModelObservable((AndroidWorkoutDetailsActivitiesListObservable) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutDetailsActivitiesListObservableWorkoutActivitiesViewModelGetViewModelObservableListLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsActivitiesListObservableWorkoutActivitiesViewModelGetViewModelObservable(AndroidWorkoutDetailsActivitiesListObservable AndroidWorkoutDetailsActivitiesListObservableWorkoutActivitiesViewModelGetViewModelObservable, int fieldId) {
        // Field 0, the whole-object change in the flag mapping, sets 0x1. Field 5, which the
        // mapping ties to activitiesList, sets 0x8, which the masks 0x1d and 0x1f include but 0x17
        // and 0x14 do not. Returning true tells the base class the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsActivitiesListObservableWorkoutActivitiesViewModelGetViewModelObservableListLoading(ObservableBoolean AndroidWorkoutDetailsActivitiesListObservableWorkoutActivitiesViewModelGetViewModelObservableListLoading, int fieldId) {
        // A loading change sets 0x2, which only the 0x17 and 0x1f masks include. The spinner and
        // empty-state visibility refresh; the list, scroll view and texts are left alone.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so bits a listener sets during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        WorkoutDetailsActivitiesListViewModel workoutActivitiesViewModel = mWorkoutActivitiesViewModel;
        int activitiesListSize;
        boolean hasActivities;
        java.lang.String workoutDetailsNoActivitiesSub;
        boolean listLoadingGet;
        AndroidWorkoutDetailsActivitiesListObservable observable;
        java.lang.String workoutDetailsRecentActivitiesTitle;
        int nestedScrollViewVisibility;
        int noActivitiesSubVisibility;
        int progressBarVisibility;
        java.lang.String workoutDetailsNoActivities;
        List<ActivityListItem> activitiesList;

        // 0x1f means any of the five stored bits. When none is set, all derived values fall to
        // defaults and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            WorkoutDetailsActivitiesListObservable viewModelObservable = null;
            if (workoutActivitiesViewModel != null) {
                // The observable is fetched on each pass and re-registered in slot 0, so a
                // replaced model moves the listener to the new observable. The cast expects the
                // Android implementation.
                viewModelObservable = workoutActivitiesViewModel.getViewModelObservable();
            }
            observable = (AndroidWorkoutDetailsActivitiesListObservable) viewModelObservable;
            updateRegistration(0, observable);

            // 0x1d leaves out the loading bit 0x2. For example, a 3-item list gives hasActivities
            // true, which shows the scroll view and hides the subtitle. An empty or null list
            // gives size 0 and the reverse.
            if ((dirtyFlags & 0x1dL) != 0) {
                activitiesList = null;
                if (observable != null) {
                    activitiesList = observable.getActivitiesList();
                }
                activitiesListSize = 0;
                if (activitiesList != null) {
                    activitiesListSize = activitiesList.size();
                }
                hasActivities = activitiesListSize > 0;
                if (hasActivities) {
                        // Bits from 0x20 upward exist only in the local copy and record which
                        // branch was taken; they never reach mDirtyFlags.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                nestedScrollViewVisibility = hasActivities ? View.VISIBLE : View.GONE;
                noActivitiesSubVisibility = hasActivities ? View.GONE : View.VISIBLE;
            } else {
                nestedScrollViewVisibility = 0;
                activitiesListSize = 0;
                hasActivities = false;
                noActivitiesSubVisibility = 0;
                activitiesList = null;
            }

            // listLoading is re-registered in slot 1 on each pass. With no observable it is null
            // and loading reads as false.
            ObservableBoolean listLoading = null;
            if (observable != null) {
                listLoading = observable.getListLoading();
            }
            updateRegistration(1, listLoading);
            listLoadingGet = false;
            if (listLoading != null) {
                listLoadingGet = listLoading.get();
            }
            // 0x20 marks the not-loading case, which the block further down uses to recompute
            // hasActivities.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (listLoadingGet) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (listLoadingGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The spinner is hidden only when a 0x17 bit is set and loading is false. Dirty 0x2
            // with loading false gives GONE. Dirty 0x8 gives VISIBLE, which is not written,
            // because the 0x17 check before setVisibility fails as well.
            if ((dirtyFlags & 0x17L) != 0 && !listLoadingGet) {
                progressBarVisibility = View.GONE;
            } else {
                progressBarVisibility = View.VISIBLE;
            }

            // Texts are read only when the model or a full refresh is dirty. Otherwise they stay
            // null and are not written, because 0x14 also gates their setters.
            if ((dirtyFlags & 0x14L) != 0 && workoutActivitiesViewModel != null) {
                workoutDetailsRecentActivitiesTitle = workoutActivitiesViewModel.getWorkoutDetailsRecentActivitiesTitle();
                workoutDetailsNoActivities = workoutActivitiesViewModel.getWorkoutDetailsNoActivities();
                workoutDetailsNoActivitiesSub = workoutActivitiesViewModel.getWorkoutDetailsNoActivitiesSub();
            } else {
                workoutDetailsNoActivities = null;
                workoutDetailsRecentActivitiesTitle = null;
                workoutDetailsNoActivitiesSub = null;
            }
        } else {
            listLoadingGet = false;
            workoutDetailsNoActivities = null;
            observable = null;
            workoutDetailsRecentActivitiesTitle = null;
            activitiesList = null;
            activitiesListSize = 0;
            hasActivities = false;
            workoutDetailsNoActivitiesSub = null;
            nestedScrollViewVisibility = 0;
            noActivitiesSubVisibility = 0;
            progressBarVisibility = 0;
        }

        // When not loading, hasActivities is recomputed from the list, fetched again since
        // activitiesList is null if the 0x1d block was skipped. For example, after a loading-only
        // change (0x2) to false, a 4-item list yields true. With no observable, size 0 yields
        // false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (observable != null) {
                activitiesList = observable.getActivitiesList();
            }
            hasActivities = (activitiesList != null ? activitiesList.size() : activitiesListSize) > 0;
            if ((dirtyFlags & 0x1dL) != 0) {
                if (hasActivities) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        int noActivitiesVisibility;
        if ((dirtyFlags & 0x1fL) != 0) {
            // the empty-state views stay hidden while the list is loading
            if (listLoadingGet) {
                hasActivities = true;
            }
            // For example, loading true with an empty list forces true, so the icon and header get
            // GONE. Loading false with an empty list gives VISIBLE.
            if (hasActivities) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }
            noActivitiesVisibility = hasActivities ? View.GONE : View.VISIBLE;
        } else {
            noActivitiesVisibility = 0;
        }

        if ((dirtyFlags & 0x17L) != 0) {
            this.mboundView1.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mboundView4.setVisibility(noActivitiesSubVisibility);
            this.nestedScrollView.setVisibility(nestedScrollViewVisibility);
            // The adapter hook receives the list, which is null when there is no observable or no
            // list.
            ActivitiesAdapter.setAttachedActivities(this.workoutDetailsActivitiesList, activitiesList);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView4.setText(workoutDetailsNoActivitiesSub);
            // setTitle on the header records its own dirty bit and schedules its own rebind.
            this.mboundView61.setTitle(workoutDetailsRecentActivitiesTitle);
            this.noActivitiesHeader.setText(workoutDetailsNoActivities);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.noActivitiesHeader.setVisibility(noActivitiesVisibility);
            this.noActivitiesIcon.setVisibility(noActivitiesVisibility);
        }
        // Runs the header's pending bindings after its title was set, so the new title shows in
        // this same pass.
        executeBindingsOn(mboundView61);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutActivitiesViewModel.viewModelObservable._all
        flag 1 (0x2L): workoutActivitiesViewModel.viewModelObservable.listLoading._all
        flag 2 (0x4L): workoutActivitiesViewModel
        flag 3 (0x8L): workoutActivitiesViewModel.viewModelObservable.activitiesList
        flag 4 (0x10L): null
    flag mapping end*/
}
