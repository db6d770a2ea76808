/*
 * Binds a single TextView to the factory reset item's title span. setViewModel sets flag 0x1 and
 * asks for a rebind. executeBindings then reads getTitleSpan() and passes it to
 * TextViewBindingAdapter.setText. Nothing inside the view model is observed, so the text refreshes
 * only after setViewModel or invalidateAll.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrainerSettingsFactoryResetItemBindingImpl extends TrainerSettingsFactoryResetItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public TrainerSettingsFactoryResetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, which is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TrainerSettingsFactoryResetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the setup flag. The 0x3 mask in executeBindings includes it, so an invalidate
            // re-reads the title span.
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
        // Only this variable id is applied; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.TrainerSettingsItemFactoryResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.TrainerSettingsItemFactoryResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the view model property using the same id that setVariable
        // accepts.
        notifyPropertyChanged(130);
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
            // The snapshot and reset under the lock keep a concurrent setViewModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.util.SpannableString viewModelTitleSpan = null;
        tacx.unified.training.ui.settings.trainer.TrainerSettingsItemFactoryResetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the span stays null, and that null is still passed to
                // setText below.
                if (viewModel != null) {
                    // read viewModel.titleSpan
                    viewModelTitleSpan = viewModel.getTitleSpan();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This one call on mask 0x3 covers both a view-model change (0x1) and an invalidate
            // (0x2).
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitleSpan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
