/*
 * Binds the grid fragment layout, a root LinearLayout and a GridLayout with id grid_layout, and
 * accepts a video training page view model without pushing any of its data into those views. The
 * public constructor maps the inflated hierarchy into a two-slot array, and the private
 * constructor hands slot 1 to the base class. invalidateAll then schedules one rebind, and that
 * rebind only clears the dirty flags.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class ModernTrainingGridFragmentBindingImpl extends ModernTrainingGridFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // grid_layout has no binding expression, so it is listed here by id and mapBindings stores
        // it at index 1 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModernTrainingGridFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 is the root LinearLayout and index 1 is the
        // GridLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModernTrainingGridFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable listener slots, so no field of the view model is ever
        // watched.
        super(bindingComponent, root, 0
            , (tacx.android.ui.training.modern.pages.grid.GridLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel ViewModel) {
        // Only stores the reference: nothing is marked dirty and no rebind is requested, so the
        // views do not change when a model is set.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the view model, so binding only consumes the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
