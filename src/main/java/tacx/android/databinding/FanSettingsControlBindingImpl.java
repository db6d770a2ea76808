/*
 * Pushes a FanSettingsControlViewModel into the fan_settings_control layout. Its spannable title
 * goes to the text view, and its list of selectable VentilationControl items goes to the segmented
 * radio button view, both through binding adapters. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the flags and applies both values
 * together.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FanSettingsControlBindingImpl extends FanSettingsControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills only the three tagged views: the
        // root, the text view and the segmented view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final tacx.android.view.SegmentedRadioButtonWithSelectableItemViewModels mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FanSettingsControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FanSettingsControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. This binding reacts only to replacement of the whole model or to
        // invalidation, not to changes inside the model.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.SegmentedRadioButtonWithSelectableItemViewModels) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. With the model bit 0x1 it forms the 0x3 mask
                // used in executeBindings.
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
        // Only id 130 is accepted. A value of any type other than FanSettingsControlViewModel
        // fails the cast with ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.fan.FanSettingsControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. Null is allowed and leaves both bound values null.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsControlViewModel viewModel = mViewModel;
        java.util.List<tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel<tacx.unified.communication.domain.units.VentilationControl>> androidViewModelItemViewModels = null;
        tacx.unified.training.util.SpannableString viewModelSpannableTitle = null;

        // Either bit, or the starting -1, makes both getters run. With a null model both locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.spannableTitle
                    viewModelSpannableTitle = viewModel.getSpannableTitle();
                    // read viewModel.itemViewModels
                    androidViewModelItemViewModels = viewModel.getItemViewModels();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters are called whenever either bit is set, so for a null model they are
            // handed null values.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView1, viewModelSpannableTitle);
            tacx.android.ui.settings.trainer.fan.VentilationControlListBindingAdapter.setEntries(this.mboundView2, androidViewModelItemViewModels);
        }
    }
}
