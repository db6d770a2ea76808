/*
 * Wires the seek_bar_setting views into the base binding's fields during construction, where
 * mapBindings finds the root by tag and the five child views by id. No variables or observables
 * are bound afterwards, and executeBindings only clears the dirty flag.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class SeekBarSettingBindingImpl extends SeekBarSettingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each child is found by id and placed in the given slot; slot 0, the root LinearLayout, is
   * found by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.seek_bar_setting_icon, 1);
    sViewsWithIds.put(R.id.seek_bar_setting_label, 2);
    sViewsWithIds.put(R.id.seek_bar_setting_seek_bar, 3);
    sViewsWithIds.put(R.id.seek_bar_setting_value, 4);
    sViewsWithIds.put(R.id.seek_bar_setting_divider, 5);
  }

  // views
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SeekBarSettingBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // There are six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SeekBarSettingBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero observable slots are needed, since nothing is observed. Slot 5, the divider, is passed
    // first to match the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatSeekBar) bindings[3]
        , (TextView) bindings[4]
        );
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because this layout has no bound expressions to
      // apply.
      mDirtyFlags = 0;
    }
  }
}
