/*
 * Binds the action_item_footer layout: a RelativeLayout root, the LinearLayout container, and an
 * included modern_training_action_button whose own binding receives the action view model. State
 * is a bit mask, where 0x1 means the view model changed and 0x2 means a full refresh. The setter
 * and invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock, forwards the view model to the included binding and runs that binding's pending
 * work in the same pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

public class ActionItemFooterBindingImpl extends ActionItemFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The three slots match the view count given to mapBindings: root at 0, container at 1,
    // included binding at 2; the include sits inside view 1 and is built from the
    // modern_training_action_button layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
        new String[] {"modern_training_action_button"},
        new int[] {2},
        new int[] {R.layout.modern_training_action_button});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ModernTrainingActionButtonBinding mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActionItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActionItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      );
    // Once mapBindings has located the views, their binding tags are no longer needed, so they are
    // cleared.
    this.actionButtonContainer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ModernTrainingActionButtonBinding) bindings[2];
    // Registers the included binding as a child so it is treated as part of this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // Schedules the first binding pass; with the view model still null, the included button
    // receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, so a pending 0x1 is replaced by the refresh bit, which
        // triggers the same forwarding anyway.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the child so a full refresh redraws the included button even when the view
    // model reference is unchanged.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, since it is flushed during this binding's
    // pass.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 (the actionViewModel property id, the same one notified in the setter) is
    // accepted; any other id returns false so the caller knows the variable was not applied.
    if (4 == variableId) {
      setActionViewModel((MenuActionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionViewModel(@Nullable MenuActionItemViewModel ActionViewModel) {
    this.mActionViewModel = ActionViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so both observe on one lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so there is never a
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask under the lock means a setter running during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MenuActionItemViewModel actionViewModel = mActionViewModel;

    // The mask 0x3 matches either bit; for example, right after construction the flags are 0x2,
    // and 0x2 & 0x3 is nonzero, so the current view model (possibly null) is forwarded.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setViewModel((tacx.unified.training.ui.common.MenuActionItemViewModel) (actionViewModel));
    }
    // Runs the child's pending bindings now instead of on its own later frame, so the included
    // button shows the forwarded value in the same pass.
    executeBindingsOn(mboundView1);
  }
}
