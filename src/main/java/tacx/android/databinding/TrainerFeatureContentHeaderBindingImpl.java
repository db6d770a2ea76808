/*
 * Binds a feature header: an icon view and two text views, driven by three inputs set through
 * setIcon, setSubtitle and setDescription. Each setter sets its own bit: 0x1 icon, 0x2
 * description, 0x4 subtitle. 0x8 means full refresh. executeBindings takes and clears the bits and
 * updates a view only when its own bit or the full bit is set. Nothing is observed, so only setter
 * calls or invalidateAll cause a rebind.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.binding.TextViewBindingAdapter;

public class TrainerFeatureContentHeaderBindingImpl extends TrainerFeatureContentHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone. All four views are located through
        // their binding slots, 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TrainerFeatureContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainerFeatureContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since every input is a plain value passed through a setter.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the masks 0x9, 0xc and 0xa, so a full refresh updates
                // all three views.
                mDirtyFlags = 0x8L;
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
        // Id 68 maps to the icon, 46 to the description and 117 to the subtitle. Any other id
        // returns false, and a wrongly typed value throws ClassCastException at the cast.
        if (68 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setDescription((tacx.unified.training.util.SpannableString) variable);
        }
        else if (117 == variableId) {
            setSubtitle((tacx.unified.training.util.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the coming pass sees that the icon
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable tacx.unified.training.util.SpannableString Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable tacx.unified.training.util.SpannableString Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this pass wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = mIcon;
        tacx.unified.training.util.SpannableString description = mDescription;
        tacx.unified.training.util.SpannableString subtitle = mSubtitle;
        // Example: after only setDescription, the flags are 0x2. 0x2 & 0x9 is 0, so the icon is
        // skipped; 0x2 & 0xc is 0, so the subtitle is skipped; 0x2 & 0xa is non-zero, so only the
        // description view changes.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setSrc(icon);
        }
        // The subtitle goes to slot 2, the first text view.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // The description goes to slot 3, the second text view.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
