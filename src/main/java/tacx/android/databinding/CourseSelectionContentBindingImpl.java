/*
 * Binds a course-selection screen to a CourseSelectionViewModel: a title TextView, an included
 * workout overview graph, a LinearLayout filled with course groups and an ActionItemFooterView.
 * Setting the view model, or any observed change, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * The bits are 0x1 for the observable object as a whole, 0x2 for the included graph binding, 0x4
 * for the action item field, 0x8 for a new view model, 0x10 for field id 35 on the observable and
 * 0x20 for a full invalidation.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.ui.common.ActionItemFooterView;
import tacx.android.ui.workout.details.course.CourseSelectionActivity;
import tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel;

public class CourseSelectionContentBindingImpl extends CourseSelectionContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 9 slots, matching the count passed to mapBindings. The FrameLayout at slot
        // 2 holds the included overview graph layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"workout_details_overview_graph"},
            new int[] {5},
            new int[] {R.layout.workout_details_overview_graph});
        // Views found only by id, not by a binding tag, take slots 6 to 8, which the private
        // constructor casts to the toolbar and the two FrameLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_select_toolbar, 6);
        sViewsWithIds.put(R.id.course_selection_fragment_creator, 7);
        sViewsWithIds.put(R.id.course_selection_fragment_own, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final ActionItemFooterView mboundView4;

    public CourseSelectionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array using the two tables
        // above; the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseSelectionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and must match the cases 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (tacx.android.databinding.WorkoutDetailsOverviewGraphBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ActionItemFooterView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes this binding the parent of the included graph binding so the two stay linked for
        // change and rebind handling.
        setContainedBinding(this.workoutDetailsOverviewGraph);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x20 is covered by every mask in
                // executeBindings and so alone forces all views to be set again.
                mDirtyFlags = 0x20L;
        }
        // The included graph keeps its own flags, so it has to be invalidated separately.
        workoutDetailsOverviewGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included graph counts as pending work for this binding too.
        if (workoutDetailsOverviewGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted, the same id setCourseListViewModel reports. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (36 == variableId) {
            setCourseListViewModel((CourseSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseListViewModel(@Nullable CourseSelectionViewModel CourseListViewModel) {
        this.mCourseListViewModel = CourseListViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x28, 0x39 and 0x2d, so a new view model refreshes the title,
            // the graph view model, the course groups and the footer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        workoutDetailsOverviewGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for the observable, 1 for
        // the included graph, 2 for the action item field. Returning true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseListViewModelViewModelObservable((tacx.android.ui.workout.details.course.AndroidCourseSelectionObservable) object, fieldId);
            case 1 :
                return onChangeWorkoutDetailsOverviewGraph((tacx.android.databinding.WorkoutDetailsOverviewGraphBinding) object, fieldId);
            case 2 :
                return onChangeCourseListViewModelViewModelObservableActionItemViewModel((androidx.databinding.ObservableField<tacx.unified.training.ui.common.MenuActionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseListViewModelViewModelObservable(tacx.android.ui.workout.details.course.AndroidCourseSelectionObservable CourseListViewModelViewModelObservable, int fieldId) {
        // Field id 0 means the whole object changed. Field id 35 sets 0x10, which appears only in
        // mask 0x39, so it refreshes the course groups and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsOverviewGraph(WorkoutDetailsOverviewGraphBinding WorkoutDetailsOverviewGraph, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings; the included graph rebinds itself
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseListViewModelViewModelObservableActionItemViewModel(androidx.databinding.ObservableField<tacx.unified.training.ui.common.MenuActionItemViewModel> CourseListViewModelViewModelObservableActionItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseListViewModelCourseSelectionTitle = null;
        tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel courseListViewModelWorkoutGraphViewModel = null;
        tacx.android.ui.workout.details.course.AndroidCourseSelectionObservable courseListViewModelViewModelObservable = null;
        tacx.unified.training.ui.common.MenuActionItemViewModel courseListViewModelViewModelObservableActionItemViewModelGet = null;
        java.util.List<tacx.unified.training.data.course.CourseGroup> courseListViewModelViewModelObservableCourseGroups = null;
        androidx.databinding.ObservableField<tacx.unified.training.ui.common.MenuActionItemViewModel> courseListViewModelViewModelObservableActionItemViewModel = null;
        tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel courseListViewModel = mCourseListViewModel;
        tacx.unified.training.ui.workout.details.course.CourseSelectionObservable courseListViewModelViewModelObservable1 = null;
        boolean courseListViewModelViewModelObservableActionItemViewModelIsPresent = false;

        // Mask 0x3d holds every bit except the graph's 0x2, so a change in the included graph
        // alone skips all the reads below.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (courseListViewModel != null) {
                    // read courseListViewModel.viewModelObservable
                    courseListViewModelViewModelObservable1 = courseListViewModel.getViewModelObservable();
                    // Title and graph view model are read only for a new view model or a full
                    // invalidation, because no observed field reports a change to them.
                    if ((dirtyFlags & 0x28L) != 0) {
                        // read courseListViewModel.courseSelectionTitle
                        courseListViewModelCourseSelectionTitle = courseListViewModel.getCourseSelectionTitle();
                        // read courseListViewModel.workoutGraphViewModel
                        courseListViewModelWorkoutGraphViewModel = courseListViewModel.getWorkoutGraphViewModel();
                    }
                }


                // The cast needs the runtime type AndroidCourseSelectionObservable; any other
                // CourseSelectionObservable subtype would throw ClassCastException here.
                if (courseListViewModelViewModelObservable1 != null) {
                    // read courseListViewModel.viewModelObservable!
                    courseListViewModelViewModelObservable = (tacx.android.ui.workout.details.course.AndroidCourseSelectionObservable)courseListViewModelViewModelObservable1;
                }
                // Slot 0 is re-registered on the current observable each pass. With a null view
                // model, the null value drops the listener on the previous object.
                updateRegistration(0, courseListViewModelViewModelObservable);


                // Example: if only field 35 fires, flags are 0x10. Then 0x10 & 0x39 is non-zero,
                // so course groups are read, while 0x10 & 0x2d is zero, so the footer is left as
                // it was.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (courseListViewModelViewModelObservable != null) {
                            // read courseListViewModel.viewModelObservable.courseGroups
                            courseListViewModelViewModelObservableCourseGroups = courseListViewModelViewModelObservable.getCourseGroups();
                        }
                }
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (courseListViewModelViewModelObservable != null) {
                            // read courseListViewModel.viewModelObservable.actionItemViewModel
                            courseListViewModelViewModelObservableActionItemViewModel = courseListViewModelViewModelObservable.getActionItemViewModel();
                        }
                        // Slot 2 follows whichever ObservableField the observable currently
                        // returns, so a replaced field is watched instead of the old one.
                        updateRegistration(2, courseListViewModelViewModelObservableActionItemViewModel);


                        if (courseListViewModelViewModelObservableActionItemViewModel != null) {
                            // read courseListViewModel.viewModelObservable.actionItemViewModel.get()
                            courseListViewModelViewModelObservableActionItemViewModelGet = courseListViewModelViewModelObservableActionItemViewModel.get();
                        }


                        // Stays false when the field or its value is null, which hides the footer
                        // below.
                        if (courseListViewModelViewModelObservableActionItemViewModelGet != null) {
                            // read courseListViewModel.viewModelObservable.actionItemViewModel.get() != null
                            courseListViewModelViewModelObservableActionItemViewModelIsPresent = courseListViewModelViewModelObservableActionItemViewModelGet != null;
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both values are null when the view model is null, so the title is cleared and the
            // graph gets no view model.
            this.mboundView1.setText(courseListViewModelCourseSelectionTitle);
            this.workoutDetailsOverviewGraph.setWorkoutSegmentViewModel(courseListViewModelWorkoutGraphViewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Receives a null list when the view model or its observable is null.
            CourseSelectionActivity.CourseGroupBindingAdapter.onCourseGroupListUpdated(this.mboundView3, courseListViewModelViewModelObservableCourseGroups);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            ActionItemFooterView.setActionItem(this.mboundView4, courseListViewModelViewModelObservableActionItemViewModelGet);
            // Visibility follows whether an action item is present, and is applied after the item
            // itself.
            ActionItemFooterView.setVisiblity(this.mboundView4, courseListViewModelViewModelObservableActionItemViewModelIsPresent);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These values do not depend on the view model, so they are set only on a full
            // invalidation (bit 0x20).
            this.workoutDetailsOverviewGraph.setGraphHeight(getRoot().getResources().getDimension(R.dimen.workout_details_course_select_graph_height));
            this.workoutDetailsOverviewGraph.setShowTopProgressBar(false);
        }
        // Runs the included graph's own pending bindings after the values above have been passed
        // to it.
        executeBindingsOn(workoutDetailsOverviewGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
