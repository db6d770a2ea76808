/*
 * Binds a footer section view model to one ActionItemFooterView, which is both the root and the
 * only bound view. executeBindings follows the view model to its observable holder, casts that
 * holder to the Android implementation and reads its ObservableField of the start action item. It
 * registers that field as local field 0, then hands the item to the footer view and makes the view
 * visible only when the item is non-null. Three bits share one mask: 0x1 when the observed field
 * changes, 0x2 when a new view model is set, and 0x4 on full invalidation. Any of them reruns the
 * whole chain.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.activity.moderndetails.footer.AndroidFooterSectionViewModelObservable;
import tacx.android.ui.common.ActionItemFooterView;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModelObservable;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

public class ActivityModerndetailsSectionFooterBindingImpl extends ActivityModerndetailsSectionFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ActionItemFooterView mboundView0;

  /**
   * All bits start set, but invalidateAll in the constructor replaces this with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1;

  public ActivityModerndetailsSectionFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityModerndetailsSectionFooterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that executeBindings fills
    // through updateRegistration(0, ...).
    super(bindingComponent, root, 1);
    this.mboundView0 = (ActionItemFooterView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (130 == variableId) {
      setViewModel((tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast is unchecked; slot 0 is only registered with the start action item field in
        // executeBindings.
        return onChangeAndroidFooterSectionViewModelObservableViewModelGetViewModelObservableStartActionItem((ObservableField<MenuActionItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAndroidFooterSectionViewModelObservableViewModelGetViewModelObservableStartActionItem(
      ObservableField<MenuActionItemViewModel> ViewModelObservableStartActionItem,
      int fieldId) {
    // fieldId 0 is the all-properties change; only then is 0x1 set and true returned, so the
    // framework schedules a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FooterSectionViewModel viewModel = mViewModel;
    MenuActionItemViewModel startActionItem = null;
    boolean hasStartActionItem = false;

    if ((dirtyFlags & 0x7L) != 0) {
      FooterSectionViewModelObservable viewModelObservable = null;
      if (viewModel != null) {
        // read viewModel.getViewModelObservable()
        viewModelObservable = viewModel.getViewModelObservable();
      }

      AndroidFooterSectionViewModelObservable androidFooterSectionViewModelObservable = null;
      if (viewModelObservable != null) {
        // The cast requires the view model's observable to be the Android implementation; any
        // other FooterSectionViewModelObservable throws ClassCastException here.
        androidFooterSectionViewModelObservable = (AndroidFooterSectionViewModelObservable) viewModelObservable;
      }

      ObservableField<MenuActionItemViewModel> viewModelObservableStartActionItem = null;
      if (androidFooterSectionViewModelObservable != null) {
        // read (viewModel.getViewModelObservable()).getStartActionItem()
        viewModelObservableStartActionItem = androidFooterSectionViewModelObservable.getStartActionItem();
      }

      // Registering null when the chain is broken drops any earlier listener, so a replaced
      // model's old field stops triggering rebinds of this footer.
      updateRegistration(0, viewModelObservableStartActionItem);

      if (viewModelObservableStartActionItem != null) {
        // read viewModel.getViewModelObservable().getStartActionItem().get()
        startActionItem = viewModelObservableStartActionItem.get();
      }
      // For example, if the field holds null then startActionItem is null and hasStartActionItem
      // is false, so the footer is hidden.
      hasStartActionItem = startActionItem != null;
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Both setters run on every dirty pass, so a null model clears the item and also hides the
      // view.
      ActionItemFooterView.setActionItem(this.mboundView0, startActionItem);
      ActionItemFooterView.setVisiblity(this.mboundView0, hasStartActionItem);
    }
  }
}
