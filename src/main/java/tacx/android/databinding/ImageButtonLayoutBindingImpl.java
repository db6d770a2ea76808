/*
 * Keeps one ImageView inside a FrameLayout in step with an ImageButtonSpec and runs the spec's
 * action when the image is clicked. setViewModel and the two field-change handlers only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * rewrites only the view properties whose inputs changed. The enabled state comes from the spec
 * first and, only when the spec reports disabled, from an ObservableBoolean on the spec's
 * observer. That observer and its boolean are registered in slots 0 and 1, so their later changes
 * trigger another pass.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageButtonLayoutBindingImpl extends ImageButtonLayoutBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is the image view that receives the background, icon, enabled state and click listener.
     * The FrameLayout root only hosts it.
     */
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    public ImageButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped: slot 0 is the root FrameLayout and slot 1 is the
        // ImageView. This layout has no includes and no id-only views, so both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots, 0 and 1, that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark the view for binding, once the view has been
        // captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback224 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which attaches the click listener and pushes
        // the spec's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x8 is set. That bit alone passes the 0xc
                // and 0xf tests in executeBindings, so every view property is rewritten and the
                // listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.ui.base.ImageButtonSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.ui.base.ImageButtonSpec ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the spec as replaced. The following notifyPropertyChanged tells
            // listeners on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 for the spec's observer, 1 for
        // its isEnabled ObservableBoolean. Unknown slots return false, so no rebind occurs.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidViewViewModelObserverViewModelViewModelObservable((tacx.android.ui.base.AndroidViewViewModelObserver) object, fieldId);
            case 1 :
                return onChangeAndroidViewViewModelObserverViewModelViewModelObservableIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidViewViewModelObserverViewModelViewModelObservable(tacx.android.ui.base.AndroidViewViewModelObserver AndroidViewViewModelObserverViewModelViewModelObservable, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other property change on the observer is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidViewViewModelObserverViewModelViewModelObservableIsEnabled(androidx.databinding.ObservableBoolean AndroidViewViewModelObserverViewModelViewModelObservableIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBackgroundResourceId = null;
        boolean androidViewViewModelObserverViewModelViewModelObservableIsEnabled = false;
        java.lang.String viewModelIconResourceId = null;
        tacx.unified.ui.base.ImageButtonSpec viewModel = mViewModel;
        boolean viewModelEnabled = false;
        androidx.databinding.ObservableBoolean viewModelViewModelObservableIsEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Background and icon are read only when the spec was replaced or everything was
                // invalidated (0x4 or 0x8). A change to the observer alone (0x1 or 0x2) leaves
                // them untouched. A null spec leaves both null.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.backgroundResourceId
                    viewModelBackgroundResourceId = viewModel.getBackgroundResourceId();
                    // read viewModel.iconResourceId
                    viewModelIconResourceId = viewModel.getIconResourceId();
                }
                // read viewModel.enabled
                viewModelEnabled = viewModel != null ? viewModel.isEnabled() : false;
                // This test always passes inside the enclosing block. It records the spec's
                // enabled state in the local copy only, as 0x20 for true or 0x10 for false, and
                // the 0x10 branch below depends on it.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // The observer is consulted only when the spec reports disabled, or when there is no spec.
        // In that case its boolean is read and the registrations are refreshed. A null spec,
        // observer or boolean leaves the value false.
        if ((dirtyFlags & 0x10L) != 0) {

                tacx.unified.ui.base.ViewViewModelObserver viewModelViewModelObservable = null;
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // (AndroidViewViewModelObserver) viewModel.viewModelObservable
                tacx.android.ui.base.AndroidViewViewModelObserver androidViewViewModelObserverViewModelViewModelObservable = (tacx.android.ui.base.AndroidViewViewModelObserver) viewModelViewModelObservable;
                // This requires the spec's observer to be an AndroidViewViewModelObserver or null;
                // any other type throws ClassCastException on the cast above. Registering slot 0
                // routes the observer's changes to onFieldChange.
                updateRegistration(0, androidViewViewModelObserverViewModelViewModelObservable);
                if (androidViewViewModelObserverViewModelViewModelObservable != null) {
                    // read ((AndroidViewViewModelObserver) viewModel.viewModelObservable).isEnabled
                    viewModelViewModelObservableIsEnabled = androidViewViewModelObserverViewModelViewModelObservable.isEnabled();
                }
                updateRegistration(1, viewModelViewModelObservableIsEnabled);
                if (viewModelViewModelObservableIsEnabled != null) {
                    androidViewViewModelObserverViewModelViewModelObservableIsEnabled = viewModelViewModelObservableIsEnabled.get();
                }
        }
        // Worked cases: a spec that is enabled gives true without the observer being read. A spec
        // that is disabled with an observer boolean of true gives true. Both false gives false.
        if ((dirtyFlags & 0xfL) != 0) {
            // enabled if either the spec or its observer says so
            androidViewViewModelObserverViewModelViewModelObservableIsEnabled = viewModelEnabled ? viewModelEnabled : androidViewViewModelObserverViewModelViewModelObservableIsEnabled;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the invalidateAll pass. It looks up mViewModel at
            // click time, so replacing the spec needs no re-attachment.
            this.mboundView1.setOnClickListener(mCallback224);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both values are passed even when null, which happens when the spec is null.
            tacx.android.binding.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundResourceId);
            this.mboundView1.setSrc(viewModelIconResourceId);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setEnabled(androidViewViewModelObserverViewModelViewModelObservableIsEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.ui.base.ImageButtonSpec viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // method: ImageButtonSpec.getAction() CALLBACK
            tacx.unified.ui.base.ButtonSpec.ButtonAction viewModelActionJavaLangObjectNull = null;

            // The action is fetched at click time. A null spec or a null action makes the click do
            // nothing. sourceId is not checked because this binding creates only one listener.
            viewModelActionJavaLangObjectNull = viewModel.getAction();

            if (viewModelActionJavaLangObjectNull != null) {
                viewModelActionJavaLangObjectNull.run();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable
        flag 1 (0x2L): viewModel.viewModelObservable.isEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.enabled is false
        flag 5 (0x20L): viewModel.enabled is true
    flag mapping end*/
}
