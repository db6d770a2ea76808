/*
 * Binds a LegacyProfileSettingsViewModel to a LinearLayout that holds two buttons. The view model
 * supplies the manage-account and sign-out labels, and the matching taps go back to
 * onManageAccountTap and onSignoutTap. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and writes
 * only the parts they cover. Click listeners are created once in the constructor with ids 1 and 2,
 * and each click routes back through _internalCallbackOnClick.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileSettingsBottomBindingImpl extends ProfileSettingsBottomBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views by
     * their binding tags alone.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ProfileSettingsBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 3, so the returned array has indexes 0 to 2, matching mboundView0 to
        // mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing in this layout is observed, so there are zero local fields and onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new tacx.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. With flag 1 (0x2) set alone, both blocks in
                // executeBindings still run, because 0x2 & 0x2 and 0x2 & 0x3 are both nonzero. The
                // first pass therefore attaches the listeners and sets the labels.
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
        // Only this variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0 is set. In the next pass the labels refresh (0x1 & 0x3 is nonzero), but
            // the listeners are not reattached (0x1 & 0x2 is zero).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonLabelManageAccount = null;
        java.lang.String viewModelButtonLabelSignOut = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both labels stay null, and the buttons get null text.
                if (viewModel != null) {
                    // read ViewModel.buttonLabelManageAccount
                    viewModelButtonLabelManageAccount = viewModel.getButtonLabelManageAccount();
                    // read ViewModel.buttonLabelSignOut
                    viewModelButtonLabelSignOut = viewModel.getButtonLabelSignOut();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(viewModelButtonLabelManageAccount);
            this.mboundView2.setText(viewModelButtonLabelSignOut);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click is ignored while no view model is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onManageAccountTap();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignoutTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
