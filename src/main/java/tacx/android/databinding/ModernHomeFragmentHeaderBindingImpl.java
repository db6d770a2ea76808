/*
 * Binds a home-screen section header: a title, a show-all link whose text and visibility come from
 * variables, start and end padding on the row, and a click on the link that runs a stored
 * Runnable. Each of the five setters stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose masks match. The constructor's invalidateAll sets bit 0x20, which is in every mask, so the
 * first pass applies all values and attaches the click listener.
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
 * Binding of R.layout.modern_home_fragment_header (root tag "layout/modern_home_fragment_header_0"), as the data binding compiler writes it.
 */
public class ModernHomeFragmentHeaderBindingImpl extends ModernHomeFragmentHeaderBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    /**
     * Bits 0x1 displayShowAll, 0x2 onShowAllClick, 0x4 padding, 0x8 showAllTitle, 0x10 title and
     * 0x20 full rebind. Bits 0x40 and 0x80 only record the ternary branch of displayShowAll.
     */
    private long mDirtyFlags = -1L;

    public ModernHomeFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 the root row, 1 the title and 2 the show-all link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModernHomeFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed, and since 0x20 is in every mask, nothing set
            // earlier is lost.
            mDirtyFlags = 0x20L;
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
        // Ids 49, 97, 98, 113 and 122 route to the five setters, and any other id returns false. A
        // value of the wrong type, such as a String under id 98, fails its cast with
        // ClassCastException.
        if (49 == variableId) {
            setDisplayShowAll((Boolean) variable);
        }
        else if (97 == variableId) {
            setOnShowAllClick((Runnable) variable);
        }
        else if (98 == variableId) {
            setPadding((Float) variable);
        }
        else if (113 == variableId) {
            setShowAllTitle((String) variable);
        }
        else if (122 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayShowAll(@Nullable Boolean displayShowAll) {
        this.mDisplayShowAll = displayShowAll;
        synchronized (this) {
            // Each setter ORs in its own bit under the same lock that executeBindings uses to read
            // and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setOnShowAllClick(@Nullable Runnable onShowAllClick) {
        this.mOnShowAllClick = onShowAllClick;
        synchronized (this) {
            // Bit 0x2 appears in no mask of executeBindings, so this setter updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setPadding(@Nullable Float padding) {
        this.mPadding = padding;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setShowAllTitle(@Nullable String showAllTitle) {
        this.mShowAllTitle = showAllTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running on another thread cannot
        // change a value between the checks of one pass.
        java.lang.Boolean displayShowAll = mDisplayShowAll;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayShowAll = false;
        int displayShowAllViewVISIBLEViewGONE = 0;
        java.lang.Float padding = mPadding;
        float androidxDatabindingViewDataBindingSafeUnboxPadding = 0;
        java.lang.String showAllTitle = mShowAllTitle;
        java.lang.String title = mTitle;

        // Example: setDisplayShowAll(true) leaves 0x1, and 0x1 & 0x21 is nonzero. safeUnbox gives
        // true, the local record gets 0x80, and the link becomes VISIBLE. With false, 0x40 is
        // recorded and the link becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(displayShowAll)
                androidxDatabindingViewDataBindingSafeUnboxDisplayShowAll = androidx.databinding.ViewDataBinding.safeUnbox(displayShowAll);
            if ((dirtyFlags & 0x21L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDisplayShowAll) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A null displayShowAll hides the link.
                displayShowAllViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDisplayShowAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null padding becomes 0.
        if ((dirtyFlags & 0x24L) != 0) {
                // Example: setPadding(12f) leaves 0x4, and 0x4 & 0x24 is nonzero, so 12 is applied
                // as both the start and end padding of the row, while top and bottom stay as they
                // were.
                androidxDatabindingViewDataBindingSafeUnboxPadding = androidx.databinding.ViewDataBinding.safeUnbox(padding);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxPadding);
        }
        // Title bit 0x10 or a full rebind refreshes the title text.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The listener never changes, so it is attached only on a full rebind. The click handler
        // reads mOnShowAllClick at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback241);
        }
        // The show-all text follows bit 0x8 or a full rebind, independently of the visibility set
        // below.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, showAllTitle);
        }
        // Visibility is applied only on 0x1 or 0x20, so a hidden link still gets its text updated.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setVisibility(displayShowAllViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onShowAllClick
        java.lang.Runnable onShowAllClick = mOnShowAllClick;
        // onShowAllClick != null
        boolean onShowAllClickJavaLangObjectNull = false;

        // With no callback set, a click does nothing.
        onShowAllClickJavaLangObjectNull = (onShowAllClick) != (null);
        if (onShowAllClickJavaLangObjectNull) {
            // sourceId and the view argument are not consulted, since this binding creates a
            // single callback.
            onShowAllClick.run();
        }
    }
}
