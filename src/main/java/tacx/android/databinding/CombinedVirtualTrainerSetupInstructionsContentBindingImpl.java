/*
 * Binds the combined virtual-trainer setup screen to a CombinedSetupVirtualTrainerViewModel. The
 * subtitle and the custom bike profile title go into two text views, sub-view-models go into three
 * included child bindings, and the bike profile list goes into a RecyclerView. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits and pushes only the values whose bits were set. The bike profiles observable
 * is registered again on each pass, so later list changes come back through onFieldChange, and the
 * children are invalidated, given the lifecycle owner and flushed together with this binding.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;

public class CombinedVirtualTrainerSetupInstructionsContentBindingImpl extends CombinedVirtualTrainerSetupInstructionsContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. As the constructor's casts show, slots 0 to 5 are views of this
        // layout and slots 6 to 8 hold the bindings of included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The two layouts included inside the LinearLayout at slot 2 land in slots 6 and 7. Slot 6
        // becomes mboundView21 and slot 7 becomes bikeProfilePickerCard.
        sIncludes.setIncludes(2, 
            new String[] {"virtual_trainer_setup_instructions_card", "bike_profile_picker_card"},
            new int[] {6, 7},
            new int[] {R.layout.virtual_trainer_setup_instructions_card,
                R.layout.bike_profile_picker_card});
        // The button layout included inside the FrameLayout at slot 5 lands in slot 8, which
        // becomes mboundView51.
        sIncludes.setIncludes(5, 
            new String[] {"button_layout"},
            new int[] {8},
            new int[] {R.layout.button_layout});
        // Null means that no slot is filled through a lookup by view id.
        sViewsWithIds = null;
    }

    // views

    @NonNull

    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    private final VirtualTrainerSetupInstructionsCardBinding mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    private final ButtonLayoutBinding mboundView51;
    /**
     * Dirty bits: 0x1 means the picker card changed, 0x2 means field 0 of the bike profiles
     * observable changed, 0x4 means the view model was set, 0x8 means observable field 20 changed
     * and 0x10 means full invalidation. The -1 start value is replaced by exactly 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public CombinedVirtualTrainerSetupInstructionsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CombinedVirtualTrainerSetupInstructionsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Two local observable slots: slot 0 is the picker card binding and slot 1 is the bike
        // profiles observable, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.BikeProfilePickerCardBinding) bindings[7]
            );
        setContainedBinding(this.bikeProfilePickerCard);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (tacx.android.databinding.VirtualTrainerSetupInstructionsCardBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (tacx.android.databinding.ButtonLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        // Tags the root view with this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets 0x10 so that the first executeBindings applies both the fixed styling and all
        // view-model values.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x10 instead of OR-ing it in. It then invalidates the three children and
     * schedules a single rebind for the whole tree.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        bikeProfilePickerCard.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its children still has unflushed bits. The
     * children are checked only after the lock on this binding is released.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (bikeProfilePickerCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 130 is accepted; any other id returns false, so the caller learns that the
     * variable does not belong here. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside both the 0x14 and 0x1e masks in executeBindings. So the texts, the
     * child view models and the list are all refreshed, but the styling that depends only on 0x10
     * is not.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the three included bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        bikeProfilePickerCard.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Turns a change from a registered observable into a dirty bit, chosen by its local slot.
     * Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBikeProfilePickerCard(((tacx.android.databinding.BikeProfilePickerCardBinding) object), fieldId);
            case 1 :
                return onChangeAndroidBikeProfilesObservableViewModelBikeProfilesViewModelViewModelObservable((tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the picker card sets 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeBikeProfilePickerCard(tacx.android.databinding.BikeProfilePickerCardBinding BikeProfilePickerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and field id 20 sets 0x8. Both bits are in the 0x1e mask, so either one
     * sends the bike profile list again.
     */
    private boolean onChangeAndroidBikeProfilesObservableViewModelBikeProfilesViewModelViewModelObservable(tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable AndroidBikeProfilesObservableViewModelBikeProfilesViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSetupVirtualTrainerViewModelSubtitle = null;
        tacx.unified.ui.base.ButtonSpec viewModelSetupVirtualTrainerViewModelContinueButton = null;
        tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.training.BikeProfilesViewModel viewModelBikeProfilesViewModel = null;
        java.util.List viewModelBikeProfilesViewModelViewModelObservableBikeProfileList = null;
        tacx.unified.training.ui.settings.training.BikeProfilesObserver viewModelBikeProfilesViewModelViewModelObservable = null;
        tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModelSetupVirtualTrainerViewModel = null;
        tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable viewModelBikeProfilesViewModelViewModelObservable2 = null;
        tacx.unified.training.ui.settings.training.BikeProfilesViewModel viewModelBikeProfilesViewModel2 = null;
        tacx.unified.training.util.SpannableString viewModelCustomBikeProfileListTitle = null;

        // 0x1e is every bit except 0x1. A change from the picker card alone skips this block and
        // only reaches the child flush at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x14 means either a new view model or full invalidation. Only then are the setup
            // sub-view-model, its subtitle and its continue button read, and a null at any step
            // leaves the later values null.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setupVirtualTrainerViewModel
                        viewModelSetupVirtualTrainerViewModel = viewModel.getSetupVirtualTrainerViewModel();
                    }


                    if (viewModelSetupVirtualTrainerViewModel != null) {
                        // read viewModel.setupVirtualTrainerViewModel.subtitle
                        viewModelSetupVirtualTrainerViewModelSubtitle = viewModelSetupVirtualTrainerViewModel.getSubtitle();
                        // read viewModel.setupVirtualTrainerViewModel.continueButton
                        viewModelSetupVirtualTrainerViewModelContinueButton = viewModelSetupVirtualTrainerViewModel.getContinueButton();
                    }
            }

                // The bike profiles chain is read on every 0x1e pass, so a list change (0x2 or
                // 0x8) still finds the current observable.
                if (viewModel != null) {
                    // read viewModel.bikeProfilesViewModel
                    viewModelBikeProfilesViewModel = viewModel.getBikeProfilesViewModel();
                }


                if (viewModelBikeProfilesViewModel != null) {
                    // read viewModel.bikeProfilesViewModel.viewModelObservable
                    viewModelBikeProfilesViewModelViewModelObservable = viewModelBikeProfilesViewModel.getViewModelObservable();
                }


                // The cast requires the observable to be an AndroidBikeProfilesObservable; any
                // other BikeProfilesObserver throws ClassCastException here.
                if (viewModelBikeProfilesViewModelViewModelObservable != null) {
                    // read androidBikeProfilesObservable = viewModel.bikeProfilesViewModel.viewModelObservable
                    viewModelBikeProfilesViewModelViewModelObservable2 = (tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable) viewModelBikeProfilesViewModelViewModelObservable;
                }

            // Listens to the current observable in slot 1 so that its changes return through
            // onFieldChange. A null here removes the listener from the previous observable.
            updateRegistration(1, viewModelBikeProfilesViewModelViewModelObservable2);


            if (viewModelBikeProfilesViewModelViewModelObservable2 != null) {
                // read androidBikeProfilesObservable.bikeProfileList
                viewModelBikeProfilesViewModelViewModelObservableBikeProfileList = viewModelBikeProfilesViewModelViewModelObservable2.getBikeProfileList();
            }
        }

        // viewModelBikeProfilesViewModel was already read in the 0x1e block, and that block always
        // runs when any 0x14 bit is set, so the value is current here.
        if ((dirtyFlags & 0x14L) != 0) {
                // read viewModel.bikeProfilesViewModel
                viewModelBikeProfilesViewModel2 = viewModelBikeProfilesViewModel;



                if (viewModelBikeProfilesViewModel != null) {
                    // read viewModel.bikeProfilesViewModel.customBikeProfileListTitle
                    viewModelCustomBikeProfileListTitle = viewModelBikeProfilesViewModel.getCustomBikeProfileListTitle();
                }
        }
        // For example, setViewModel sets 0x4, so this block runs. A change to observable field 20
        // sets only 0x8, so the texts and child view models stay as they were and only the list
        // below is refreshed.
        if ((dirtyFlags & 0x14L) != 0) {

                this.bikeProfilePickerCard.setViewModel(viewModelBikeProfilesViewModel2);

            this.mboundView1.setText(viewModelSetupVirtualTrainerViewModelSubtitle);
            this.mboundView21.setViewModel(viewModelSetupVirtualTrainerViewModel);
            // The title is a SpannableString, so it goes through a binding adapter instead of
            // TextView.setText.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView3, viewModelCustomBikeProfileListTitle);
            this.mboundView51.setViewModel(viewModelSetupVirtualTrainerViewModelContinueButton);
        }
        // Fixed styling for the included cards. It runs only on full invalidation, because no
        // other bit sets 0x10, and the paddings are read again from dimension resources on each
        // such pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView21.setIncludeSelectedBikeProfile(false);
            this.mboundView51.setPaddingStart(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mboundView51.setPaddingTop(getRoot().getResources().getDimension(R.dimen.default_gutter));
            this.mboundView51.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mboundView51.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.default_gutter));
            this.mboundView51.setTextColor(getColorFromResource(getRoot(), R.color.tacx_blue));
            this.mboundView51.setTextSize(15f);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Hands both the list and the BikeProfilesViewModel to the adapter helper. Either one
            // can be null if the read chain above hit a null.
            tacx.android.ui.settings.bikeprofile.BikeProfileListAdapter.setBikeProfileList(this.mboundView4, viewModelBikeProfilesViewModelViewModelObservableBikeProfileList, viewModelBikeProfilesViewModel);
        }
        // Flushes the three children in this same pass, so values just set on them take effect at
        // once.
        executeBindingsOn(mboundView21);
        executeBindingsOn(bikeProfilePickerCard);
        executeBindingsOn(mboundView51);
    }
}
