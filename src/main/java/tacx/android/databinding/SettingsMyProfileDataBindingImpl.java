/*
 * Fills a profile data section from a MyProfileSettingsViewModel: a section title, username, email
 * and account id, separated by four included divider layouts. The title comes straight from the
 * view model, while the three profile values live in ObservableFields on the view model's
 * observable. executeBindings registers those fields, so a later set on any of them marks its own
 * dirty bit and rebinds just that text. The account id and the fourth divider are shown only when
 * the account id is non-null. Invalidation, lifecycle owner and pending checks are forwarded to
 * all four dividers.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.settings.myprofile.AndroidMyProfileSettingsObservable;
import tacx.unified.training.ui.settings.myprofile.MyProfileSettingsObservable;
import tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel;

public class SettingsMyProfileDataBindingImpl extends SettingsMyProfileDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Dividers in slot order; the first three are made visible on full invalidation, while the
   * fourth follows the account id's visibility.
   */
  private final tacx.android.databinding.SettingsMyProfileDataDividerBinding mboundView01;
  private final tacx.android.databinding.SettingsMyProfileDataDividerBinding mboundView02;
  private final tacx.android.databinding.SettingsMyProfileDataDividerBinding mboundView03;
  private final tacx.android.databinding.SettingsMyProfileDataDividerBinding mboundView04;

  static {
    // Index 0, the root layout, hosts four copies of the divider layout in binding slots 5 to 8;
    // size 9 covers every slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"settings_my_profile_data_divider", "settings_my_profile_data_divider", "settings_my_profile_data_divider", "settings_my_profile_data_divider"}, new int[]{5, 6, 7, 8}, new int[]{tacx.android.R.layout.settings_my_profile_data_divider, tacx.android.R.layout.settings_my_profile_data_divider,
        tacx.android.R.layout.settings_my_profile_data_divider, tacx.android.R.layout.settings_my_profile_data_divider});
    sViewsWithIds = null;
  }

  private final android.widget.LinearLayout mboundView0;
  /**
   * Section title view from slot 1, filled from getProfileSectionTitle.
   */
  private final android.widget.TextView mboundView1;

  /**
   * Bit 0x1 marks a username field change, 0x2 email, 0x4 account id, 0x8 a new view model and
   * 0x10 a full invalidation; -1 marks everything until invalidateAll sets 0x10.
   */
  private long mDirtyFlags = -1L;

  public SettingsMyProfileDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SettingsMyProfileDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Three local fields, ids 0 to 2, one per ObservableField registered in executeBindings; slots
    // 4, 3 and 2 become accountId, email and username.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    this.accountId.setTag(null);
    this.email.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (tacx.android.databinding.SettingsMyProfileDataDividerBinding) bindings[5];
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (tacx.android.databinding.SettingsMyProfileDataDividerBinding) bindings[6];
    setContainedBinding(this.mboundView02);
    this.mboundView03 = (tacx.android.databinding.SettingsMyProfileDataDividerBinding) bindings[7];
    setContainedBinding(this.mboundView03);
    this.mboundView04 = (tacx.android.databinding.SettingsMyProfileDataDividerBinding) bindings[8];
    setContainedBinding(this.mboundView04);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.username.setTag(null);
    setRootTag(root);
    // Called after all dividers are assigned, since invalidateAll touches each of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies in every mask executeBindings tests, so a full invalidation rereads and rewrites
      // every value.
      mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    mboundView03.invalidateAll();
    mboundView04.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first under the lock, then each divider in turn.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
      }
    if (mboundView03.hasPendingBindings()) {
      return true;
      }
    if (mboundView04.hasPendingBindings()) {
      return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 130 is the only variable id accepted; any other is left unset and reported with false.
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
      // 0x8 is in the 0x18, 0x19, 0x1a and 0x1c masks, so a new view model rereads the title and
      // all three fields and moves the listeners to the new observable's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each divider gets the same owner so its own bindings follow the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    mboundView03.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls: 0 username, 1 email, 2 account id; other ids
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidMyProfileSettingsObservableViewModelViewModelObservableUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAndroidMyProfileSettingsObservableViewModelViewModelObservableEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeAndroidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAndroidMyProfileSettingsObservableViewModelViewModelObservableUserName(
      androidx.databinding.ObservableField<java.lang.String> AndroidMyProfileSettingsObservableViewModelViewModelObservableUserName, int fieldId) {
    // ObservableField.set notifies with field id 0, so that is the change recorded; for example a
    // new username sets 0x1, which is in 0x19 but not 0x18, 0x1a or 0x1c, so the next pass updates
    // only the username text.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAndroidMyProfileSettingsObservableViewModelViewModelObservableEmail(
      androidx.databinding.ObservableField<java.lang.String> AndroidMyProfileSettingsObservableViewModelViewModelObservableEmail, int fieldId) {
    // Sets 0x2, which besides the outer 0x1f only the 0x1a email mask contains.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAndroidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString(
      androidx.databinding.ObservableField<java.lang.String> AndroidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString, int fieldId) {
    // Sets 0x4, matched besides 0x1f only by the 0x1c mask, which refreshes the account id text,
    // its visibility and the fourth divider.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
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
      // Snapshot and clear under the lock so a change arriving mid-pass is kept for the next pass.
      mDirtyFlags = 0;
    }
    // Each local is written to a view only under the same mask that computed it, so the null and 0
    // defaults are never pushed by a skipped branch.
    java.lang.String androidMyProfileSettingsObservableViewModelViewModelObservableEmailGet = null;
    java.lang.String androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringGet = null;
    ObservableField<String> androidMyProfileSettingsObservableViewModelViewModelObservableEmail = null;
    ObservableField<String> androidMyProfileSettingsObservableViewModelViewModelObservableUserName = null;
    java.lang.String androidMyProfileSettingsObservableViewModelViewModelObservableUserNameGet = null;
    AndroidMyProfileSettingsObservable androidMyProfileSettingsObservableViewModelViewModelObservable = null;
    java.lang.String viewModelProfileSectionTitle = null;
    int androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNullViewGONEViewVISIBLE = 0;
    MyProfileSettingsViewModel viewModel = mViewModel;
    boolean androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNull = false;
    MyProfileSettingsObservable viewModelViewModelObservable = null;
    ObservableField<String> androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString = null;

    // 0x1f covers every change bit; with none set, the pass only flushes the dividers.
    if ((dirtyFlags & 0x1fL) != 0) {

        if (((dirtyFlags & 0x18L) != 0)
                && (viewModel != null)) {
            // read ViewModel.profileSectionTitle
            viewModelProfileSectionTitle = viewModel.getProfileSectionTitle();
        }

        // The observable is fetched whenever any bit is set, then cast to
        // AndroidMyProfileSettingsObservable, so the view model must supply that type or null.
        if (viewModel != null) {
            // read ViewModel.viewModelObservable
            viewModelViewModelObservable = viewModel.getViewModelObservable();
        }

        // read cast<AndroidMyProfileSettingsObservable>(ViewModel.viewModelObservable)
        androidMyProfileSettingsObservableViewModelViewModelObservable = (AndroidMyProfileSettingsObservable) viewModelViewModelObservable;

        if ((dirtyFlags & 0x19L) != 0) {
            if (androidMyProfileSettingsObservableViewModelViewModelObservable != null) {
                // read ViewModel.viewModelObservable.userName
                androidMyProfileSettingsObservableViewModelViewModelObservableUserName = androidMyProfileSettingsObservableViewModelViewModelObservable.getUserName();
            }
            // Registers a listener on the current field under id 0, replacing the previous one; a
            // null field, as with no view model, just drops the old registration.
            updateRegistration(0, androidMyProfileSettingsObservableViewModelViewModelObservableUserName);

            // A null field leaves the text null, so the view is cleared.
            if (androidMyProfileSettingsObservableViewModelViewModelObservableUserName != null) {
                androidMyProfileSettingsObservableViewModelViewModelObservableUserNameGet = androidMyProfileSettingsObservableViewModelViewModelObservableUserName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (androidMyProfileSettingsObservableViewModelViewModelObservable != null) {
                // read ViewModel.viewModelObservable.email
                androidMyProfileSettingsObservableViewModelViewModelObservableEmail = androidMyProfileSettingsObservableViewModelViewModelObservable.getEmail();
            }
            // Registered under id 1 so email changes reach the email handler.
            updateRegistration(1, androidMyProfileSettingsObservableViewModelViewModelObservableEmail);

            if (androidMyProfileSettingsObservableViewModelViewModelObservableEmail != null) {
                androidMyProfileSettingsObservableViewModelViewModelObservableEmailGet = androidMyProfileSettingsObservableViewModelViewModelObservableEmail.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (androidMyProfileSettingsObservableViewModelViewModelObservable != null) {
                // read ViewModel.viewModelObservable.accountIdString
                androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString = androidMyProfileSettingsObservableViewModelViewModelObservable.getAccountIdString();
            }
            // Registered under id 2 so account id changes reach the account id handler.
            updateRegistration(2, androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString);

            if (androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString != null) {
                androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringGet = androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdString.get();
            }

            // read ViewModel.viewModelObservable.accountIdString.get() == null
            androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNull = androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringGet == null;
            if ((dirtyFlags & 0x1cL) != 0) {
                // Only null hides the row: an empty string still counts as present and leaves the
                // account id and its divider visible.
                if (androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the account id row is hidden when there is no account id
            androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNullViewGONEViewVISIBLE = ((androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
    }
    // Text, visibility and the fourth divider are set together so that divider disappears with the
    // account id row.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.accountId.setText(androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringGet);
        this.accountId.setVisibility(androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNullViewGONEViewVISIBLE);
        this.mboundView04.setVisibility(androidMyProfileSettingsObservableViewModelViewModelObservableAccountIdStringJavaLangObjectNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.email.setText(androidMyProfileSettingsObservableViewModelViewModelObservableEmailGet);
    }
    // Only a full invalidation touches the first three dividers, and nothing here ever hides them.
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView01.setVisibility(View.VISIBLE);
        this.mboundView02.setVisibility(View.VISIBLE);
        this.mboundView03.setVisibility(View.VISIBLE);
    }
    // Set on a new view model or full invalidation; a null view model clears the title.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView1.setText(viewModelProfileSectionTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.username.setText(androidMyProfileSettingsObservableViewModelViewModelObservableUserNameGet);
    }
    // Dividers are flushed after this binding's own views have been updated.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
    executeBindingsOn(mboundView03);
    executeBindingsOn(mboundView04);
  }
}
