/*
 * Wires the gear indicator layout to a SprocketV2ViewModel. The constructor maps the root and the
 * four views with ids into their slots. The setter stores the model, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings only takes a snapshot of the flags and clears
 * them; it writes nothing into the views. mDirtyFlags is read and written only under the object's
 * lock.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.view_gear_indicator (root tag "layout/view_gear_indicator_0"), as the data binding compiler writes it.
 */
public class ViewGearIndicatorBindingImpl extends ViewGearIndicatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No included layouts; the four ids take slots 1 to 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.gear_container, 1);
        sViewsWithIds.put(R.id.gear_indicator, 2);
        sViewsWithIds.put(R.id.gear_indicator_fill_edge, 3);
        sViewsWithIds.put(R.id.gear_text, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewGearIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewGearIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x3, so hasPendingBindings returns true until the first pass clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts only the id also passed to notifyPropertyChanged below; other ids return false.
        // A value of another type fails the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the only effect of this pass, so hasPendingBindings returns
            // false afterwards until the next set or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
