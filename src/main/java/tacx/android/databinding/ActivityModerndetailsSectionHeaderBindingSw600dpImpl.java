/*
 * Binds the header section for the sw600dp layout, with the same steps as
 * ActivityModerndetailsSectionHeaderBindingImpl and mCallback102 as its click stub. The view
 * model's observer, cast to AndroidHeaderSectionViewModelObservable, is watched in local slot 0,
 * and its field changes set dirty bits in onFieldChange. setViewModel and invalidateAll set bits
 * of their own. executeBindings clears the bits, re-registers the observable, then sets the title
 * text, the toolbar's delete-action state and, on a full pass, the navigation click listener that
 * calls close.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.activity.moderndetails.header.AndroidHeaderSectionViewModelObservable;
import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModelObserver;

public class ActivityModerndetailsSectionHeaderBindingSw600dpImpl extends ActivityModerndetailsSectionHeaderBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView1;
  // Listener Stubs
  @NonNull
  private final android.view.View.OnClickListener mCallback102;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityModerndetailsSectionHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 is the toolbar and index 1 the title text
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityModerndetailsSectionHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 1 gives the observable its single registration slot, number 0.
    super(bindingComponent, root, ((1 ) < 0) ? 0 : (1 ),
        (androidx.appcompat.widget.Toolbar) bindings[0]);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback102 = new OnClickListener(this, 1);
    // The stub built just before wraps this binding with source id 1, so toolbar navigation clicks
    // reach _internalCallbackOnClick. This call then queues the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment replaces any pending bits with 0x10, which every mask in
      // executeBindings includes, so all three view updates run.
      mDirtyFlags = 0x10L;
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
    // Id 130 is the one variable this binding knows; any other id returns false without touching
    // state.
    if (130 == variableId) {
      setViewModel((HeaderSectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HeaderSectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is part of masks 0x1f, 0x17 and 0x1b, so both the title and the delete-action
      // state are recomputed from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so other slots fall through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidHeaderSectionViewModelObservableViewModelViewModelObservable((tacx.android.ui.activity.moderndetails.header.AndroidHeaderSectionViewModelObservable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidHeaderSectionViewModelObservableViewModelViewModelObservable(tacx.android.ui.activity.moderndetails.header.AndroidHeaderSectionViewModelObservable AndroidHeaderSectionViewModelObservableViewModelViewModelObservable, int fieldId) {
      // Maps field id 0 to bit 0x1, 43 to 0x4 and 122 to 0x8. A true result makes the base class
      // request a rebind, and unknown ids return false.
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      else if (fieldId == 43) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      else if (fieldId == 122) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset happen in one locked step, so bits set while views are being written
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.viewModelObservable.deleteActionAvailable
    boolean viewModelViewModelObservableDeleteActionAvailable = false;
    // viewModel.viewModelObservable.title
    String viewModelViewModelObservableTitle = null;
    // viewModel
    HeaderSectionViewModel viewModel = mViewModel;
    // viewModel.viewModelObservable
    HeaderSectionViewModelObserver viewModelViewModelObservable = null;
    // (AndroidHeaderSectionViewModelObservable) viewModel.viewModelObservable
    AndroidHeaderSectionViewModelObservable androidHeaderSectionViewModelObservable = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        if (viewModel != null) {
          // read viewModel.viewModelObservable
          viewModelViewModelObservable = viewModel.getViewModelObservable();
        }


        if (viewModelViewModelObservable != null) {
          // The cast throws if the observer is another kind of HeaderSectionViewModelObserver.
          // When none is present, the local stays null.
          androidHeaderSectionViewModelObservable = (AndroidHeaderSectionViewModelObservable) viewModelViewModelObservable;
        }
        // Called on every pass so slot 0 always tracks the current observable; null drops the
        // previous listener.
        updateRegistration(0, androidHeaderSectionViewModelObservable);

        // Example: a delete-action change sets 0x4. Then 0x4 & 0x17 is 4, so the flag is read, and
        // 0x4 & 0x1b is 0, so the title is skipped.
        if ((dirtyFlags & 0x17L) != 0) {
            if (androidHeaderSectionViewModelObservable != null) {
              // read viewModel.viewModelObservable.deleteActionAvailable
              viewModelViewModelObservableDeleteActionAvailable = androidHeaderSectionViewModelObservable.isDeleteActionAvailable();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (androidHeaderSectionViewModelObservable != null) {
              // read viewModel.viewModelObservable.title
              viewModelViewModelObservableTitle = androidHeaderSectionViewModelObservable.getTitle();
            }
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      this.mboundView1.setText(viewModelViewModelObservableTitle);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      // Receives false when no observable is present, because the local keeps its default.
      tacx.android.ui.activity.moderndetails.header.ActivityModerndetailsSectionHeaderBindingAdapter.onDeleteActionAvailabilityChanged(this.toolbar, viewModelViewModelObservableDeleteActionAvailable);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Only a full pass carries bit 0x10, so the listener is attached once per invalidateAll.
      this.toolbar.setNavigationOnClickListener(mCallback102);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    HeaderSectionViewModel viewModel = mViewModel;
    // Uses whatever view model is set when the click happens and ignores sourceId. A null view
    // model makes the click do nothing.
    if (viewModel != null) {
      viewModel.close();
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): viewModel.viewModelObservable
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.viewModelObservable.deleteActionAvailable
      flag 3 (0x8L): viewModel.viewModelObservable.title
      flag 4 (0x10L): null
    flag mapping end*/
}
