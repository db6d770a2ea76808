/*
 * Fills a course list screen from a CourseListViewModel. The workouts list from the model's
 * observable goes to the RecyclerView through an adapter helper, and the list container is shown
 * only when that list has at least one item. Three things set bits in mDirtyFlags: changes to the
 * registered list, a new view model, or invalidateAll. executeBindings takes and clears the bits
 * and rewrites both views. The observable from the model is cast to AndroidCourseListObservable,
 * so it must be of that type.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class CourseListFragmentBindingImpl extends CourseListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the separator to slot 2 and the label to slot 3; both are found by id and receive
        // no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.your_own_course_seperator, 2);
        sViewsWithIds.put(R.id.your_own_courses_textview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout listContainer;

    /**
     * Four slots: container 0, recycler 1, separator 2, label 3.
     */
    public CourseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the workouts list, registered at slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the two views that receive bound values.
        this.coursesRecycler.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit 0x4, which is inside the 0x7 mask, so the first
                // pass binds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted, which is the id setCourseListViewModel reports. Any
        // other id returns false.
        if (36 == variableId) {
            setCourseListViewModel((tacx.unified.training.ui.workout.details.course.CourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseListViewModel(@Nullable tacx.unified.training.ui.workout.details.course.CourseListViewModel CourseListViewModel) {
        this.mCourseListViewModel = CourseListViewModel;
        synchronized(this) {
            // Bit 0x2 alone still passes mask 0x7, so a new model rereads the whole chain from
            // model to list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the workouts list; any other slot returns false.
                return onChangeAndroidCourseListObservableCourseListViewModelViewModelObservableWorkouts((androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidCourseListObservableCourseListViewModelViewModelObservableWorkouts(androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> CourseListViewModelViewModelObservableWorkouts, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Other field ids return false and leave the
        // flags alone.
        if (fieldId == tacx.android.BR._all) {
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
        // Flags are copied and cleared in the lock, so bits set during this pass carry over to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> courseListViewModelViewModelObservableWorkouts = null;
        tacx.unified.training.ui.workout.details.course.CourseListViewModel courseListViewModel = mCourseListViewModel;
        int courseListViewModelViewModelObservableWorkoutsNotEmptyViewVISIBLEViewGONE = 0;
        int courseListViewModelViewModelObservableWorkoutsSize = 0;
        tacx.unified.training.ui.workout.details.course.CourseListObservable courseListViewModelViewModelObservable = null;
        boolean courseListViewModelViewModelObservableWorkoutsNotEmpty = false;
        tacx.android.ui.workout.details.course.AndroidCourseListObservable courseListViewModelViewModelObservableCastAndroid = null;

        // All three source bits share one mask because both views depend on the same list.
        // Example: a workouts change sets 0x1, which passes 0x7, so the model, observable and list
        // are read again and both views are written.
        if (((dirtyFlags & 0x7L) != 0)) {

                if (courseListViewModel != null) {
                    // read courseListViewModel.viewModelObservable
                    courseListViewModelViewModelObservable = courseListViewModel.getViewModelObservable();
                }


                // read (courseListViewModel.viewModelObservable) cast (tacx.android.ui.workout.details.course.AndroidCourseListObservable)
                courseListViewModelViewModelObservableCastAndroid = (tacx.android.ui.workout.details.course.AndroidCourseListObservable) (courseListViewModelViewModelObservable);
                if (courseListViewModelViewModelObservableCastAndroid != null) {
                    // read (courseListViewModel.viewModelObservable) cast (tacx.android.ui.workout.details.course.AndroidCourseListObservable).workouts
                    courseListViewModelViewModelObservableWorkouts = courseListViewModelViewModelObservableCastAndroid.getWorkouts();
                }
                // Registers the current list as local field 0 on each pass, so changes from a
                // replaced list reach onFieldChange.
                updateRegistration(0, courseListViewModelViewModelObservableWorkouts);


                // Example: a list of 3 items gives size 3, so size >= 1 is true and the container
                // is VISIBLE. An empty list, a null list or a null model leaves size at 0 and the
                // container GONE.
                if (courseListViewModelViewModelObservableWorkouts != null) {
                    // read courseListViewModel.viewModelObservable.workouts.size()
                    courseListViewModelViewModelObservableWorkoutsSize = courseListViewModelViewModelObservableWorkouts.size();
                }

                // read (courseListViewModel.viewModelObservable.workouts.size()) >= 1
                courseListViewModelViewModelObservableWorkoutsNotEmpty = (courseListViewModelViewModelObservableWorkoutsSize) >= 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(courseListViewModelViewModelObservableWorkoutsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ((courseListViewModel.viewModelObservable.workouts.size()) >= 1) ? (View.VISIBLE) : (View.GONE)
                courseListViewModelViewModelObservableWorkoutsNotEmptyViewVISIBLEViewGONE = ((courseListViewModelViewModelObservableWorkoutsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter helper is called on every pass that gets here, even when the list is
            // null.
            tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter.setWorkoutLibraryCategoryItems(this.coursesRecycler, courseListViewModelViewModelObservableWorkouts);
            this.listContainer.setVisibility(courseListViewModelViewModelObservableWorkoutsNotEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseListViewModel.viewModelObservable.workouts
        flag 1 (0x2L): courseListViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (courseListViewModel.viewModelObservable.workouts.size()) >= 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (courseListViewModel.viewModelObservable.workouts.size()) >= 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
