/*
 * Writes five toolbar variables into two views: title, navigation icon and navigation listener go
 * to tacxToolbar, and action title and action listener go to toolbarAction. Each setter stores its
 * value, sets its own bit in mDirtyFlags (0x1 up to 0x10) and requests a rebind. invalidateAll
 * sets all five bits plus the full-rebind bit 0x20. executeBindings takes and clears the flags
 * under the lock, then writes only the views whose own bit or the full-rebind bit is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.toolbar (root tag "layout/toolbar_0"), as the data binding compiler writes it.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of the two views the base class exposes to slots 1 and 2; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tacx_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_action, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind of the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3f sets the five variable bits 0x1 to 0x10 plus 0x20, the full-rebind bit, so the
            // first pass writes every view.
            mDirtyFlags = 0x3fL;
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
        // Ids 122, 91, 92, 3 and 2 select the five variables, and any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (122 == variableId) {
            setTitle((java.lang.Object) variable);
        }
        else if (91 == variableId) {
            setNavigationIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (92 == variableId) {
            setNavigationOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setActionTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActionOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.Object title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x1 is the title; each setter below uses the next bit up, ending at 0x10 for the
            // action listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setNavigationIcon(@Nullable android.graphics.drawable.Drawable navigationIcon) {
        this.mNavigationIcon = navigationIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setNavigationOnClickListener(@Nullable android.view.View.OnClickListener navigationOnClickListener) {
        this.mNavigationOnClickListener = navigationOnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setActionTitle(@Nullable java.lang.String actionTitle) {
        this.mActionTitle = actionTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActionOnClickListener(@Nullable android.view.View.OnClickListener actionOnClickListener) {
        this.mActionOnClickListener = actionOnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during this pass schedule the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Object title = mTitle;
        // Mask 0x21 is the title bit plus the full-rebind bit. Each later mask pairs its own bit
        // with 0x20 in the same way, for example 0x28 = 0x8 | 0x20 for the action title.
        if ((dirtyFlags & 0x21L) != 0) {
            // a title is plain text or the text of the app's styled text
            this.tacxToolbar.setTitle(title == null ? null : title.toString());
        }
        android.graphics.drawable.Drawable navigationIcon = mNavigationIcon;
        if ((dirtyFlags & 0x22L) != 0) {
            this.tacxToolbar.setNavigationIcon(navigationIcon);
        }
        android.view.View.OnClickListener navigationOnClickListener = mNavigationOnClickListener;
        if ((dirtyFlags & 0x24L) != 0) {
            this.tacxToolbar.setNavigationOnClickListener(navigationOnClickListener);
        }
        java.lang.String actionTitle = mActionTitle;
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarAction.setText(actionTitle);
            // Checks only for null, so an empty action title still leaves the action view visible.
            this.toolbarAction.setVisibility(actionTitle == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        android.view.View.OnClickListener actionOnClickListener = mActionOnClickListener;
        // 0x30 is the action listener bit 0x10 plus 0x20; a null listener removes the click
        // handler.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarAction.setOnClickListener(actionOnClickListener);
        }
    }
}
