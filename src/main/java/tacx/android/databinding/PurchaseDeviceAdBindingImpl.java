/*
 * Binds the purchase-device ad card: one click listener on the root card sends clicks to the view
 * model's purchaseDevicePressed. setViewmodel and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the lock and attaches the
 * listener only when the full-rebind bit 0x2 is set. The click handler reads mViewmodel when the
 * click happens, so a new view model takes effect without re-attaching the listener.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;

public class PurchaseDeviceAdBindingImpl extends PurchaseDeviceAdBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts the image's id in slot 1 of the array mapBindings fills; slot 0 is the root card.
    sViewsWithIds.put(R.id.purchaseDeviceImage, 1);
  }

  // views
  @NonNull
  private final CardView mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback11;

  public PurchaseDeviceAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns 2 entries: the root card and the id-mapped image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PurchaseDeviceAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root after the root's own tag is cleared.
    setRootTag(root);
    // listeners
    mCallback11 = new OnClickListener(this, 1);
    // Runs after the field initializer, so mDirtyFlags goes from all bits set to exactly 0x2 and
    // the first rebind attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still covers the
        // listener step.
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
    // Only the view model's id is accepted; any other id returns false so the caller can tell the
    // variable does not belong here.
    if (132 == variableId) {
      setViewmodel((PeripheralListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable PeripheralListViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x1 marks a new view model, set under the same lock executeBindings takes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(132);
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
      // Copy and clear happen under one lock, so a concurrent setViewmodel keeps its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PeripheralListViewModel viewmodel = mViewmodel;
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback11);
    }
  }

  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    PeripheralListViewModel viewmodel = mViewmodel;



    // A null view model turns the click into a no-op.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {


      viewmodel.purchaseDevicePressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
