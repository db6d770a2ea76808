/*
 * Binds the device defaults settings screen. The root frame holds a linear layout with an included
 * toolbar, an included content layout and a frame that is visible only while the view model
 * reports loading. Setting the view model sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits and pushes the view model to the content binding, the
 * title to the toolbar and the loading visibility to the frame. The back navigation click reaches
 * _internalCallbackOnClick, which calls the view model's onBackPressed. The setters, the change
 * callbacks and executeBindings share mDirtyFlags under this object's lock.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.util.SpannableString;

public class DeviceDefaultsSettingsActivityBindingImpl extends DeviceDefaultsSettingsActivityBinding implements OnClickListener.Listener {

    /**
     * Five binding slots. Under view slot 1 (the linear layout), the toolbar layout fills slot 3
     * and the content layout fills slot 4, which is how mapBindings places both child bindings in
     * the array.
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
        // No separate id lookup is needed, so the array holds only the tagged views and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The toolbar's child binding from slot 3; it receives the title, the navigation icon and the
     * click listener.
     */
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView11;
    /**
     * The frame from slot 2, whose visibility follows the loading flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback63;

    /**
     * mapBindings walks the root once to fill a five-slot array, and the private constructor
     * unpacks that array.
     */
    public DeviceDefaultsSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceDefaultsSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields match onFieldChange cases 0 to 2. This layout fills
        // deviceDefaultsContent from slot 4 and passes null for deviceDefaultsSettingsContent.
        super(bindingComponent, root, 3
            , (tacx.android.databinding.DeviceDefaultsSettingsContentBinding) bindings[4]
            , null
            );
        // Registers the content binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.deviceDefaultsContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view has been captured from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback63 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with bit 0x10, which drives the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other pending bits are dropped. 0x10 alone matches both
        // the 0x18 and 0x1c masks, so every step in executeBindings still runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both child bindings are invalidated too, so the refresh reaches the toolbar and the
        // content.
        mboundView11.invalidateAll();
        deviceDefaultsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; the children are asked only if none are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (deviceDefaultsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 130 is the view model variable. Any other id returns false so the caller knows it was
        // not handled here.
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
        // The field is assigned before bit 0x8 is set. That bit matches both masks 0x18 and 0x1c,
        // so the title, the content view model and the visibility are all refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 130 changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down so both child bindings follow it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        deviceDefaultsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the two content binding slots, and slot 2 is the loading
        // ObservableBoolean registered in executeBindings. Returning true asks for a rebind.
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
    private boolean onChangeDeviceDefaultsContent(tacx.android.databinding.DeviceDefaultsSettingsContentBinding ugDeviceDefaultsContent, int fieldId) {
        // Only fieldId 0 counts; other property ids return false and set no bit. Bit 0x1 then
        // shows up in hasPendingBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDefaultsSettingsContent(tacx.android.databinding.DeviceDefaultsSettingsContentBinding ugDeviceDefaultsSettingsContent, int fieldId) {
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
                    // Bit 0x4 falls inside mask 0x1c, so a loading change recomputes the frame's
                    // visibility without touching the title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel viewModel = mViewModel;
        int viewModelObservableIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObservableIsLoading = null;

        // 0x1c covers a loading change (0x4), a new view model (0x8) and a full refresh (0x10).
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
                    // The observer is read only when a view model exists; the cast to the Android
                    // observer type is what gives access to isLoading.
                    if (viewModelJavaLangObjectNull1) {
                            // read viewModel.viewModelObservable
                            viewModelObservable1 = (tacx.android.ui.settings.trainer.defaults.AndroidDeviceDefaultsSettingViewModelObserver) viewModel.getViewModelObservable();
                    }

                    // With no view model or no observer, viewModelObservableIsLoading stays null.
                    if(viewModelObservable1 != null) {
                        // read viewModel.viewModelObservable.isLoading
                        viewModelObservableIsLoading = viewModelObservable1.isLoading();
                    }
                    // Re-points local field 2 at the current flag. Passing null drops the old
                    // listener, so the flag from a replaced view model no longer triggers rebinds.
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
                    // When only 0x4 is set, the title stays null here, but the 0x18 block below
                    // does not run, so the toolbar keeps its earlier title.
                    viewModelTitle = viewModelTitleJavaLangObjectNullViewModelTitleNull;

                    // For example, isLoading true gives View.VISIBLE (0) and false gives View.GONE
                    // (8).
                    viewModelObservableIsLoadingViewVISIBLEViewGONE = ((viewModelObservableIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a new view model (0x8) or a full refresh (0x10); the content binding also gets
        // null when the view model is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            this.deviceDefaultsContent.setViewModel(viewModel);
            this.mboundView11.setTitle(viewModelTitle);
        }
        // The icon and the listener never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // The left chevron drawable is resolved through AppCompatResources with the root
            // view's context.
            this.mboundView11.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView11.setNavigationOnClickListener(mCallback63);
        }
        // Uses the same 0x1c mask as the computation above, so the value applied is always the one
        // just derived.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelObservableIsLoadingViewVISIBLEViewGONE);
        }
        // Children run their own pending bindings after the parent has pushed its values, so they
        // see the new view model in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(deviceDefaultsContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored. sourceId is not checked because id 1 is the
        // only callback.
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
