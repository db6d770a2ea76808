/*
 * Binds a card layout whose FrameLayout contains an included activity_indicator, and passes its
 * CourseDetailPair down to that included binding. The mask bit 0x1 marks a new pair and 0x2 a full
 * refresh; the setter and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask under the lock, forwards the pair when either bit is set and flushes the child
 * at once, so one pass updates both levels.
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
import tacx.unified.training.ui.workout.details.CourseDetailPair;

public class ActivityIndicatorCardBindingImpl extends ActivityIndicatorCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the CardView at 0, the FrameLayout at 1 that holds the include, and the
    // included activity_indicator binding at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
        new String[] {"activity_indicator"},
        new int[] {2},
        new int[] {R.layout.activity_indicator});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  /**
   * Child binding created by mapBindings for the include; it owns the two TextViews that show the
   * pair.
   */
  @NonNull
  private final ActivityIndicatorBinding mboundView11;

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityIndicatorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityIndicatorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ActivityIndicatorBinding) bindings[2];
    // Registers the included binding as a child of this binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, because a full refresh also forwards the
        // pair.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the child so a full refresh redraws its text even when the pair reference
    // is unchanged.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts the child's own pending work, since this binding's pass flushes it.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the courseDetailPair id, the same one the setter notifies; any other id returns false
    // and is ignored.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included indicator uses the same lifecycle owner as the card.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this binding never reacts to a field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a setter running during the pass keeps its bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    CourseDetailPair courseDetailPair = mCourseDetailPair;

    // With mask 0x3 either bit forwards the pair; a null pair is forwarded as null, which the
    // child shows as empty text.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView11.setCourseDetailPair((tacx.unified.training.ui.workout.details.CourseDetailPair) (courseDetailPair));
    }
    // Runs the child's bindings now, so its TextViews show the forwarded pair in the same pass.
    executeBindingsOn(mboundView11);
  }
}
