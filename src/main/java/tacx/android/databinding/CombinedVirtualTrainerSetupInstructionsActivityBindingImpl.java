/*
 * Wires the setup instructions screen: a root LinearLayout that holds an included toolbar and an
 * included content layout. When the view model changes, a dirty bit is set. On the next
 * executeBindings pass, the model is forwarded to the content binding and its nested setup model's
 * title goes to the toolbar. A full rebind also sets the toolbar's navigation icon and click
 * listener. Invalidation, pending checks, lifecycle owner and binding passes all cascade to the
 * two child bindings, and a navigation click ends in backPressed on the nested model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class CombinedVirtualTrainerSetupInstructionsActivityBindingImpl extends tacx.android.databinding.CombinedVirtualTrainerSetupInstructionsActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root at slot 0: the toolbar layout fills slot 1 and the
        // content layout fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "combined_virtual_trainer_setup_instructions_content"},
            new int[] {1, 2},
            new int[] {tacx.android.R.layout.toolbar,
                tacx.android.R.layout.combined_virtual_trainer_setup_instructions_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final tacx.android.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.view.View.OnClickListener mCallback165;

    public CombinedVirtualTrainerSetupInstructionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CombinedVirtualTrainerSetupInstructionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the content binding, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.CombinedVirtualTrainerSetupInstructionsContentBinding) bindings[2]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.combinedVirtualTrainerSetupInstructionsContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback165 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind and 0x2 means a new view model; assigning replaces
                // the all-ones start value. Both children are invalidated too, so they refresh in
                // the same round.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        combinedVirtualTrainerSetupInstructionsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (combinedVirtualTrainerSetupInstructionsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id setViewModel notifies with; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone reruns the title read and the forwarding to the content binding, but
            // not the navigation setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        combinedVirtualTrainerSetupInstructionsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCombinedVirtualTrainerSetupInstructionsContent((tacx.android.databinding.CombinedVirtualTrainerSetupInstructionsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCombinedVirtualTrainerSetupInstructionsContent(tacx.android.databinding.CombinedVirtualTrainerSetupInstructionsContentBinding CombinedVirtualTrainerSetupInstructionsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during this pass start
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSetupVirtualTrainerViewModelTitle = null;
        tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel ViewModel = mViewModel;
        tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel ViewModelSetupVirtualTrainerViewModel = null;

        // 0x6 covers a new model or a full rebind. A null model or null nested model leaves the
        // title null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewModel.setupVirtualTrainerViewModel
                if (ViewModel != null) {
                    ViewModelSetupVirtualTrainerViewModel = ViewModel.getSetupVirtualTrainerViewModel();
                }


                // read ViewModel.setupVirtualTrainerViewModel.title
                if (ViewModelSetupVirtualTrainerViewModel != null) {
                    ViewModelSetupVirtualTrainerViewModelTitle = ViewModelSetupVirtualTrainerViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content binding receives the whole combined model, possibly null, and binds it
            // on its own pass.
            this.combinedVirtualTrainerSetupInstructionsContent.setViewModel(ViewModel);
            this.mboundView01.setTitle(ViewModelSetupVirtualTrainerViewModelTitle);
        }
        // The icon drawable and the listener never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_down));
            this.mboundView01.setNavigationOnClickListener(mCallback165);
        }
        // The children run their pending bindings here, after receiving the new model and title,
        // so the whole screen updates in one pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(combinedVirtualTrainerSetupInstructionsContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.setupVirtualTrainerViewModel != null
        boolean viewModelSetupVirtualTrainerViewModelJavaLangObjectNull = false;
        // viewModel.setupVirtualTrainerViewModel
        tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModelSetupVirtualTrainerViewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel viewModel = mViewModel;


        // The click reads mViewModel at click time, not the value from the last pass. sourceId is
        // not checked, since only one callback exists. With no model or no nested setup model, the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSetupVirtualTrainerViewModel = viewModel.getSetupVirtualTrainerViewModel();

            viewModelSetupVirtualTrainerViewModelJavaLangObjectNull = (viewModelSetupVirtualTrainerViewModel) != (null);
            if (viewModelSetupVirtualTrainerViewModelJavaLangObjectNull) {



                viewModelSetupVirtualTrainerViewModel.backPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
