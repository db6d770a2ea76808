/*
 * Binds a cassette page layout to a VirtualGearsV2ViewModel. The gear view gets the view model as
 * its sprocket source, and a text view and an image view get the hint and its icon. The hint
 * container is shown or hidden from an ObservableBoolean reached through the view model's
 * observer, and a click on the root clears the sprocket selection. The setters and the observable
 * callback only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates just the views whose bits are set. The constructor
 * maps five views and ends with invalidateAll, which schedules the first full pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.TextViewBindingAdapter;

/**
 * Implements the click Listener so that mCallback28, built with this object, routes root clicks
 * back into _internalCallbackOnClick.
 */
public class VirtualGearsCassetteCustomisePageFragmentBindingImpl extends VirtualGearsCassetteCustomisePageFragmentBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the array only from the
        // views the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final tacx.android.view.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback28;

    public VirtualGearsCassetteCustomisePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for indices 0 to 4, each cast to its view type in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualGearsCassetteCustomisePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: index 0, which executeBindings points at the hint-visibility
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (tacx.android.view.virtualgear.GearView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.gearView.setTag(null);
        this.hintContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tacx.android.view.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer has already run by now. invalidateAll replaces it with 0x4,
        // and the first pass still does all the work because 0x4 lies inside each of the masks
        // 0x7, 0x6 and 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since 0x4 alone already triggers
                // every branch of executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only this id is accepted; it is the same id setViewModel reports through
        // notifyPropertyChanged.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the variable does not belong to this layout.
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x6 and 0x7, so the gear view, hint text, icon and hint
            // visibility are refreshed, while the click listener (mask 0x4) is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible(androidx.databinding.ObservableBoolean AndroidVirtualGearsV2ViewModelObservableviewModelObservableisHintVisible, int fieldId) {
        // ObservableBoolean signals its changes with field id 0; any other id is ignored and no
        // rebind is requested.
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
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintIconResId = null;
        int androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisibleViewHintContainerVISIBLEViewHintContainerGONE = 0;
        androidx.databinding.ObservableBoolean androidVirtualGearsV2ViewModelObservableviewModelObservableisHintVisible = null;
        boolean androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisible = false;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModelObserver viewModelObservable = null;
        tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearsV2ViewModelObservable AndroidVirtualGearsV2ViewModelObservable = null;
        tacx.unified.training.util.SpannableString viewModelHint = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Hint text and icon are read only when the view model was set or everything was
                // invalidated. A hint-visibility change alone (0x1) leaves them untouched, and a
                // null view model leaves both null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.hintIconResId
                    viewModelHintIconResId = viewModel.getHintIconResId();
                }
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The observer must be an AndroidVirtualGearsV2ViewModelObservable; any other
                // implementation makes this cast throw ClassCastException.
                if (viewModelObservable != null) {
                    // read (viewModel.viewModelObservable) as AndroidVirtualGearsV2ViewModelObservable
                    AndroidVirtualGearsV2ViewModelObservable = ((tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearsV2ViewModelObservable) (viewModelObservable));
                }


                if (AndroidVirtualGearsV2ViewModelObservable != null) {
                    // read (viewModel.viewModelObservable as AndroidVirtualGearsV2ViewModelObservable).isHintVisible
                    androidVirtualGearsV2ViewModelObservableviewModelObservableisHintVisible = AndroidVirtualGearsV2ViewModelObservable.isHintVisible();
                }
                // Re-pointing slot 0 on every pass moves the listener to the current view model's
                // ObservableBoolean, so a replaced view model stops driving the hint container; a
                // null value drops the registration.
                updateRegistration(0, androidVirtualGearsV2ViewModelObservableviewModelObservableisHintVisible);


                // With no view model, observer or ObservableBoolean, the flag stays false and the
                // container ends up GONE.
                if (androidVirtualGearsV2ViewModelObservableviewModelObservableisHintVisible != null) {
                    // read (viewModel.viewModelObservable as AndroidVirtualGearsV2ViewModelObservable).isHintVisible.get()
                    androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisible = androidVirtualGearsV2ViewModelObservableviewModelObservableisHintVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.viewModelObservable as AndroidVirtualGearsV2ViewModelObservable).isHintVisible.get() ? View.VISIBLE : View.GONE
                androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisibleViewHintContainerVISIBLEViewHintContainerGONE = ((androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a hint-visibility toggle gives dirtyFlags 0x1, so 0x1 & 0x6 is 0 and this block
        // is skipped, while the visibility block below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // The GearView adapter receives the whole view model, possibly null, rather than a
            // single property.
            tacx.android.view.virtualgear.GearView.sprocketItems(this.gearView, viewModel);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHint);
            this.mboundView4.setSrc(viewModelHintIconResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.hintContainer.setVisibility(androidVirtualGearsV2ViewModelObservableviewModelObservableIsHintVisibleViewHintContainerVISIBLEViewHintContainerGONE);
        }
        // The click callback never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after the view model is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSprocketSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.isHintVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.viewModelObservable.isHintVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.viewModelObservable.isHintVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
