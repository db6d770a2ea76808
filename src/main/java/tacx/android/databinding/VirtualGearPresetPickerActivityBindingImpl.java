/*
 * Implements the picker binding for the default layout. Its root LinearLayout includes a toolbar
 * and the content layout, and this class feeds both from the view model. Changes are tracked in
 * mDirtyFlags. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears the bits, updates the toolbar and content, then runs both includes'
 * pending bindings. A tap on the toolbar's navigation button reaches _internalCallbackOnClick,
 * which closes the view model if one is set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VirtualGearPresetPickerActivityBindingImpl extends VirtualGearPresetPickerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The root at slot 0 includes the toolbar and content layouts at
        // slots 1 and 2. No other views are bound by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "virtual_gear_preset_picker_content"},
            new int[] {1, 2},
            new int[] {tacx.android.R.layout.toolbar, tacx.android.R.layout.virtual_gear_preset_picker_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VirtualGearPresetPickerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VirtualGearPresetPickerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single local field, 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.VirtualGearPresetPickerContentBinding) bindings[2]
            );
        this.mboundView01 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.virtualGearSettingsContent);
        // Stores this binding on the root view so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists. This way the first rebind sets the navigation
        // icon, listener, title and content view model together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Both
                // includes are invalidated too, so a full rebind covers the whole tree.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        virtualGearSettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. After that, pending work in
        // either include also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (virtualGearSettingsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing. A value of the wrong type fails in the
        // cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh the title and the content's view model but not
            // the icon. A null view model is allowed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both includes follow the same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        virtualGearSettingsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVirtualGearSettingsContent((tacx.android.databinding.VirtualGearPresetPickerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVirtualGearSettingsContent(tacx.android.databinding.VirtualGearPresetPickerContentBinding VirtualGearSettingsContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the content dirty and returns true, telling the base class a rebind
            // is needed. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A setter running during binding therefore
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1 = false;

        // Mask 0x6 matches a view model change or a full invalidation. Example: after setViewModel
        // alone the flags are 0x2, so this block and the title block run, while the 0x4 block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1 = (viewModel) != (null);
            // With a null view model the title stays null, so the toolbar title is cleared.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1) {
                viewModelTitle = viewModel.getTitle();
            }
        }

        // The icon and click listener depend on no changing value, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView01.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setTitle(viewModelTitle);
            this.virtualGearSettingsContent.setViewModel(viewModel);
        }
        // Includes rebind after their inputs are set, so the content sees the new view model in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(virtualGearSettingsContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback. A tap while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): virtualGearSettingsContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
