/*
 * Binds a dialog view model to a title text, a message text and a MenuItemRow of action items.
 * Title and message come from the view model itself, while the actions come from its view model
 * observable, cast to AndroidRecoveryDialogViewModelObservable, whose ObservableList is watched in
 * local field slot 0. A change to that list sets bit 0x1, which refreshes only the menu; a new
 * view model sets 0x2, which refreshes texts and menu. executeBindings takes and clears the bits
 * under the lock, then writes only the views their bits cover.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.training.modern.pages.menu.MenuItemRow;
import tacx.android.ui.training.recovery.AndroidRecoveryDialogViewModelObservable;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.ui.base.BaseDialogViewModel;

public class RecoveryDialogBindingImpl extends RecoveryDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; the four slots hold the root layout at 0, the texts at 1 and 2,
   * and the menu row at 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public RecoveryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecoveryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the menu item list, registered later in slot 0 by updateRegistration.
    super(bindingComponent, root, 1
        , (MenuItemRow) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.trainingMenuContainerActions.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags goes from all bits set to exactly 0x4 and
    // the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only the dialog view model's id is accepted; any other id returns false.
    if (48 == variableId) {
      setDialogViewModel((BaseDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogViewModel(@Nullable BaseDialogViewModel DialogViewModel) {
    this.mDialogViewModel = DialogViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read title, message and the action list from the new view
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so any other slot returns false.
        return onChangeAndroidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList((ObservableList<MenuItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList(ObservableList<MenuItemViewModel> AndroidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dialogViewModelDialogTitle = null;
    String dialogViewModelDialogMessage = null;
    ObservableList<MenuItemViewModel> androidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList = null;
    AndroidRecoveryDialogViewModelObservable dialogViewModelViewModelObservable = null;
    BaseDialogViewModel dialogViewModel = mDialogViewModel;

    // 0x7 covers all three bits, so any change re-reads the observable and its list; with only 0x1
    // set, the title and message stay null locally but are not written because 0x6 is clear.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
          if (dialogViewModel != null) {
            // read dialogViewModel.dialogTitle
            dialogViewModelDialogTitle = dialogViewModel.getDialogTitle();
            // read dialogViewModel.dialogMessage
            dialogViewModelDialogMessage = dialogViewModel.getDialogMessage();
          }
        }


        // Read outside the 0x6 check because a list-only change still needs the current list to
        // pass to the menu row.
        if (dialogViewModel != null) {
          // read dialogViewModel.viewModelObservable
          dialogViewModelViewModelObservable = (AndroidRecoveryDialogViewModelObservable) dialogViewModel.getViewModelObservable();
        }


        if (dialogViewModelViewModelObservable != null) {
          // read dialogViewModel.viewModelObservable.menuActionItemViewModelList
          androidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList = dialogViewModelViewModelObservable.getMenuActionItemViewModelList();
        }
      // Moves watch slot 0 to the current list, or to none when it is null, so edits to a replaced
      // list no longer trigger rebinds.
      updateRegistration(0, androidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model both texts are set to null, which clears them.
      this.mboundView1.setText(dialogViewModelDialogTitle);
      this.mboundView2.setText(dialogViewModelDialogMessage);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The menu row gets null when the view model, its observable or the list is null.
      MenuItemRow.setMenuItems(this.trainingMenuContainerActions, androidRecoveryDialogViewModelObservableDialogViewModelViewModelObservableMenuActionItemViewModelList);
    }
  }
  // dirty flag: 0x1L menu item list, 0x2L dialogViewModel, 0x4L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
