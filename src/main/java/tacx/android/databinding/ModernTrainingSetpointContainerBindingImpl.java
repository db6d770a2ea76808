/*
 * Concrete binding for the setpoint container. It finds the root and four views by id and stores
 * the plot view model, and it keeps a dirty flag only for reporting pending work. No observable is
 * registered and executeBindings only clears that flag, so no view-model value is pushed into the
 * views.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.view.GlPlotView;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;

public class ModernTrainingSetpointContainerBindingImpl extends ModernTrainingSetpointContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 4, which must match the casts in the constructor; slot 0 is the
   * root.
   */
  private static final @Nullable
  SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(tacx.android.R.id.setpoint_graph, 1);
    sViewsWithIds.put(tacx.android.R.id.progress, 2);
    sViewsWithIds.put(tacx.android.R.id.live_opponents_holder, 3);
    sViewsWithIds.put(tacx.android.R.id.pois_holder, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ModernTrainingSetpointContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ModernTrainingSetpointContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means this binding observes nothing; the slot order differs from the
    // parameter order, so the holders come from slots 3 and 4.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (ProgressBar) bindings[2]
        , (GlPlotView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, which makes hasPendingBindings report true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 130 is accepted and goes to setViewModel; any other id returns false.
    if (130 == variableId) {
      setViewModel((ModernTrainingPlotViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModernTrainingPlotViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags turns hasPendingBindings false; no view is changed.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is ever registered, so every change callback returns false and causes no rebind.
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
