/*
 * Concrete binding for the opponent indicator. It maps the root and three child views into slots
 * and holds no variables and no observables. Its dirty flag only drives hasPendingBindings until
 * executeBindings clears it.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.view.FrameLayout;

public class ModernTrainingSetpointOpponentIndicatorBindingImpl extends ModernTrainingSetpointOpponentIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final @Nullable
  SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots 1 to 3 in reverse order of the fields, so the constructor's casts must
    // follow this map; slot 0 is the root.
    sViewsWithIds.put(tacx.android.R.id.self_highlight, 1);
    sViewsWithIds.put(tacx.android.R.id.position_line, 2);
    sViewsWithIds.put(tacx.android.R.id.avatar, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ModernTrainingSetpointOpponentIndicatorBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ModernTrainingSetpointOpponentIndicatorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The avatar comes from slot 3 and the self highlight from slot 1, following the id map above;
    // zero local fields means nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    // The root must be the FrameLayout type imported from tacx.android.view, not android.widget's,
    // or this cast fails.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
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
      // Returns true for every id and stores nothing, so no variable reaches the views.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag turns hasPendingBindings false; no view is touched.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so every change callback returns false.
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
