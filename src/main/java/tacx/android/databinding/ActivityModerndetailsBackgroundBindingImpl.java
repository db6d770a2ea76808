/*
 * Shows a background image in the layout's ImageView from the URL held in an ObservableField,
 * using BackgroundImageViewPicassoAdapter. The field is registered as local field 0, so both
 * replacing the field and calling set on it set dirty bit 0x1 and schedule a rebind. Bit 0x2 is
 * the full refresh from invalidateAll. executeBindings snapshots and clears the bits under the
 * lock, reads the current string, which is null when no field is set, and hands it to the adapter.
 */
package tacx.android.databinding;

import android.view.View;

public class ActivityModerndetailsBackgroundBindingImpl extends ActivityModerndetailsBackgroundBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra ids, so mapBindings fills only slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    /**
     * The constructor's invalidateAll replaces the all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityModerndetailsBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed URL field at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the backgroundImageUrl variable; any other id returns false.
        if (11 == variableId) {
            setBackgroundImageUrl((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundImageUrl(androidx.databinding.ObservableField<java.lang.String> BackgroundImageUrl) {
        // Moves the change listener from any previous field to this one at local id 0, and a null
        // field just removes it. Without this, set calls on the new field would not reach
        // onFieldChange.
        updateRegistration(0, BackgroundImageUrl);
        this.mBackgroundImageUrl = BackgroundImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundImageUrl(androidx.databinding.ObservableField<java.lang.String> BackgroundImageUrl, int fieldId) {
        // ObservableField reports value changes with field id 0, so a set call on the field lands
        // here and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a set call that arrives during this pass dirties the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> backgroundImageUrl = mBackgroundImageUrl;
        java.lang.String backgroundImageUrlGet = null;

        // Example: calling set on the field yields bit 0x1, and 0x1 & 0x3 is nonzero, so the new
        // string is read. A full refresh gives 0x2, which also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (backgroundImageUrl != null) {
                    // read backgroundImageUrl.get()
                    backgroundImageUrlGet = backgroundImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The string, possibly null, goes to the adapter whenever either bit is set.
            tacx.android.ui.common.BackgroundImageViewPicassoAdapter.setBackgroundImageUrl(this.mboundView1, backgroundImageUrlGet);
        }
    }
}
