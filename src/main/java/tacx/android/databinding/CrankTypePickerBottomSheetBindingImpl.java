/*
 * Binds a crank picker view model to a bottom sheet that holds a crank list, an expandable root
 * with a background, a title text and an included button layout. Setting the view model, or a
 * change in the two observables it exposes, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the mask, clears it, reads only the values whose bits
 * are set and pushes them into the views through binding adapters. The included button binding is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class CrankTypePickerBottomSheetBindingImpl extends CrankTypePickerBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. Slot 1, the FrameLayout, includes button_layout, and that layout's
        // binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"button_layout"}, new int[] {4}, new int[] {R.layout.button_layout});
        // No view is reached by ID alone; every bound view comes from its slot in the bindings
        // array.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final ButtonLayoutBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Dirty bits are 0x1 for the observable object, 0x2 for its isVisible flag, 0x4 for a new view
     * model, 0x8 for the crank list property and 0x10 for full invalidation. All bits start set,
     * and the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CrankTypePickerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the title
        // TextView, 3 the RecyclerView and 4 the included button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CrankTypePickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the number of local observables this binding can watch: slot 0 is the Android
        // observable and slot 1 its isVisible flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.crankItemList.setTag(null);
        this.crankTypePicker.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.ButtonLayoutBinding) bindings[4];
        // Registers the included button binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 by itself is enough, because every mask tested in executeBindings (0x1f,
                // 0x14, 0x1d and 0x17) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this mask is non-zero or if the included binding still has work
        // to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the variable id that setViewModel also notifies. Any other id leaves the binding
        // unchanged and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 refreshes the title, background and cancel button, and makes executeBindings
            // re-read the observable chain.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button binding observes with the same lifecycle owner.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelViewModelObservable((tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable) object, fieldId);
            case 1 :
                return onChangeAndroidCrankPickerViewModelObservableViewModelViewModelObservableIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelViewModelObservable(tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable AndroidCrankPickerViewModelObservableViewModelViewModelObservable, int fieldId) {
        // A fieldId of 0 means the whole object changed (0x1). A fieldId of 38 refreshes only the
        // list (0x8). Other property changes are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPickerViewModelObservableViewModelViewModelObservableIsVisible(androidx.databinding.ObservableBoolean AndroidCrankPickerViewModelObservableViewModelViewModelObservableIsVisible, int fieldId) {
        // For the ObservableBoolean, only fieldId 0 (the value changed) matters; it sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.settings.trainer.crank.CrankItem> viewModelViewModelCrankItemList = null;
        tacx.unified.ui.base.ButtonSpec viewModelCancelButton = null;
        java.lang.String viewModelBackgroundResourceId = null;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        boolean viewModelIsVisibleGet = false;
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable viewModelViewModelObservableCast = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Only a new view model or full invalidation (0x14) reads the title, background
                // and cancel button. With a null view model all three stay null and are pushed as
                // null.
                if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                    // read viewModel.cancelButton
                    viewModelCancelButton = viewModel.getCancelButton();
                    // read viewModel.backgroundResourceId
                    viewModelBackgroundResourceId = viewModel.getBackgroundResourceId();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // The observable is re-read on every pass so that updateRegistration(0, …) follows
                // a replaced object. Registering null stops watching the previous one.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelViewModelObservable != null) {
                    // read (AndroidCrankPickerViewModelObservable) viewModel.viewModelObservable
                    viewModelViewModelObservableCast = ((tacx.android.ui.settings.trainer.crank.AndroidCrankPickerViewModelObservable) (viewModelViewModelObservable));
                }
                updateRegistration(0, viewModelViewModelObservableCast);

                // 0x1d leaves out 0x2. For example, a visibility change alone gives 0x2 & 0x1d =
                // 0, so the list is not read again.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModelViewModelObservableCast != null) {
                            // read viewModel.viewModelObservable.crankItemList
                            viewModelViewModelCrankItemList = viewModelViewModelObservableCast.getCrankItemList();
                        }
                }

            // 0x17 leaves out 0x8, so a change to only the list property does not touch the
            // expanded state.
            if ((dirtyFlags & 0x17L) != 0) {

                        if (viewModelViewModelObservableCast == null) {
                            viewModelIsVisible = null;
                        } else {
                            viewModelIsVisible = viewModelViewModelObservableCast.isVisible();
                        }
                updateRegistration(1, viewModelIsVisible);

                    // read viewModel.viewModelObservable.isVisible.get()
                    viewModelIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.get() : false);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            tacx.android.ui.settings.trainer.crank.CrankTypeListAdapter.setCrankItemList(this.crankItemList, viewModelViewModelCrankItemList);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            tacx.android.binding.ViewBindingAdapter.setBackground(this.crankTypePicker, viewModelBackgroundResourceId);
            this.mboundView11.setViewModel(viewModelCancelButton);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            tacx.android.binding.ViewBindingAdapter.setExpanded(this.crankTypePicker, viewModelIsVisibleGet);
        }
        // Runs the included binding's pending work after its view model has been set above.
        executeBindingsOn(mboundView11);
    }
}
