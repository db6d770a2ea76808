/*
 * Binds the troubleshoot screen's layout to a TroubleshootViewModel by copying its title, content
 * and cannot-find-trainer strings into three text views. Changes are tracked in the mDirtyFlags
 * bit set. setViewModel and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes fresh values to the views. The
 * model is read once per pass, so changes inside it reach the screen only when setViewModel or
 * invalidateAll runs again.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connection.troubleshoot.TroubleshootViewModel;

public class TroubleshootActivityBindingImpl extends TroubleshootActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is located by its resource id, in slot 4; the other bound views are
        // found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public TroubleshootActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 5 slots: 0 the root LinearLayout, 1 the trainer text, 2 the
        // title, 3 the explanation and 4 the toolbar; the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TroubleshootActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[4]
            );
        // Clears the tags that the mapping step used to find each bound view, now that the views
        // are held in fields.
        this.explanation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills all three texts, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all and replaces any earlier bits; bit 0x1 is set by
                // setViewModel.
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
        if (130 == variableId) {
            setViewModel((TroubleshootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TroubleshootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit and requests a rebind, so the views pick up the new model on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTroubleShootContent = null;
        String viewModelCannotFindTrainerText = null;
        TroubleshootViewModel viewModel = mViewModel;
        String viewModelTroubleShootTitle = null;

        // Either bit, 0x1 for the model or 0x2 for invalidate all, rereads the getters; with a
        // null model all three strings stay null and the TextViews show empty text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.troubleShootContent
                    viewModelTroubleShootContent = viewModel.getTroubleShootContent();
                    // read viewModel.cannotFindTrainerText
                    viewModelCannotFindTrainerText = viewModel.getCannotFindTrainerText();
                    // read viewModel.troubleShootTitle
                    viewModelTroubleShootTitle = viewModel.getTroubleShootTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.explanation.setText(viewModelTroubleShootContent);
            this.mboundView1.setText(viewModelCannotFindTrainerText);
            this.title.setText(viewModelTroubleShootTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 right after.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
