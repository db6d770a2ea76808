/*
 * Shows a CourseDetailPair as two TextViews inside a LinearLayout root, one for its value and one
 * for its title. The mask bit 0x1 marks a new pair and 0x2 a full refresh. executeBindings takes
 * and clears the mask under the lock, reads both strings from the pair once and sets both texts
 * whenever either bit is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.workout.details.CourseDetailPair;

public class ActivityIndicatorBindingImpl extends ActivityIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no views found only by id; all three views are located through binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is replaced, not OR-ed, since a full refresh covers a pending pair change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the courseDetailPair property id, the same one notified by the setter; any other id
    // returns false.
    if (34 == variableId) {
      setCourseDetailPair((CourseDetailPair) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourseDetailPair(@Nullable CourseDetailPair CourseDetailPair) {
    this.mCourseDetailPair = CourseDetailPair;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so a concurrent setter's bit is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both start as null, so a null pair passes null to setText and clears both TextViews instead
    // of leaving stale text.
    java.lang.String courseDetailPairValue = null;
    java.lang.String courseDetailPairTitle = null;
    // localize variables for thread safety
    CourseDetailPair courseDetailPair = mCourseDetailPair;

    // Either bit (0x1 or 0x2, mask 0x3) means the pair must be read again; with no dirty bits the
    // getters are never called.
    if ((dirtyFlags & 0x3L) != 0) {
      if (courseDetailPair != null) {
        // read courseDetailPair.value
        courseDetailPairValue = courseDetailPair.getValue();
        // read courseDetailPair.title
        courseDetailPairTitle = courseDetailPair.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The view at binding index 1 gets the value and the view at index 2 gets the title.
      this.mboundView1.setText(courseDetailPairValue);
      this.mboundView2.setText(courseDetailPairTitle);
    }
  }
}
