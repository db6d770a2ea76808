/*
 * Binds the virtual trainer setup instructions screen to a SetupVirtualTrainerViewModel. The
 * screen has a root LinearLayout, a TextView that shows the model's title, and an included content
 * binding that receives the same model. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings writes the title, hands the model to the content, then always
 * runs the content's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all reach into the included binding as well, so the screen and its content stay in step.
 * mDirtyFlags is read and written only under the object's lock.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel;

/**
 * Binding of R.layout.virtual_trainer_setup_instructions_activity (root tag "layout/virtual_trainer_setup_instructions_activity_0"), as the data binding compiler writes it.
 */
public class VirtualTrainerSetupInstructionsActivityBindingImpl extends VirtualTrainerSetupInstructionsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 the root, 1 the title and 2 the content included in the root.
        sIncludes = new IncludedLayouts(3);
        // Index 0 says the root layout holds the include. The tag name, slot 2 and layout id tell
        // mapBindings where to put the content binding.
        sIncludes.setIncludes(0,
            new String[] {"virtual_trainer_setup_instructions_content"},
            new int[] {2},
            new int[] {R.layout.virtual_trainer_setup_instructions_content});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final VirtualTrainerSetupInstructionsContentBinding mboundView2;
    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public VirtualTrainerSetupInstructionsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title TextView and the included content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VirtualTrainerSetupInstructionsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 0 and 1 are views, cast to their types and cleared of their tags; slot 2 is cast
        // to the content binding type, not to a view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (VirtualTrainerSetupInstructionsContentBinding) bindings[2];
        // Registers the included content as a child so that it rebinds along with this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The content is invalidated too, so a full rebind also refreshes it.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included content also counts.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id, the same one passed to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (130 == variableId) {
            setViewModel((SetupVirtualTrainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetupVirtualTrainerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included content follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the title null, which clears the text, and null is passed on
                // to the content as well.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            // Only sets the content's value here. It applies it in executeBindingsOn below.
            this.mboundView2.setViewModel(viewModel);
        }
        // Runs outside the flag check, so the content's own pending changes apply even when this
        // binding has no dirty bits of its own.
        executeBindingsOn(mboundView2);
    }
}
