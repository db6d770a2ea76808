/*
 * Implements the picker binding for the sw600dp layout variant, which Android selects on screens
 * whose smallest width is at least 600dp. It matches the default implementation except that the
 * navigation icon is a downward chevron. The root LinearLayout includes a toolbar and the content
 * layout. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits to update the toolbar and content, and a navigation tap
 * closes the view model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VirtualGearPresetPickerActivityBindingSw600dpImpl extends VirtualGearPresetPickerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes the toolbar at slot 1 and the content at slot 2. No
        // other views are bound by id.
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

    public VirtualGearPresetPickerActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-entry array following sIncludes, which the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VirtualGearPresetPickerActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one local field, 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.VirtualGearPresetPickerContentBinding) bindings[2]
            );
        this.mboundView01 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.virtualGearSettingsContent);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, so the first pass can install the navigation listener
        // along with everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, then cascades invalidation into both includes so
                // all of them fully rebind.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        virtualGearSettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock shared with the setters. Pending work in either include also
        // counts.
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
        // Accepts only id 130, which setViewModel also passes to notifyPropertyChanged. Other ids
        // return false with no change, and a value of the wrong type throws in the cast.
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
            // Bit 0x2 alone refreshes the title and the content's view model on the next pass but
            // leaves the icon and listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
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
            // Field id 0 marks the content dirty with 0x1 and returns true so the base class
            // schedules a rebind. Any other field id returns false.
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
        // Copies and clears the flags in one locked step. A change arriving mid-pass then sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1 = false;

        // Mask 0x6 is bit 0x2 or 0x4. Example: right after construction the flags are 0x4, so this
        // block, the icon block and the title block all run.
        if ((dirtyFlags & 0x6L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1 = (viewModel) != (null);
            // A null view model leaves the title null and passes null down to the content.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled1) {
                viewModelTitle = viewModel.getTitle();
            }
        }

        // Only a full invalidation reapplies the downward chevron icon and the click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_down));
            this.mboundView01.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setTitle(viewModelTitle);
            this.virtualGearSettingsContent.setViewModel(viewModel);
        }
        // Includes run their own pending bindings last, after receiving the new title and view
        // model.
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



        // The tap handler reads the view model once into a local. With no view model set, the tap
        // is ignored.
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
