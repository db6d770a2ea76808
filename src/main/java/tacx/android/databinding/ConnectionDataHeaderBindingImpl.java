/*
 * Coordinates a LinearLayout that contains four included indicator layouts. Invalidation, the
 * pending check, lifecycle owner and execution are all cascaded to the four child bindings. It
 * binds no values of its own; its executeBindings only clears its flags and runs each child's
 * pending bindings in order 1 to 4. A change signalled by a child only marks the matching bit.
 */
package tacx.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectionDataHeaderBindingImpl extends ConnectionDataHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five views, so the index range matches the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that the view at index 0 contains four includes of the same layout, whose
        // bindings land in slots 1 to 4 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"unittype_variable_small", "unittype_variable_small", "unittype_variable_small", "unittype_variable_small"},
            new int[] {1, 2, 3, 4},
            new int[] {tacx.android.R.layout.unittype_variable_small, tacx.android.R.layout.unittype_variable_small, tacx.android.R.layout.unittype_variable_small, tacx.android.R.layout.unittype_variable_small});
        sViewsWithIds = null;
    }
    // dirty bits: 0x1-0x8 included indicators 1-4, 0x10 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConnectionDataHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StaticFieldLeak"})
    private ConnectionDataHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the child bindings, passed in the order indicator1 to indicator4.
        super(bindingComponent, root, 4
            , (tacx.android.databinding.UnittypeVariableSmallBinding) bindings[1]
            , (tacx.android.databinding.UnittypeVariableSmallBinding) bindings[2]
            , (tacx.android.databinding.UnittypeVariableSmallBinding) bindings[3]
            , (tacx.android.databinding.UnittypeVariableSmallBinding) bindings[4]
            );
        // Attaches each child to this binding, so that a child's rebind requests run through its
        // parent.
        setContainedBinding(this.indicator1);
        setContainedBinding(this.indicator2);
        setContainedBinding(this.indicator3);
        setContainedBinding(this.indicator4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Cascades so that each child does its own full rebind on the next pass.
        indicator1.invalidateAll();
        indicator2.invalidateAll();
        indicator3.invalidateAll();
        indicator4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding or any one of the four children still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indicator1.hasPendingBindings()) {
            return true;
        }
        if (indicator2.hasPendingBindings()) {
            return true;
        }
        if (indicator3.hasPendingBindings()) {
            return true;
        }
        if (indicator4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four children so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        indicator1.setLifecycleOwner(lifecycleOwner);
        indicator2.setLifecycleOwner(lifecycleOwner);
        indicator3.setLifecycleOwner(lifecycleOwner);
        indicator4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 correspond to indicator1 to indicator4, and each only sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator1((tacx.android.databinding.UnittypeVariableSmallBinding) object, fieldId);
            case 1 :
                return onChangeIndicator2((tacx.android.databinding.UnittypeVariableSmallBinding) object, fieldId);
            case 2 :
                return onChangeIndicator3((tacx.android.databinding.UnittypeVariableSmallBinding) object, fieldId);
            case 3 :
                return onChangeIndicator4((tacx.android.databinding.UnittypeVariableSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicator1(tacx.android.databinding.UnittypeVariableSmallBinding Indicator1, int fieldId) {
        // Only field id 0, a change to the child as a whole, marks the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndicator2(tacx.android.databinding.UnittypeVariableSmallBinding Indicator2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndicator3(tacx.android.databinding.UnittypeVariableSmallBinding Indicator3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndicator4(tacx.android.databinding.UnittypeVariableSmallBinding Indicator4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being inspected, because every branch below runs
            // unconditionally.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, if any, within this binding's pass.
        executeBindingsOn(indicator1);
        executeBindingsOn(indicator2);
        executeBindingsOn(indicator3);
        executeBindingsOn(indicator4);
    }
}
