/*
 * Binds a keyboard settings row from a SettingItemViewModel, writing only the model's title into
 * two text views. One view gets the title as plain text; the other gets it through
 * KeyboardExplanationUtility.setText. The constructor maps three views and invalidates,
 * setViewModel marks the model bit, and executeBindings snapshots the flags under the lock before
 * reading the title and writing both views.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsKeyboardItemBindingImpl extends SettingsKeyboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null tables: no included layouts and no id-only views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final tacx.android.view.TextView mboundView1;
    /**
     * Filled from the title through KeyboardExplanationUtility rather than set directly.
     */
    @NonNull
    private final tacx.android.view.TextView mboundView2;

    public SettingsKeyboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root at 0 and its two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsKeyboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The view has been mapped, so its binding tag is cleared; the text views are handled the
        // same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Dirty from the start, so both text views are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits; it alone is enough to pass the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because of the all-ones initial value and stays true until a pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 130, the view-model variable; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.common.SettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.common.SettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings so this bit is never cleared
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never anything to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together; changes after this point schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String settingsViewModelTitle = null;
        tacx.unified.training.ui.settings.common.SettingItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, and that null is still written to both
                // views.
                if (viewModel != null) {
                    // read viewModel.title
                    settingsViewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a title of "Shortcuts" appears verbatim here, while the second view
            // receives the same string through the utility.
            this.mboundView1.setText(settingsViewModelTitle);
            tacx.android.ui.settings.keyboard.KeyboardExplanationUtility.setText(this.mboundView2, settingsViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
