/*
 * Binds the profile-management section. Four text views show titles taken from a
 * MyProfileSettingsViewModel, and three of them act as buttons that call back into that model.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the
 * mask, refreshes all four texts on either bit, and attaches the three click listeners only on
 * 0x2. Each listener carries a source id from 1 to 3. A click reaches _internalCallbackOnClick,
 * which reads the current model at click time and calls the matching open method, so replacing the
 * model changes click targets without reattaching listeners.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.settings_my_profile_manage (root tag "layout/settings_my_profile_manage_0"), as the data binding compiler writes it.
 */
public class SettingsMyProfileManageBindingImpl extends SettingsMyProfileManageBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are mapped by id, so every bound view is kept in the private fields below
        // rather than exposed by the base class.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the slots listed in the constructor, reachable only through
     * these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    /**
     * Each callback is built once in the constructor and reused for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SettingsMyProfileManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: 0 the root, 1 the section title, then the three actions: 2 manage
        // profile, 3 manage account and 4 delete account.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingsMyProfileManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners: the source id tells the three actions apart in _internalCallbackOnClick
        mCallback244 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback245 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback246 = new tacx.android.generated.callback.OnClickListener(this, 3);
        // The first pass carries bit 0x2, so it both fills the texts and attaches the listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which is harmless because 0x2 alone refreshes
            // everything.
            mDirtyFlags = 0x2L;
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
        // Any id other than the view model's returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in so a pending 0x2 survives and the listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen under the lock, so a setViewModel that races with this
            // pass marks the flags again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileSectionTitle = null;
        java.lang.String viewModelManageProfileTitle = null;
        java.lang.String viewModelManageGarminAccountTitle = null;
        java.lang.String viewModelDeleteGarminAccountTitle = null;

        // Either bit refreshes the titles. After setViewModel alone the mask is 0x1, and 0x1 & 0x3
        // = 1, so the texts update while the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model clears all four texts.
                if (viewModel != null) {
                    // read viewModel.profileSectionTitle
                    viewModelProfileSectionTitle = viewModel.getProfileSectionTitle();
                    // read viewModel.manageProfileTitle
                    viewModelManageProfileTitle = viewModel.getManageProfileTitle();
                    // read viewModel.manageGarminAccountTitle
                    viewModelManageGarminAccountTitle = viewModel.getManageGarminAccountTitle();
                    // read viewModel.deleteGarminAccountTitle
                    viewModelDeleteGarminAccountTitle = viewModel.getDeleteGarminAccountTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 4 take the section title and then the three action titles, in slot order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProfileSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelManageProfileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelManageGarminAccountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeleteGarminAccountTitle);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // The source ids 1, 2 and 3 are set on views 2, 3 and 4, matching the cases of the
            // switch in _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback244);
            this.mboundView3.setOnClickListener(mCallback245);
            this.mboundView4.setOnClickListener(mCallback246);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel = mViewModel;

        // With no view model a click does nothing.
        if (viewModel == null) {
            return;
        }
        // A source id other than 1 to 3 does nothing; only those three are ever created.
        switch(sourceId) {
            case 1: {
                viewModel.openProfile();
                break;
            }
            case 2: {
                viewModel.openGarminAccount();
                break;
            }
            case 3: {
                viewModel.openDeleteGarminAccount();
                break;
            }
        }
    }
}
