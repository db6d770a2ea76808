/*
 * Binds the sprocket-customise layout to a SprocketCustomiseViewModel and hands button specs down
 * to two nested image-button bindings. It watches three observables: the Android observer object
 * itself, its teeth text and its isVisible flag. A change in any of them, like a call to
 * setViewModel, ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears those bits, reads only the values they select, and sets the teeth text, label, background
 * and expanded state before running the nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on both nested bindings, keeping them in step with the parent.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel;

public class VirtualGearsSprocketCustomizeLayoutBindingImpl extends VirtualGearsSprocketCustomizeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five indexed views in total. The root at index 0 contains two includes of the
        // same image-button layout, and these come back as binding objects at indexes 3 and 4
        // rather than as plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"image_button_layout", "image_button_layout"},
            new int[] {3, 4},
            new int[] {tacx.android.R.layout.image_button_layout,
                tacx.android.R.layout.image_button_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final tacx.android.view.TextView mboundView1;
    @NonNull
    private final tacx.android.view.TextView mboundView2;
    @NonNull
    private final tacx.android.databinding.ImageButtonLayoutBinding mboundView01;
    @NonNull
    private final tacx.android.databinding.ImageButtonLayoutBinding mboundView02;

    public VirtualGearsSprocketCustomizeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualGearsSprocketCustomizeLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 3 matches the three observable slots handled in onFieldChange;
        // the root LinearLayout at index 0 doubles as sprocketCustomizeLayout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        // Index 3 later receives the decrease button spec and index 4 the increase button spec in
        // executeBindings.
        this.mboundView01 = (tacx.android.databinding.ImageButtonLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (tacx.android.databinding.ImageButtonLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.sprocketCustomizeLayout.setTag(null);
        this.mboundView1 = (tacx.android.view.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so both nested bindings already exist when invalidateAll cascades into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every branch of executeBindings, since the masks 0x1f, 0x18,
                // 0x1b and 0x1e all contain it.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either nested binding also counts, so a caller waiting for bindings
            // to settle waits for the buttons too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the only variable id accepted; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SprocketCustomiseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every mask of executeBindings. A new model therefore re-reads the
            // button specs, label, background, teeth and visibility, and re-registers all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so all three bindings share one lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the teeth field, the observer object and the isVisible flag,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable((tacx.android.ui.settings.trainer.virtualgear.AndroidSprocketCustomiseViewModelObservable) object, fieldId);
            case 2 :
                return onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableTeeth, int fieldId) {
        // Field id 0 from the teeth field sets 0x1, which lies only in the 0x1b mask and the outer
        // 0x1f test, so a teeth change re-reads and sets just the teeth text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable(tacx.android.ui.settings.trainer.virtualgear.AndroidSprocketCustomiseViewModelObservable AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservable, int fieldId) {
        // A change of the observer object sets 0x2, which lies in both 0x1b and 0x1e. The teeth
        // text and expanded state are re-read, and their observables are re-registered in case the
        // observer now returns different instances.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible(androidx.databinding.ObservableBoolean AndroidSprocketCustomiseViewModelObservableViewModelViewModelObservableIsVisible, int fieldId) {
        // Bit 0x4 appears only in the 0x1e mask, so toggling isVisible changes only the expanded
        // state.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a bit set after this point survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        tacx.unified.ui.base.ImageButtonSpec viewModelDecreaseTeethAmountButton = null;
        tacx.android.ui.settings.trainer.virtualgear.AndroidSprocketCustomiseViewModelObservable viewModelObservableCast = null;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> viewModelObservableTeeth = null;
        tacx.unified.training.util.SpannableString viewModelTeeth = null;
        tacx.unified.ui.base.ImageButtonSpec viewModelIncreaseTeethAmountButton = null;
        androidx.databinding.ObservableBoolean viewModelObservableIsVisible = null;
        java.lang.String viewModelBackgroundResourceId = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel viewModel = mViewModel;
        tacx.unified.training.util.SpannableString viewModelTeethLabel = null;
        boolean viewModelObservableIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxed = false;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModelObserver viewModelObservable1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable1 = viewModel.getViewModelObservable();
                }


                // The cast assumes the observer is the Android implementation; any other
                // implementation throws ClassCastException here.
                if (viewModelObservable1 != null) {
                    // read (tacx.android.ui.settings.trainer.virtualgear.AndroidSprocketCustomiseViewModelObservable) viewModelObservable1
                    viewModelObservableCast = ((tacx.android.ui.settings.trainer.virtualgear.AndroidSprocketCustomiseViewModelObservable)viewModelObservable1);
                }
                // Slot 1 is re-registered on every pass, even one caused only by a teeth change; a
                // null cast clears the slot.
                updateRegistration(1, viewModelObservableCast);
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundResourceId
                        viewModelBackgroundResourceId = viewModel.getBackgroundResourceId();
                        // read viewModel.increaseTeethAmountButton
                        viewModelIncreaseTeethAmountButton = viewModel.getIncreaseTeethAmountButton();
                        // read viewModel.decreaseTeethAmountButton
                        viewModelDecreaseTeethAmountButton = viewModel.getDecreaseTeethAmountButton();
                        // read viewModel.teethLabel
                        viewModelTeethLabel = viewModel.getTeethLabel();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelObservableCast != null) {
                        // read viewModel.viewModelObservable.teeth
                        viewModelObservableTeeth = viewModelObservableCast.getTeeth();
                    }
                    // Registers the teeth field in slot 0; when the field is null the slot is
                    // cleared and the teeth text below is set to null.
                    updateRegistration(0, viewModelObservableTeeth);


                    if (viewModelObservableTeeth != null) {
                        // read viewModel.viewModelObservable.teeth.get()
                        viewModelTeeth = viewModelObservableTeeth.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModelObservableCast != null) {
                        // read viewModel.viewModelObservable.isVisible
                        viewModelObservableIsVisible = viewModelObservableCast.isVisible();
                    }
                    updateRegistration(2, viewModelObservableIsVisible);


                    // When the observer or the flag is missing the value stays false, so the
                    // layout is collapsed.
                    if (viewModelObservableIsVisible != null) {
                        // read viewModel.viewModelObservable.isVisible.get()
                        viewModelObservableIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxed = viewModelObservableIsVisible.get();
                    }
            }
        }
        // Runs only on a new view model or a full rebind, since these four values come straight
        // from the model and have no observables of their own.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setViewModel(viewModelDecreaseTeethAmountButton);
            this.mboundView02.setViewModel(viewModelIncreaseTeethAmountButton);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView2, viewModelTeethLabel);
            tacx.android.binding.ViewBindingAdapter.setBackground(this.sprocketCustomizeLayout, viewModelBackgroundResourceId);
        }
        // Example: a teeth-only change (0x1) reaches this block but skips the 0x18 and 0x1e
        // blocks.
        if ((dirtyFlags & 0x1bL) != 0) {

            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView1, viewModelTeeth);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            tacx.android.binding.ViewBindingAdapter.setExpanded(this.sprocketCustomizeLayout, viewModelObservableIsVisibleAndroidxDatabindingViewDataBindingSafeUnboxed);
        }
        // The nested bindings run after the parent, so they see the button specs just set above;
        // they run on every pass, even when no parent branch was taken.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.viewModelObservable.teeth
        0x2L: viewModel.viewModelObservable
        0x4L: viewModel.viewModelObservable.isVisible
        0x8L: viewModel
        0x10L: full rebind
    flag mapping end*/
}
