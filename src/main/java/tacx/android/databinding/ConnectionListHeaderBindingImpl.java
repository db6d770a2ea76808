/*
 * Keeps a connection-list header in sync with a ConnectionPeripheralItemHeaderViewModel: the
 * model's title goes into textView4, its help title into textView5, and a tap on textView5 calls
 * the model's onHelpPressed. setModel and invalidateAll record changes as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the same lock and redraws only what they
 * cover. The click listener reads mModel at the moment of the tap, so it follows later setModel
 * calls without being attached again.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConnectionListHeaderBindingImpl extends ConnectionListHeaderBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // OnClickListener
    private final android.view.View.OnClickListener mCallback183;
    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means a full refresh, which also attaches
     * the click listener; the constructor's invalidateAll overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ConnectionListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array whose indices the private
        // constructor reads: 0 is the ConstraintLayout, and 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectionListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // the 0x3 text mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or refresh until executeBindings clears the bits.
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
        // 86 is the variable id this binding uses for its model; any other id is left unset and
        // reported with false.
        if (86 == variableId) {
            setModel((tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemHeaderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's bindable model property;
        // requestRebind defers executeBindings, so the texts change afterwards, not inside this
        // call.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHelpTitle = null;
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemHeaderViewModel model = mModel;
        java.lang.String modelTitle = null;

        // With no model both strings stay null, so the two TextViews are cleared instead of
        // keeping their old text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.helpTitle
                    modelHelpTitle = model.getHelpTitle();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView4.setText(modelTitle);
            this.textView5.setText(modelHelpTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView5.setOnClickListener(mCallback183);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemHeaderViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates a single listener, with id 1; a tap
        // while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onHelpPressed();
        }
    }
}
