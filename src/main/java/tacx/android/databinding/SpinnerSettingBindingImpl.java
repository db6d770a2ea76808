/*
 * Implements the spinner setting binding as a plain view holder. The constructor maps five views,
 * finds four of them by id through sViewsWithIds, and hands those four to the base class. There
 * are no variables or expressions, so executeBindings only clears mDirtyFlags and invalidateAll
 * sets the single invalidate-all bit. A binding pass therefore changes no view state.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

public class SpinnerSettingBindingImpl extends SpinnerSettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is the root, which is why mapBindings
    // is asked for 5 slots.
    sViewsWithIds.put(R.id.spinner_setting_icon, 1);
    sViewsWithIds.put(R.id.spinner_setting_label, 2);
    sViewsWithIds.put(R.id.spinner_setting_spinner, 3);
    sViewsWithIds.put(R.id.spinner_setting_divider, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SpinnerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SpinnerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the table above: 4 is the divider, 1 the icon, 2 the label and 3 the
    // spinner.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (Spinner) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root LinearLayout is not in the id table; it is reached as slot 0 and kept only in this
    // field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is flag 0, the only flag. hasPendingBindings reports true until the next executeBindings
      // clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so the pass only clears the pending flag under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
