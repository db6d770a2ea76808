/*
 * Applies a stored int visibility to the root of the divider layout. setVisibility stores the
 * value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets both bits. executeBindings
 * clears the mask and, if any bit was set, calls setVisibility on the root with the stored value.
 * No views are mapped by id, so the root is the only view touched.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.settings_my_profile_data_divider (root tag "layout/settings_my_profile_data_divider_0"), as the data binding compiler writes it.
 */
public class SettingsMyProfileDataDividerBindingImpl extends SettingsMyProfileDataDividerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null here, so mapBindings locates only the root.
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingsMyProfileDataDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root, since nothing else in the layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SettingsMyProfileDataDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both the variable bit 0x1 and the full-rebind bit 0x2; executeBindings treats
            // them alike.
            mDirtyFlags = 0x3L;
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
        if (133 == variableId) {
            // The Integer is unboxed, so passing null throws NullPointerException here.
            setVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(int visibility) {
        this.mVisibility = visibility;
        synchronized (this) {
            // ORed in so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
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
            // The copy and clear happen together under the lock so that a concurrent setVisibility
            // is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = mVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // Takes View's constants. For example, View.GONE (8) hides the divider and removes it
            // from layout.
            getRoot().setVisibility(visibility);
        }
    }
}
