/*
 * Binds the front-customise layout to a VirtualGearsV2ViewModel. Calling setViewModel, or a change
 * of the hint-visibility observable, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. The hint icon, the hint text and the gear sprocket items follow the view model itself.
 * The hint container's visibility follows an ObservableBoolean reached through the model's
 * observer. A click on the root layout clears the sprocket selection. Every read and write of
 * mDirtyFlags happens under synchronized(this), so a change that lands during a pass is kept for
 * the next one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VirtualGearsFrontCustomisePageFragmentBindingImpl extends VirtualGearsFrontCustomisePageFragmentBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public VirtualGearsFrontCustomisePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has five indexed views: the root at 0, gearView at 1, hintContainer at 2, the
        // hint icon at 3 and the hint text at 4; no includes or id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualGearsFrontCustomisePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, index 0, which holds the
        // isHintVisible registration.
        super(bindingComponent, root, 1
            , (tacx.android.view.virtualgear.GearView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.gearView.setTag(null);
        this.hintContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (tacx.android.view.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned and replaces the all-ones initial flags with the
        // full-rebind bit 0x4, so the first executeBindings sets every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch of
                // executeBindings: the masks 0x7, 0x6 and 0x4 each contain it.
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
        // 130 is the only variable id this binding accepts; any other id returns false, so a
        // caller setting variables generically can tell the value was ignored.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-reads every model value but does not
            // reattach the click listener, which depends on 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the variable change first, and then a rebind is
        // scheduled rather than run synchronously.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot falls through and
                // returns false.
                return onChangeAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible(androidx.databinding.ObservableBoolean AndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible, int fieldId) {
        // A change reported with field id 0 sets bit 0x1, which executeBindings tests only in its
        // 0x7 masks. The hint container's visibility is recomputed, while the hint text, icon and
        // sprocket items stay as they are.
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
            // Clearing the flags before reading the model means a change raised during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleViewVISIBLEViewGONE = 0;
        tacx.unified.training.util.SpannableString viewModelHint = null;
        androidx.databinding.ObservableBoolean androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModelObserver viewModelObservable = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel viewModel = mViewModel;
        java.lang.String viewModelHintIconResId = null;
        boolean androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleAndroidxDatabindingViewDataBindingSafeUnboxed = false;
        tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearsV2ViewModelObservable viewModelObservableCast = null;

        // Example: flags of 0x1 from an isHintVisible change pass this test but fail both 0x6
        // tests below, so only setVisibility runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The cast assumes the observer is the Android implementation; any other
                // implementation throws ClassCastException here.
                if (viewModelObservable != null) {
                    // read (tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearsV2ViewModelObservable) viewModelObservable
                    viewModelObservableCast = ((tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearsV2ViewModelObservable)viewModelObservable);
                }


                if (viewModelObservableCast != null) {
                    // read viewModel.viewModelObservable.isHintVisible
                    androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible = viewModelObservableCast.isHintVisible();
                }
                // Runs even when the observable is null, so slot 0 always tracks the current
                // object and an observable from a previous view model no longer triggers rebinds.
                updateRegistration(0, androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible);


                // A null view model, observer or observable leaves the flag false, so the hint
                // container becomes GONE.
                if (androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible != null) {
                    // read viewModel.viewModelObservable.isHintVisible.get()
                    androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleAndroidxDatabindingViewDataBindingSafeUnboxed = androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleAndroidxDatabindingViewDataBindingSafeUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // hint container is shown only while the hint is visible
                    androidxDatabindingViewDataBindingSafeUnboxAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleViewVISIBLEViewGONE = (androidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleAndroidxDatabindingViewDataBindingSafeUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.hintIconResId
                    viewModelHintIconResId = viewModel.getHintIconResId();
                }
        }
        // Runs on a view-model change or a full rebind. sprocketItems receives the model itself,
        // possibly null, and the icon and text setters receive null when no model is set.
        if ((dirtyFlags & 0x6L) != 0) {

            tacx.android.view.virtualgear.GearView.sprocketItems(this.gearView, viewModel);
            this.mboundView3.setSrc(viewModelHintIconResId);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView4, viewModelHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.hintContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidVirtualGearsV2ViewModelObservableViewModelViewModelObservableIsHintVisibleViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full rebind; it reads mViewModel at click time,
        // so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click is dropped; otherwise it clears the sprocket selection
        // on the model held when the click happened.
        if (viewModelJavaLangObjectNull) {



            viewModel.clearSprocketSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.viewModelObservable.isHintVisible
        0x2L: viewModel
        0x4L: full rebind
        0x8L: viewModel.viewModelObservable.isHintVisible.get() ? VISIBLE : GONE, false branch
        0x10L: viewModel.viewModelObservable.isHintVisible.get() ? VISIBLE : GONE, true branch
    flag mapping end*/
}
