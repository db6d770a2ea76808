/*
 * Binds the "my profile" settings layout to a MyProfileSettingsViewModel through three included
 * bindings: a toolbar, a profile-data section and a profile-manage section. setViewModel stores
 * the model and sets a dirty bit. executeBindings then sets the toolbar title from the model and
 * hands the same model to both sections, and the first full pass also sets the back icon and its
 * click listener. Each pass ends by running the pending bindings of all three children, in
 * toolbar, data, manage order. The back button calls onBackButtonPressed on the current model if
 * one is set.
 */
package tacx.android.databinding;

import android.view.View;

public class SettingsMyProfileBindingImpl extends SettingsMyProfileBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 (root) includes the toolbar at bindings[3], slot 1 (top) includes
        // profile data at 4, and slot 2 (bottom) includes profile manage at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {tacx.android.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"settings_my_profile_data"},
            new int[] {4},
            new int[] {tacx.android.R.layout.settings_my_profile_data});
        sIncludes.setIncludes(2, 
            new String[] {"settings_my_profile_manage"},
            new int[] {5},
            new int[] {tacx.android.R.layout.settings_my_profile_manage});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback181;

    public SettingsMyProfileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the 6-slot array; the constructor's casts rely on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottom is slot 2 and top is slot 1, so the arguments are passed in the base
        // constructor's order rather than slot order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (tacx.android.databinding.SettingsMyProfileDataBinding) bindings[4]
            , (tacx.android.databinding.SettingsMyProfileManageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.bottom.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[3];
        // Makes each included binding a child, so its rebind requests run through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.profileData);
        setContainedBinding(this.profileManage);
        this.top.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, so this forces every section to
                // run.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so its own executeBindings redraws it fully.
        mboundView0.invalidateAll();
        profileData.invalidateAll();
        profileManage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, then each child; the first child with pending work settles the answer.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is taken, as the model; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in the 0xc mask, so a new model refreshes the title and both sections'
            // models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        profileData.setLifecycleOwner(lifecycleOwner);
        profileManage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is profileManage and slot 1 is profileData; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileManage((tacx.android.databinding.SettingsMyProfileManageBinding) object, fieldId);
            case 1 :
                return onChangeProfileData((tacx.android.databinding.SettingsMyProfileDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileManage(tacx.android.databinding.SettingsMyProfileManageBinding ProfileManage, int fieldId) {
        // The 0x1 and 0x2 bits match neither mask in executeBindings, so a child change only
        // reruns that child through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileData(tacx.android.databinding.SettingsMyProfileDataBinding ProfileData, int fieldId) {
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
        // Snapshot and clear under the lock, so updates that arrive mid-pass mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel = mViewModel;

        // 0xc is a new model or a full pass; with a null model the title stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The chevron icon is resolved against the root view's context, and only on full
            // passes, since it never changes.
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setTitle(viewModelTitle);
            // Both sections get the same model instance, possibly null, so they share its state.
            this.profileData.setViewModel(viewModel);
            this.profileManage.setViewModel(viewModel);
        }
        // Runs the children's pending bindings now, after their models have been set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(profileData);
        executeBindingsOn(profileManage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model once, so the null check and the call use the same reference.
        tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileManage
        flag 1 (0x2L): profileData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
