/*
 * Binds the workout details overview layout to two view models and passes parts of them to three
 * included child bindings: an overview card, a delete-download section and a graph. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and pushes only the values whose masks match. The overview view model's
 * observable supplies two ObservableBoolean flags. isDownloaded decides whether the delete section
 * is visible, and isMapVisible picks the graph height and whether the graph shows its top progress
 * bar. The item detail view model supplies the description and section title texts and is also
 * handed to the card.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

/**
 * Each bit of mDirtyFlags marks one changed input: 0x1 isDownloaded, 0x2 isMapVisible, 0x4 card,
 * 0x8 view model observable, 0x10 graph, 0x20 delete section, 0x40 overview view model, 0x80 item
 * detail view model, and 0x100 full invalidation. Higher bits are set only on the local copy
 * inside executeBindings.
 */
public class WorkoutDetailsOverviewContentBindingImpl extends WorkoutDetailsOverviewContentBinding  {

    /**
     * Describes the root in slot 0 as including three layouts, whose bindings land in slots 3, 4
     * and 5 of the seven-slot array that mapBindings fills, in the same order as the layout names.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"workout_details_overview_card", "workout_details_delete_download", "workout_details_overview_graph"}
            , new int[] {3, 4, 5}
            , new int[] {tacx.android.R.layout.workout_details_overview_card, tacx.android.R.layout.workout_details_delete_download, tacx.android.R.layout.workout_details_overview_graph});
        // Only the RecyclerView is located by its id, and it goes into slot 6; the super
        // constructor receives it but nothing here binds to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.course_detail_recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 1 text view receives the description text and its visibility; the slot 2 text view
     * below receives the section title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated root and fills a seven-element array, using the include and
     * id tables, before the private constructor casts each slot.
     */
    public WorkoutDetailsOverviewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsOverviewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches onFieldChange cases 0 to 5, and each child binding
        // and the RecyclerView are cast from their fixed slots.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (tacx.android.databinding.WorkoutDetailsDeleteDownloadBinding) bindings[4]
            , (tacx.android.databinding.WorkoutDetailsOverviewCardBinding) bindings[3]
            , (tacx.android.databinding.WorkoutDetailsOverviewGraphBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.workoutDetailsDeleteDownload);
        setContainedBinding(this.workoutDetailsOverviewCard);
        setContainedBinding(this.workoutDetailsOverviewGraph);
        setRootTag(root);
        // Must run last: invalidateAll dereferences all three child fields, so they have to be
        // assigned by the super constructor first, and it schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x100. Every mask
                // tested in executeBindings for a view model or observable (0x14b, 0x149, 0x14a,
                // 0x140, 0x180) contains 0x100, so every output is recomputed.
                mDirtyFlags = 0x100L;
        }
        // Children keep their own dirty flags, so each must be invalidated separately to redraw
        // fully.
        workoutDetailsOverviewCard.invalidateAll();
        workoutDetailsDeleteDownload.invalidateAll();
        workoutDetailsOverviewGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then each child. A pending change anywhere in
        // the tree reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (workoutDetailsOverviewCard.hasPendingBindings()) {
            return true;
        }
        if (workoutDetailsDeleteDownload.hasPendingBindings()) {
            return true;
        }
        if (workoutDetailsOverviewGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than these two leaves state untouched and returns false. A
        // non-null value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (140 == variableId) {
            setWorkoutOverviewViewModel((tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel) variable);
        } else if (142 == variableId) {
            setWorkoutsItemDetailViewModel((tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x40 under the lock, notifies listeners of this binding for
     * id 140 and schedules a rebind. Null is accepted; executeBindings then falls back to its
     * default values.
     */
    public void setWorkoutOverviewViewModel(@Nullable tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel WorkoutOverviewViewModel) {
        this.mWorkoutOverviewViewModel = WorkoutOverviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which only mask 0x180 reads, so a new item refreshes the two texts and the
     * card's item view model but not the graph or delete section.
     */
    public void setWorkoutsItemDetailViewModel(@Nullable tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel WorkoutsItemDetailViewModel) {
        this.mWorkoutsItemDetailViewModel = WorkoutsItemDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the three included bindings observe with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        workoutDetailsOverviewCard.setLifecycleOwner(lifecycleOwner);
        workoutDetailsDeleteDownload.setLifecycleOwner(lifecycleOwner);
        workoutDetailsOverviewGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 match the updateRegistration calls in executeBindings. Each handler
        // returns true only when it marked a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWorkoutDetailsOverviewCard((tacx.android.databinding.WorkoutDetailsOverviewCardBinding) object, fieldId);
            case 3 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable((tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable) object, fieldId);
            case 4 :
                return onChangeWorkoutDetailsOverviewGraph((tacx.android.databinding.WorkoutDetailsOverviewGraphBinding) object, fieldId);
            case 5 :
                return onChangeWorkoutDetailsDeleteDownload((tacx.android.databinding.WorkoutDetailsDeleteDownloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded(androidx.databinding.ObservableBoolean AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded, int fieldId) {
        // Only a notification with field id 0 marks the bit; any other field id is ignored and
        // reports false. The five handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible(androidx.databinding.ObservableBoolean AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsOverviewCard(tacx.android.databinding.WorkoutDetailsOverviewCardBinding WorkoutDetailsOverviewCard, int fieldId) {
        // The card, graph and delete-section bits (0x4, 0x10, 0x20) are in none of the masks
        // tested in executeBindings. They only cause a pass, which still calls executeBindingsOn
        // on all three children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable(tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsOverviewGraph(tacx.android.databinding.WorkoutDetailsOverviewGraphBinding WorkoutDetailsOverviewGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsDeleteDownload(tacx.android.databinding.WorkoutDetailsDeleteDownloadBinding WorkoutDetailsDeleteDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A notification that arrives while
        // binding sets fresh bits in mDirtyFlags and is handled in a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter. With a null overview view model, isDownloadedGet stays false, so
        // the delete section becomes GONE. isMapVisibleGet also stays false, so the progress bar
        // is shown and the standard graph height is used.
        androidx.databinding.ObservableBoolean androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded = null;
        tacx.unified.training.ui.workout.details.delete.DeleteDownloadedWorkoutViewModel workoutOverviewViewModelWorkoutDownloadViewModel = null;
        tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel workoutOverviewViewModel = mWorkoutOverviewViewModel;
        androidx.databinding.ObservableBoolean androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible = null;
        int workoutsItemDetailViewModelDescriptionEmptyViewGONEViewVISIBLE = 0;
        tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel workoutsItemDetailViewModel = mWorkoutsItemDetailViewModel;
        tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable = null;
        tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel workoutOverviewViewModelWorkoutGraphViewModel = null;
        boolean androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloadedGet = false;
        boolean androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisibleGet = false;
        int workoutDetailsDeleteDownloadVisibility = 0;
        boolean showTopProgressBar = false;
        float graphHeight = 0f;
        java.lang.String workoutsItemDetailViewModelDescription = null;
        java.lang.String workoutsItemDetailViewModelWorkoutDetailsSectionTitle = null;
        boolean workoutsItemDetailViewModelDescriptionNull = false;
        boolean workoutsItemDetailViewModelDescriptionEmpty = false;

        // 0x14b is 0x100 | 0x40 | 0x8 | 0x2 | 0x1: a full invalidation, a new overview view model,
        // a new observable, or a change to either boolean. All of these need the observable read
        // again.
        if ((dirtyFlags & 0x14bL) != 0) {

                // The view model's observable must be an AndroidWorkoutOverviewObservable, or the
                // cast throws.
                if (workoutOverviewViewModel != null) {
                    // read workoutOverviewViewModel.viewModelObservable
                    androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable = ((tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable) workoutOverviewViewModel.getViewModelObservable());
                }
                // Ties local field 3 to the observable just read, which is null when the view
                // model is null, so its later changes come back through onFieldChange case 3 and
                // set 0x8.
                updateRegistration(3, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable);


                // 0x149 leaves out 0x2, so a change to map visibility alone does not read
                // isDownloaded again or reset the delete section's visibility.
                if ((dirtyFlags & 0x149L) != 0) {

                        if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable != null) {
                            // read androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable.isDownloaded
                            androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable.isDownloaded();
                        }
                        // Registers the current isDownloaded boolean as local field 0, so calling
                        // set on it later marks 0x1 and reruns this branch.
                        updateRegistration(0, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded);


                        if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded != null) {
                            // read androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded.get()
                            androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloadedGet = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloaded.get();
                        }
                    if((dirtyFlags & 0x149L) != 0) {
                        if(androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloadedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // the delete section is only shown for downloaded workouts
                    workoutDetailsDeleteDownloadVisibility = ((androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsDownloadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x14a leaves out 0x1, so a change to the download state alone does not recompute
                // the graph height or the progress flag.
                if ((dirtyFlags & 0x14aL) != 0) {

                        if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable != null) {
                            // read androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable.isMapVisible
                            androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable.isMapVisible();
                        }
                        // Registers isMapVisible as local field 1, so toggling it marks 0x2.
                        updateRegistration(1, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible);


                        if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible != null) {
                            // read androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible.get()
                            androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisibleGet = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible.get();
                        }
                    if((dirtyFlags & 0x14aL) != 0) {
                        if(androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // Example: with the map visible, showTopProgressBar is false and graphHeight
                    // is the map height dimension in pixels. With the map hidden,
                    // showTopProgressBar is true and graphHeight is the standard height dimension.
                    showTopProgressBar = ((androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisibleGet) ? (false) : (true));
                    graphHeight = ((androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisibleGet) ? (getRoot().getResources().getDimension(R.dimen.workout_details_graph_height_map)) : (getRoot().getResources().getDimension(R.dimen.workout_details_graph_height)));
                }
                // 0x140 is set only by a new overview view model or a full invalidation, so
                // observable changes do not fetch the download or graph view models again.
                if ((dirtyFlags & 0x140L) != 0) {

                        if (workoutOverviewViewModel != null) {
                            // read workoutOverviewViewModel.workoutDownloadViewModel
                            workoutOverviewViewModelWorkoutDownloadViewModel = workoutOverviewViewModel.getWorkoutDownloadViewModel();
                            // read workoutOverviewViewModel.workoutGraphViewModel
                            workoutOverviewViewModelWorkoutGraphViewModel = workoutOverviewViewModel.getWorkoutGraphViewModel();
                        }
                }
        }
        // 0x180 covers a new item detail view model or a full invalidation. With a null item, the
        // description and title stay null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (workoutsItemDetailViewModel != null) {
                    // read workoutsItemDetailViewModel.description
                    workoutsItemDetailViewModelDescription = workoutsItemDetailViewModel.getDescription();
                    // read workoutsItemDetailViewModel.workoutDetailsSectionTitle
                    workoutsItemDetailViewModelWorkoutDetailsSectionTitle = workoutsItemDetailViewModel.getWorkoutDetailsSectionTitle();
                }


                // read (workoutsItemDetailViewModel.description) == (null)
                workoutsItemDetailViewModelDescriptionNull = ((workoutsItemDetailViewModelDescription) == (null));
            if((dirtyFlags & 0x180L) != 0) {
                if(workoutsItemDetailViewModelDescriptionNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Bit 0x2000 is set in this pass only when the description is non-null, so the length is
        // read only for a real string. For example, "" gives length 0, so empty is true.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read (workoutsItemDetailViewModel.description).length() == (0)
                workoutsItemDetailViewModelDescriptionEmpty = (((workoutsItemDetailViewModelDescription) != (null) ? workoutsItemDetailViewModelDescription.length() : 0) == (0));
        }
        // Examples: a null description is forced to empty and gives GONE; "" gives GONE; a
        // non-empty string such as "Easy ride" gives VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
                // the description is hidden when it is null or empty
                if (workoutsItemDetailViewModelDescriptionNull) {
                        workoutsItemDetailViewModelDescriptionEmpty = true;
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(workoutsItemDetailViewModelDescriptionEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                workoutsItemDetailViewModelDescriptionEmptyViewGONEViewVISIBLE = ((workoutsItemDetailViewModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both text views and the card's item view model are refreshed together whenever the
            // item detail view model changes.
            this.mboundView1.setText(workoutsItemDetailViewModelDescription);
            this.mboundView1.setVisibility(workoutsItemDetailViewModelDescriptionEmptyViewGONEViewVISIBLE);
            this.mboundView2.setText(workoutsItemDetailViewModelWorkoutDetailsSectionTitle);
            this.workoutDetailsOverviewCard.setWorkoutsItemDetailViewModel(workoutsItemDetailViewModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The delete section, card and graph receive their view models only on mask 0x140. A
            // null overview view model hands null to all three.
            this.workoutDetailsDeleteDownload.setDeleteViewModel(workoutOverviewViewModelWorkoutDownloadViewModel);
            this.workoutDetailsOverviewCard.setWorkoutOverviewViewModel(workoutOverviewViewModel);
            this.workoutDetailsOverviewGraph.setWorkoutSegmentViewModel(workoutOverviewViewModelWorkoutGraphViewModel);
        }
        if ((dirtyFlags & 0x149L) != 0) {
            // The visibility is set directly on the included section's root view rather than
            // through a variable of that binding.
            this.workoutDetailsDeleteDownload.getRoot().setVisibility(workoutDetailsDeleteDownloadVisibility);
        }
        if ((dirtyFlags & 0x14aL) != 0) {
            // The primitive float and boolean are boxed into the child's Float and Boolean
            // setters, so the child never receives null from here.
            this.workoutDetailsOverviewGraph.setGraphHeight(graphHeight);
            this.workoutDetailsOverviewGraph.setShowTopProgressBar(showTopProgressBar);
        }
        // The children run after their variables are set, so they bind the new values in this same
        // pass.
        executeBindingsOn(workoutDetailsOverviewCard);
        executeBindingsOn(workoutDetailsDeleteDownload);
        executeBindingsOn(workoutDetailsOverviewGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
