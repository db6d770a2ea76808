/*
 * Implements the SSO login page binding. setViewModel stores the model, marks flag 0 and asks for
 * a rebind; executeBindings then copies the skip title, description and continue text from the
 * model into the three views. The two buttons get fixed callbacks built once in the constructor.
 * Each callback carries a source id that routes the click to _internalCallbackOnClick, which reads
 * mViewModel only when the click happens. Clicks therefore follow whichever model is current
 * without the listeners being reattached. mDirtyFlags is snapshotted and cleared under the
 * object's lock.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel;

public class SsoLoginPageActivityBindingImpl extends SsoLoginPageActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback216;
  private final android.view.View.OnClickListener mCallback217;

  public SsoLoginPageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: the root at slot 0 and the three exposed views at slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SsoLoginPageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the skip text, slot 3 the login button and slot 2 the description.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (Button) bindings[3]
        , (TextView) bindings[2]
        );
    this.buttonSkip.setTag(null);
    this.garminLoginButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ssoDescription.setTag(null);
    setRootTag(root);
    // click callbacks: 1 = skip, 2 = continue
    mCallback216 = new OnClickListener(this, 1);
    mCallback217 = new OnClickListener(this, 2);
    // Queues a full first pass, so the listeners and the texts are both applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is flag 1, invalidate all. Both masks, 0x2 for the listeners and 0x3 for the texts,
      // contain it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  // 130 is the variable id of viewModel
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (130 == variableId) {
      setViewModel((tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel) variable);
    } else {
      // Any other id is not a variable of this layout, so the call is rejected.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Flag 0 falls only inside the text mask 0x3. The listeners, under mask 0x2, are not
      // reattached because they look up the model on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together under the lock, so a setViewModel that runs during the pass
      // leaves its bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These stay null when the model is null, so the views are then given null text and lose any
    // earlier text.
    java.lang.String androidXDatabindingEnabledViewModelSkipButtonTitle = null;
    java.lang.String androidXDatabindingEnabledViewModelDescription = null;
    tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel viewModel = mViewModel;
    java.lang.String androidXDatabindingEnabledViewModelContinueButtonText = null;

    // After setViewModel(m) the flags are 0x1: 0x1 & 0x3 is nonzero, so the texts are read and
    // set, while 0x1 & 0x2 is 0, so the listeners stay as they are.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.skipButtonTitle
          androidXDatabindingEnabledViewModelSkipButtonTitle = viewModel.getSkipButtonTitle();
          // read viewModel.description
          androidXDatabindingEnabledViewModelDescription = viewModel.getDescription();
          // read viewModel.continueButtonText
          androidXDatabindingEnabledViewModelContinueButtonText = viewModel.getContinueButtonText();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Set only on the invalidate-all pass; the same callback objects stay in place for the
      // binding's life.
      this.buttonSkip.setOnClickListener(mCallback216);
      this.garminLoginButton.setOnClickListener(mCallback217);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSkip, androidXDatabindingEnabledViewModelSkipButtonTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garminLoginButton, androidXDatabindingEnabledViewModelContinueButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssoDescription, androidXDatabindingEnabledViewModelDescription);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The source ids match those given to the two callbacks in the constructor; any other id does
    // nothing.
    switch(sourceId) {
      case 1: {
        // The model is read at click time, so a later setViewModel takes effect with no rebind;
        // with a null model the click is ignored.
        tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onSkipButtonClicked();
        }
        break;
      }
      case 2: {
        // Same lookup at click time for the continue button; a null model makes the click a no-op.
        tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onContinueButtonClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
