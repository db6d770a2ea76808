/*
 * Binds a settings screen made of three included layouts (a toolbar, a profile data section and a
 * profile manage section) to one MyProfileSettingsViewModel. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later consumes
 * those bits, pushes the title and navigation setup into the toolbar, hands the same view model to
 * both sections and then flushes each child binding. The toolbar's back button goes through a
 * single click callback to the view model's onBackButtonPressed. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to all three children.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

public class SettingsMyProfileBindingSw600dpV21Impl extends SettingsMyProfileBinding implements OnClickListener.Listener {

  /**
   * Maps each parent slot to the layout it includes: slot 0 hosts the toolbar in slot 3, slot 1
   * the data section in slot 4, and slot 2 the manage section in slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  private final ToolbarBinding mboundView0;
  private final android.widget.LinearLayout mboundView01;

  static {
    // Sized 6 to match the six binding slots that mapBindings fills for this layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    sIncludes.setIncludes(1, new String[]{"settings_my_profile_data"}, new int[]{4}, new int[]{R.layout.settings_my_profile_data});
    sIncludes.setIncludes(2, new String[]{"settings_my_profile_manage"}, new int[]{5}, new int[]{R.layout.settings_my_profile_manage});
    sViewsWithIds = null;
  }

  private final android.view.View.OnClickListener mCallback193;
  /**
   * Bit 0x1 marks a manage-section change, 0x2 a data-section change, 0x4 a new view model and 0x8
   * a full invalidation; the initial -1 sets every bit until the constructor's invalidateAll
   * replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public SettingsMyProfileBindingSw600dpV21Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SettingsMyProfileBindingSw600dpV21Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Two local fields are reserved, matching ids 0 (manage) and 1 (data) in onFieldChange; slots
    // 2 and 1 become bottom and top.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[2]
        , (tacx.android.databinding.SettingsMyProfileDataBinding) bindings[4]
        , (tacx.android.databinding.SettingsMyProfileManageBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
    );
    this.bottom.setTag(null);
    this.mboundView0 = (ToolbarBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setContainedBinding(this.profileData);
    setContainedBinding(this.profileManage);
    this.top.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick on a navigation click; that method
    // ignores the id because this is the only callback.
    mCallback193 = new OnClickListener(this, 1);
    // Runs last because invalidateAll touches every child binding, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough, because 0x8 alone makes executeBindings run every
      // branch that any other bit would.
      mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    profileData.invalidateAll();
    profileManage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (profileData.hasPendingBindings()) {
      return true;
    }
    if (profileManage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (130 == variableId) {
      setViewModel((tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x4 falls inside the 0xc mask, so the next pass rereads the title and passes the new view
      // model, possibly null, to both sections.
      mDirtyFlags |= 0x4L;
    }
    // Uses the same id 130 that setVariable accepts.
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    profileData.setLifecycleOwner(lifecycleOwner);
    profileManage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeProfileManage((tacx.android.databinding.SettingsMyProfileManageBinding) object, fieldId);
      case 1:
        return onChangeProfileData((tacx.android.databinding.SettingsMyProfileDataBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeProfileManage(
      tacx.android.databinding.SettingsMyProfileManageBinding ProfileManage, int fieldId) {
    // Only field id 0, the whole-object change notification, is recorded; any other id returns
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProfileData(
      tacx.android.databinding.SettingsMyProfileDataBinding ProfileData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
      // Snapshot and clear under the lock so a flag set while binding runs triggers a later pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel = mViewModel;

    // 0xc is 0x4 | 0x8: the title is read on a new view model or a full invalidation; with a null
    // view model it stays null and the toolbar title is cleared.
    if (((dirtyFlags & 0xcL) != 0)
        && (viewModel != null)) {
      viewModelTitle = viewModel.getTitle();
    }
    // Icon and listener never change, so they are applied only on a full invalidation, such as the
    // first pass after construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
      this.mboundView0.setNavigationOnClickListener(mCallback193);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setTitle(viewModelTitle);
      this.profileData.setViewModel(viewModel);
      this.profileManage.setViewModel(viewModel);
    }
    // Children are flushed last so they bind with the view model just handed to them.
    executeBindingsOn(mboundView0);
    executeBindingsOn(profileData);
    executeBindingsOn(profileManage);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel = mViewModel;

    // True when a view model is set; a click before setViewModel, or after setting null, does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackButtonPressed();
    }
  }
}
