/*
 * Binds a root LinearLayout that holds two included layouts, a toolbar and the registration
 * content, and feeds the content a RegisterViewModel and the toolbar a fixed title string. Setters
 * and change reports from the includes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and pushes only the values they mark.
 * Lifecycle owner, invalidation and pending checks are forwarded to both includes, and their own
 * bindings run at the end of each pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.authentication.register.RegisterViewModel;

public class RegisterActivityBindingImpl extends RegisterActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are mapped: the root at index 0, whose includes take indices 1 and 2 in the
        // order of the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_merge_toolbar_tablet_dialog", "register_content"},
            new int[] {1, 2},
            new int[] {R.layout.modern_merge_toolbar_tablet_dialog,
                R.layout.register_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RegisterContentBinding) bindings[2]
            , (ModernMergeToolbarTabletDialogBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.registerContent);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x8, and the first pass sets both the view model and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here, yet the view model is still passed on, because the
                // executeBindings mask 0xc covers 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        registerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (registerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted; any other id returns false and changes nothing.
        if (115 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Example: setViewModel(vm) sets bit 0x4, so the next pass sees 0x4 & 0xc != 0 and gives
        // vm to registerContent, while 0x8 stays clear and the title is not read again.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        registerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ModernMergeToolbarTabletDialogBinding) object, fieldId);
            case 1 :
                return onChangeRegisterContent((RegisterContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ModernMergeToolbarTabletDialogBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 only make hasPendingBindings report work; executeBindings
                    // never tests them, as executeBindingsOn rebinds both includes on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterContent(RegisterContentBinding RegisterContent, int fieldId) {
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
            // Copying and zeroing the flags inside the lock lets a setter that runs during this
            // pass leave fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xcL) != 0) {
            registerContent.setRegisterViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.create_new_account));
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(registerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): registerContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
