/*
 * Shows or hides a single text view that says there are no activities, and sets its text. The two
 * setters store a Boolean and a String, set bits 0x1 and 0x2 and request a rebind. executeBindings
 * takes and clears the bits, then applies visibility and text separately, so each is redone only
 * when its own value or a full rebind (0x4) is pending.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.no_activities (root tag "layout/no_activities_0"), as the data binding compiler writes it.
 */
public class NoActivitiesBindingImpl extends NoActivitiesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id, because the root itself is the only bound view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Bits 0x1 isVisible, 0x2 noActivitiesText and 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public NoActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, which executeBindings reaches both through getRoot and through
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NoActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root text view is the only bound view: it shows the text and hides itself.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass applies both visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Each id matches the one its setter notifies; an unmatched id returns false.
        if (80 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (95 == variableId) {
            setNoActivitiesText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setNoActivitiesText(@Nullable String noActivitiesText) {
        this.mNoActivitiesText = noActivitiesText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent setter marks bits for the next
        // pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisible = mIsVisible;
        java.lang.String noActivitiesText = mNoActivitiesText;
        if ((dirtyFlags & 0x5L) != 0) {
            // Only an explicit TRUE shows the view; null or FALSE give GONE, so the view is hidden
            // after the first full pass until setIsVisible(true) is called.
            getRoot().setVisibility(Boolean.TRUE.equals(isVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers the text and a full rebind; after setIsVisible(true) alone the flags
            // are 0x1, 0x1 & 0x6 is 0, and the text is not reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, noActivitiesText);
        }
    }
}
