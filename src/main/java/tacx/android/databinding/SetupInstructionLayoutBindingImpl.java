/*
 * Binds the setup instruction row: the bullet String goes to the custom image view's setSrc and
 * the instruction String goes to a text view. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings then updates only the views whose bit, or the initial-pass bit, is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SetupInstructionLayoutBindingImpl extends SetupInstructionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the row has no included layouts and no views that are
        // picked up by id alone.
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

    public SetupInstructionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SetupInstructionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable. It lies in both masks 0x5 and 0x6, so the first
                // pass writes both views even while both variables are still null.
                mDirtyFlags = 0x4L;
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
        // Ids 22 and 112 select the two variables and match the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (22 == variableId) {
            setBulletResId((String) variable);
        }
        else if (112 == variableId) {
            setSetupInstruction((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBulletResId(@Nullable String BulletResId) {
        this.mBulletResId = BulletResId;
        synchronized(this) {
            // Setting only the bullet sets bit 0x1, so the next pass updates the image and leaves
            // the text view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setSetupInstruction(@Nullable String SetupInstruction) {
        this.mSetupInstruction = SetupInstruction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets a setter called during the pass
            // queue another pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String bulletResId = mBulletResId;
        java.lang.String setupInstruction = mSetupInstruction;

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setSrc(bulletResId);
        }
        // Example: after only setSetupInstruction the flags are 0x2; 0x2 & 0x5 is 0, so setSrc is
        // skipped, and 0x2 & 0x6 is nonzero, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setText(setupInstruction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletResId
        flag 1 (0x2L): setupInstruction
    flag mapping end*/
}
