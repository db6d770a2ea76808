/*
 * Drives a registration screen with the same code, line for line, as RegisterActivityBindingImpl:
 * a root LinearLayout with an included toolbar and registration content. The view model, the
 * create_new_account title and change reports from the two includes are tracked as bits in
 * mDirtyFlags. executeBindings snapshots and clears these bits, updates only the marked targets,
 * and then runs each include's own bindings. Lifecycle owner, invalidation and pending checks also
 * go down to both includes.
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

public class RegisterActivityBindingSw600dpImpl extends RegisterActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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

    public RegisterActivityBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views, and sIncludes places the toolbar at index 1 and the
        // content at index 2 inside the root at index 0; the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RegisterContentBinding) bindings[2]
            , (ModernMergeToolbarTabletDialogBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.registerContent);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x8, and the first executeBindings sets both the content's view model, possibly null,
        // and the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        registerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit, or if either include still has work pending.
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
        // A value passed with id 115 must be a RegisterViewModel or null, or the cast throws;
        // other ids return false.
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
        // Ids 0 and 1 are the toolbar and the content, the two local fields counted in the super
        // constructor; a change with field id 0 from either sets its bit and returns true.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;

        // Mask 0xc is the view model bit 0x4 plus the initial bit 0x8, so after invalidateAll the
        // view model is pushed even if it never changed.
        if ((dirtyFlags & 0xcL) != 0) {
            registerContent.setRegisterViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.create_new_account));
        }
        // These run last so that both includes bind with the view model and title set just above.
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
