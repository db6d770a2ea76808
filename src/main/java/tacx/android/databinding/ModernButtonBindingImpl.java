/*
 * Applies four plain values to the single TextView of the modern_button layout: a click listener,
 * a background resource, a text and a text color. Each setter stores its value, sets one dirty
 * bit, notifies listeners under its variable id and requests a rebind. executeBindings then copies
 * and clears the bits and writes only the properties whose bits are set. No observables are
 * watched, so only the setters and invalidateAll trigger updates.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernButtonBindingImpl extends ModernButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root view, which is also the button.
     */
    @NonNull
    private final TextView mboundView0;
    /**
     * Bits are 0x1 for the click listener, 0x2 for the background, 0x4 for the text color, 0x8 for
     * the text and 0x10 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ModernButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one bound view, while the base class receives zero observable
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModernButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
            this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each recognised id routes to its setter with a cast; an unrecognised id returns false
        // and changes nothing.
        if (31 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setBackgroundResourceId((java.lang.Integer) variable);
        }
        else if (120 == variableId) {
            setTextColorId((java.lang.Integer) variable);
        }
        else if (118 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBackgroundResourceId(@Nullable java.lang.Integer BackgroundResourceId) {
        this.mBackgroundResourceId = BackgroundResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTextColorId(@Nullable java.lang.Integer TextColorId) {
        this.mTextColorId = TextColorId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to handle, so every field change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls made during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer backgroundResourceId = mBackgroundResourceId;
        java.lang.Integer textColorId = mTextColorId;
        java.lang.String text = mText;
        // safeUnbox turns a null id into 0, and setBackgroundResource(0) removes the background.
        int backgroundResourceIdUnboxed = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(backgroundResourceId) : 0;
        int textColorIdUnboxed = 0;
        // The color id is passed unchanged as the int argument of setTextColor.
        if ((dirtyFlags & 0x14L) != 0) {
            textColorIdUnboxed = ViewDataBinding.safeUnbox(textColorId);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setBackgroundResource(backgroundResourceIdUnboxed);
        }
        // For example, setText alone leaves 0x8. Since 0x8 & 0x18 is non-zero, only the text is
        // written, and the other three tests fail.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setText(text);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setTextColor(textColorIdUnboxed);
        }
    }
}
