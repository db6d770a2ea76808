/*
 * Binds a settings row that shows the user's picture and name to a MainSettingsViewModel, using
 * the androidx data binding library. setViewModel stores the model and sets a dirty bit. The next
 * executeBindings pass then reads the user name ObservableField through the model's observable,
 * which is cast to AndroidMainSettingsObservable, and starts observing it. It writes the name
 * text, the frame's click listener and the picture's profile model into the views and the included
 * picture binding. Changes it observes come back through onFieldChange as more dirty bits, and a
 * click on the frame calls openProfile on the current model.
 */
package tacx.android.databinding;

import android.view.View;

public class SettingsMainProfileBindingImpl extends SettingsMainProfileBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound slots in all; slot 1, the FrameLayout, hosts the profile_picture_xl include,
        // whose binding ends up at bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"profile_picture_xl"},
            new int[] {3},
            new int[] {tacx.android.R.layout.profile_picture_xl});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback101;

    public SettingsMainProfileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree: 0 root LinearLayout, 1
        // FrameLayout, 2 TextView, 3 included picture binding; the casts in the private
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsMainProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: slot 0 observes the user name ObservableField and slot 1 the
        // included picture binding, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.ProfilePictureXlBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the picture binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.userPicture);
        setRootTag(root);
        // listeners
        mCallback101 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass, so the views are filled before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit passes both the 0xd and 0xc masks in
                // executeBindings, so every section runs anyway.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so executeBindingsOn(userPicture) redraws it fully.
        userPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then the included binding's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the variable id this binding maps to viewModel; any other id returns false, which
        // tells the caller the variable was not taken.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.main.MainSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tacx.unified.training.ui.settings.main.MainSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xc masks, so a new model refreshes both the name text
            // and the picture model.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 130 changed, then schedules a pass.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the constructor; returning true
        // asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidMainSettingsObservableViewModelViewModelObservableUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserPicture((tacx.android.databinding.ProfilePictureXlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidMainSettingsObservableViewModelViewModelObservableUserName(androidx.databinding.ObservableField<java.lang.String> AndroidMainSettingsObservableViewModelViewModelObservableUserName, int fieldId) {
        // fieldId 0 means the whole field changed, which is what ObservableField reports on set().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPicture(tacx.android.databinding.ProfilePictureXlBinding UserPicture, int fieldId) {
        // 0x2 falls in neither mask used in executeBindings, so a picture change only leads to
        // executeBindingsOn(userPicture).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidMainSettingsObservableViewModelViewModelObservableUserNameGet = null;
        tacx.unified.training.ui.profile.UserProfileItemViewModel viewModelUserProfileItemViewModel = null;
        tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> androidMainSettingsObservableViewModelViewModelObservableUserName = null;
        tacx.unified.training.ui.settings.main.MainSettingsObservable viewModelObservable = null;
        tacx.android.ui.settings.main.AndroidMainSettingsObservable androidMainSettingsObservableViewModel = null;

        // 0xd is 0x1|0x4|0x8. For example, if only the name field changed, 0x1 & 0xd is 1, so the
        // text refreshes, while 0x1 & 0xc is 0, so the picture model is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                // 0xc is a new model or a full pass; a name change alone does not reread the
                // profile item model.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userProfileItemViewModel
                        viewModelUserProfileItemViewModel = viewModel.getUserProfileItemViewModel();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // Any non-null observable is assumed to be an AndroidMainSettingsObservable; any
                // other type throws ClassCastException here.
                if (viewModelObservable != null) {
                    // read AndroidMainSettingsObservable viewModel
                    androidMainSettingsObservableViewModel = (tacx.android.ui.settings.main.AndroidMainSettingsObservable) viewModelObservable;
                }


                if (androidMainSettingsObservableViewModel != null) {
                    // read AndroidMainSettingsObservable viewModel.viewModel.viewModelObservable.userName
                    androidMainSettingsObservableViewModelViewModelObservableUserName = androidMainSettingsObservableViewModel.getUserName();
                }
                // Swaps the object watched in slot 0 for the current field; a null field drops the
                // old listener, so a stale field stops triggering rebinds.
                updateRegistration(0, androidMainSettingsObservableViewModelViewModelObservableUserName);


                if (androidMainSettingsObservableViewModelViewModelObservableUserName != null) {
                    // read AndroidMainSettingsObservable viewModel.viewModel.viewModelObservable.userName.get()
                    androidMainSettingsObservableViewModelViewModelObservableUserNameGet = androidMainSettingsObservableViewModelViewModelObservableUserName.get();
                }
        }
        // The listener never changes, so it is attached only on full passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If any link in the chain was null, the text is set to null, which a TextView shows
            // as empty.
            this.mboundView2.setText(androidMainSettingsObservableViewModelViewModelObservableUserNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            userPicture.setProfileViewModel(viewModelUserProfileItemViewModel);
        }
        // Runs the child's pending bindings now, within this pass.
        executeBindingsOn(userPicture);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call use the same model even if
        // setViewModel runs meanwhile.
        tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.userName
        flag 1 (0x2L): userPicture
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
