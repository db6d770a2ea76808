/*
 * Binds the picker content: a LinearLayout holding a RecyclerView of bike profiles and a
 * FrameLayout that includes the card layout. It observes two things, the card binding as local
 * field 0 and the view model's observable as local field 1, and re-registers the observable on
 * each pass that reads it. executeBindings gives the view model to the card binding and gives the
 * observable's profile list, together with the view model, to
 * BikeProfileListAdapter.setBikeProfileList for the RecyclerView. Dirty bits: 0x1 card changed,
 * 0x2 observable changed as a whole, 0x4 view model set, 0x8 bikeProfileList changed, 0x10 full
 * refresh.
 */
package tacx.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.settings.bikeprofile.BikeProfileListAdapter;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.ui.settings.training.BikeProfilesObserver;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;

public class BikeProfilePickerContentBindingImpl extends BikeProfilePickerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // View 2, the FrameLayout, includes the card layout at binding slot 3, which the
        // constructor passes to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[]{"bike_profile_picker_card"}, new int[]{3}, new int[]{R.layout.bike_profile_picker_card});
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so the first executeBindings does all the work.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public BikeProfilePickerContentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 LinearLayout root, 1 RecyclerView, 2 FrameLayout, 3 card binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BikeProfilePickerContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields: 0 for the card binding and 1 for the observable registered in
        // executeBindings.
        super(bindingComponent, root, 2, (BikeProfilePickerCardBinding) bindings[3]);
        setContainedBinding(this.bikeProfilePickerCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-refresh bit, and it replaces any pending bits.
            this.mDirtyFlags = ((long) (16));
        }
        // Cascades the refresh into the included card.
        this.bikeProfilePickerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bikeProfilePickerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 130 is the id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((BikeProfilesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final BikeProfilesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both the 0x1e and 0x14 masks, so the list and the card are both rebound.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same lifecycle owner.
        this.bikeProfilePickerCard.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 1 is the observable that updateRegistration(1, ...) attaches in
                // executeBindings.
                return onChangeBikeProfilePickerCard((BikeProfilePickerCardBinding) object, fieldId);
            case 1:
                return onChangeAndroidBikeProfilesObservableViewModelViewModelObservable((tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBikeProfilePickerCard(final BikeProfilePickerCardBinding BikeProfilePickerCard, final int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 matches neither mask below, so a card change only leads to the trailing
                // executeBindingsOn call.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidBikeProfilesObservableViewModelViewModelObservable(final tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable AndroidBikeProfilesObservableViewModelViewModelObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // fieldId 0 means the whole observable changed.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 20) {
            // 20 is the id of the "bikeProfileList" property
            synchronized (this) {
                // Only the list changed; 0x8 is in 0x1e but not 0x14, so the card is not given the
                // view model again.
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BikeProfilesViewModel viewModel = this.mViewModel;
        List<BikeProfile> bikeProfileListAndroidBikeProfilesObservableViewModelViewModelObservableBikeProfileList = null;
        tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable androidBikeProfilesObservableViewModelViewModelObservable = null;
        BikeProfilesObserver androidBikeProfilesObservableViewModelViewModelObservable1 = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. Example: a bikeProfileList change sets 0x8, and
        // 0x8 & 0x1e = 8, so the list is re-read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if (viewModel != null) {
                // read viewModel.getViewModelObservable()
                androidBikeProfilesObservableViewModelViewModelObservable1 = viewModel.getViewModelObservable();
            }


            // getViewModelObservable must return an AndroidBikeProfilesObservable or null, or this
            // cast throws ClassCastException.
            androidBikeProfilesObservableViewModelViewModelObservable = (tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable) androidBikeProfilesObservableViewModelViewModelObservable1;
            // Moves the slot-1 listener to the current observable so its later changes return
            // through onFieldChange with localFieldId 1.
            updateRegistration(1, androidBikeProfilesObservableViewModelViewModelObservable);


            // With no view model or no observable the list stays null.
            if (androidBikeProfilesObservableViewModelViewModelObservable != null) {
                // read androidBikeProfilesObservableViewModelViewModelObservable.bikeProfileList
                bikeProfileListAndroidBikeProfilesObservableViewModelViewModelObservableBikeProfileList = androidBikeProfilesObservableViewModelViewModelObservable.getBikeProfileList();
            }
        }
        // 0x14 is view model set or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bikeProfilePickerCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Called with a null list when there is no observable; the view model is passed along
            // with the list.
            BikeProfileListAdapter.setBikeProfileList(this.mboundView1, bikeProfileListAndroidBikeProfilesObservableViewModelViewModelObservableBikeProfileList, viewModel);
        }
        // Runs the card's pending bindings after it has received the view model above.
        executeBindingsOn(this.bikeProfilePickerCard);
    }
}
