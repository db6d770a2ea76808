/*
 * Binds the course_selection_activity layout, with the included course_selection_content binding
 * as its one child. It relays the view model, lifecycle owner, invalidation and pending checks to
 * that child. A new model sets bit 0x2; a full invalidation sets 0x4; a change reported by the
 * child sets 0x1. Each pass snapshots these bits, hands the model to the child when 0x2 or 0x4 is
 * set, and then runs the child's own bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class CourseSelectionActivityBindingSw600dpImpl extends CourseSelectionActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The root (index 0) holds one include. Its view, tagged course_selection_content, maps to
    // bindings index 1 and uses the content layout.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"course_selection_content"},
        new int[] {1},
        new int[] {R.layout.course_selection_content});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public CourseSelectionActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 2 entries: the root LinearLayout at 0 and the included binding at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CourseSelectionActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed slot, used at slot 0 for the included binding.
    super(bindingComponent, root, 1
        , (tacx.android.databinding.CourseSelectionContentBinding) bindings[1]
        );
    // Once registered here, the child's change reports arrive in onFieldChange with slot 0.
    setContainedBinding(this.courseSelectionContent);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 alone is enough because it passes the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child here means a full rebind also refreshes everything inside the
    // included layout.
    courseSelectionContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding.
    if (courseSelectionContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 36 maps to courseListViewModel. Any other id leaves state untouched and returns false.
    if (36 == variableId) {
      setCourseListViewModel((tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCourseListViewModel(@Nullable tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel CourseListViewModel) {
    this.mCourseListViewModel = CourseListViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass push the model into courseSelectionContent.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same lifecycle owner as this binding.
    courseSelectionContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCourseSelectionContent((tacx.android.databinding.CourseSelectionContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCourseSelectionContent(tacx.android.databinding.CourseSelectionContentBinding CourseSelectionContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Field id 0 from the child sets bit 0x1. The next pass then runs the child again
          // without passing the model down.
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
      // Bits are read and cleared under the lock, so changes made during the pass set fresh bits
      // for a later pass.
      mDirtyFlags = 0;
    }
    tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel courseListViewModel = mCourseListViewModel;
    // Model forwarding happens only for bit 0x2 or 0x4. For example, dirtyFlags 0x1 gives 0x1 &
    // 0x6 = 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      this.courseSelectionContent.setCourseListViewModel(courseListViewModel);
    }
    // The child's bindings run in this same pass, after any new model has been set on it.
    executeBindingsOn(courseSelectionContent);
  }
}
