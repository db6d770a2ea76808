/*
 * Shows an EntityIndicator's value in the indicator's text view. setEntityIndicator stores the
 * indicator, sets bit 0x1 and requests a rebind; executeBindings then takes the flags and writes
 * the value into indicatorValue. The icon is passed to the base class but never written here. No
 * observables are watched, so later changes inside the same indicator are not shown until it is
 * set again.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.entity.EntityIndicator;

public class WorkoutDetailsIndicatorBindingImpl extends WorkoutDetailsIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is found by its view id and placed at bindings index 2; the remaining two views
        // fill indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_icon, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WorkoutDetailsIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is watched. Only the value text and the
        // root have their tags cleared.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.indicatorValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in mask 0x3, so the next pass rewrites the value text.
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
        if (54 == variableId) {
            setEntityIndicator((EntityIndicator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntityIndicator(@Nullable EntityIndicator EntityIndicator) {
        this.mEntityIndicator = EntityIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so every field change is ignored and returns false.
        switch (localFieldId) {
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
        String entityIndicatorValue = null;
        EntityIndicator entityIndicator = mEntityIndicator;

        // Either bit forces the write. A null indicator leaves the value null, and a TextView
        // given null text shows it as empty.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entityIndicator != null) {
                    // read entityIndicator.value
                    entityIndicatorValue = entityIndicator.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.indicatorValue.setText(entityIndicatorValue);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: entityIndicator
        0x2L: initial full bind
    flag mapping end*/
}
