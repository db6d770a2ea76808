/*
 * Shows an EntityIndicator's value text in the indicator layout's TextView. setEntityIndicator
 * stores the indicator, sets bit 0x1 and requests a rebind, and executeBindings then swaps out the
 * flags and writes getValue() into indicatorValue. Nothing is observed, so a new value inside the
 * same indicator object shows only after the indicator is set again or the binding is invalidated.
 * The icon view is held but not written here.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernTrainingWorkoutInfoIndicatorBindingImpl extends ModernTrainingWorkoutInfoIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only indicator_icon is found by id, at index 2, while the root (0)
        // and the value text (1) come from binding tags, which is why only those two get
        // setTag(null) below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.indicator_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModernTrainingWorkoutInfoIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingWorkoutInfoIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (tacx.android.view.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.indicatorValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests 0x3 and either bit reruns the
                // text update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id that setEntityIndicator reports; other ids return false.
        if (54 == variableId) {
            setEntityIndicator((tacx.unified.training.ui.entity.EntityIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityIndicator(@Nullable tacx.unified.training.ui.entity.EntityIndicator EntityIndicator) {
        this.mEntityIndicator = EntityIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            mDirtyFlags = 0;
        }
        java.lang.String indicatorValueValue = null;
        tacx.unified.training.ui.entity.EntityIndicator entityIndicator = mEntityIndicator;

        // A null indicator writes null text to indicatorValue.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entityIndicator != null) {
                    // read entityIndicator.value
                    indicatorValueValue = entityIndicator.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.indicatorValue.setText(indicatorValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityIndicator
        flag 1 (0x2L): null
    flag mapping end*/
}
