/*
 * Binds the wide-screen variant of the device defaults settings screen. It has the same frame,
 * linear layout, included toolbar, included content and loading frame as the narrow screen. Here
 * the content binding lives in deviceDefaultsSettingsContent, and the toolbar shows a down
 * chevron. setViewModel sets dirty bits in mDirtyFlags and requests a rebind; executeBindings then
 * pushes the view model, the title and the loading visibility. Toolbar navigation clicks call the
 * view model's onBackPressed. The bits shared under this object's lock decide which steps each
 * pass performs.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.util.SpannableString;

public class DeviceDefaultsSettingsActivityBindingSw600dpImpl extends DeviceDefaultsSettingsActivityBinding implements OnClickListener.Listener {

    /**
     * Five slots. The toolbar (slot 3) and the content layout (slot 4) are included under the
     * linear layout in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "device_defaults_settings_content"},
            new int[] {3, 4},
            new int[] {tacx.android.R.layout.toolbar,
                tacx.android.R.layout.device_defaults_settings_content});
        // There is no id lookup table, so only the tagged views and the includes fill the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The toolbar child binding, which takes the title, the icon and the navigation listener.
     */
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView11;
    /**
     * The frame in slot 2, shown only while loading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback214;

    /**
     * mapBindings scans the root view once to build the five-element array used by the private
     * constructor.
     */
    public DeviceDefaultsSettingsActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceDefaultsSettingsActivityBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields. Unlike the narrow layout, deviceDefaultsContent is null
        // here and slot 4 fills deviceDefaultsSettingsContent.
        super(bindingComponent, root, 3
            , null
            , (tacx.android.databinding.DeviceDefaultsSettingsContentBinding) bindings[4]
            );
        // Makes the content binding a child of this one, so its rebind requests route through
        // here.
        setContainedBinding(this.deviceDefaultsSettingsContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared after the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback214 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initializer with 0x10, so the first pass does a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits. That is harmless because 0x10
                // satisfies masks 0x18 and 0x1c, so every step in executeBindings still runs.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        // Invalidates the toolbar and the content binding as well.
        deviceDefaultsSettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the toolbar, then the content binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (deviceDefaultsSettingsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the view model id. Any other id reports false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel ViewModel) {
        // Bit 0x8 lies in both 0x18 and 0x1c, so a new view model refreshes the content, the title
        // and the visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 130 on this binding.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children share this lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        deviceDefaultsSettingsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the content binding slots, and slot 2 is the loading flag that
        // executeBindings registers. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDefaultsContent((tacx.android.databinding.DeviceDefaultsSettingsContentBinding) object, fieldId);
            case 1 :
                return onChangeDeviceDefaultsSettingsContent((tacx.android.databinding.DeviceDefaultsSettingsContentBinding) object, fieldId);
            case 2 :
                return onChangeAndroidDeviceDefaultsSettingViewModelObserverViewModelViewModelObservableIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDefaultsContent(tacx.android.databinding.DeviceDefaultsSettingsContentBinding ugDeviceDefaultsSettingsContent, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDefaultsSettingsContent(tacx.android.databinding.DeviceDefaultsSettingsContentBinding ugDeviceDefaultsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDeviceDefaultsSettingViewModelObserverViewModelViewModelObservableIsLoading(androidx.databinding.ObservableBoolean ugaDeviceDefaultsSettingViewModelObserverViewModelViewModelObservableIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in mask 0x1c, so visibility is recomputed while the title block is
                    // skipped.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so updates made mid-pass wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel viewModel = mViewModel;
        int viewModelObservableIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObservableIsLoading = null;

        // 0x1c is the loading change (0x4), the view model (0x8) and the full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.viewModelObservable.isLoading.get()
                    boolean viewModelObservableIsLoadingGet = false;
                    // read viewModel != null ? viewModel.title : null
                    SpannableString viewModelTitleJavaLangObjectNullViewModelTitleNull = null;
                    // read viewModel.viewModelObservable
                    tacx.android.ui.settings.trainer.defaults.AndroidDeviceDefaultsSettingViewModelObserver viewModelObservable1 = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    // read viewModel.title
                    viewModelTitleJavaLangObjectNullViewModelTitleNull = ((((dirtyFlags & 0x18L) != 0) && (viewModel != null)) ? viewModel.getTitle() : (((SpannableString)null)));
                    // The view model is checked for null before its observer is read; the cast
                    // exposes isLoading.
                    if (viewModelJavaLangObjectNull1) {
                            // read viewModel.viewModelObservable
                            viewModelObservable1 = (tacx.android.ui.settings.trainer.defaults.AndroidDeviceDefaultsSettingViewModelObserver) viewModel.getViewModelObservable();
                    }

                    if(viewModelObservable1 != null) {
                        // read viewModel.viewModelObservable.isLoading
                        viewModelObservableIsLoading = viewModelObservable1.isLoading();
                    }
                    // Listens to the current flag on slot 2. With null, the previous flag's
                    // listener is removed.
                    updateRegistration(2, viewModelObservableIsLoading);

                    // read viewModel.viewModelObservable.isLoading.get()
                    viewModelObservableIsLoadingGet = viewModelObservableIsLoading != null ? viewModelObservableIsLoading.get() : false;

                    if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelObservableIsLoadingGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                    }
                    // The title is null when only 0x4 is set, but it is applied only under 0x18,
                    // so it does not overwrite the shown title.
                    viewModelTitle = viewModelTitleJavaLangObjectNullViewModelTitleNull;

                    // For example, isLoading false gives View.GONE (8) and true gives View.VISIBLE
                    // (0).
                    viewModelObservableIsLoadingViewVISIBLEViewGONE = ((viewModelObservableIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes the view model to the content binding and its title to the toolbar on a new view
        // model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.deviceDefaultsSettingsContent.setViewModel(viewModel);
            this.mboundView11.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The down chevron drawable is set only on a full refresh, together with the click
            // listener.
            this.mboundView11.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_down));
            this.mboundView11.setNavigationOnClickListener(mCallback214);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Applies the visibility computed under the same 0x1c mask.
            this.mboundView2.setVisibility(viewModelObservableIsLoadingViewVISIBLEViewGONE);
        }
        // Child bindings execute after the parent's values are set, so the content binding sees
        // the new view model in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(deviceDefaultsSettingsContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click does nothing. sourceId goes unchecked because only id 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceDefaultsContent
        flag 1 (0x2L): deviceDefaultsSettingsContent
        flag 2 (0x4L): viewModel.viewModelObservable.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.viewModelObservable.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.viewModelObservable.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
