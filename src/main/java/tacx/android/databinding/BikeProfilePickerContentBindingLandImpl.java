/*
 * Binds a landscape bike profile picker layout: a root LinearLayout holding a RecyclerView of bike
 * profiles and a FrameLayout that hosts an included picker card binding. A BikeProfilesViewModel
 * set through setViewModel or setVariable is forwarded to the card. Its observable's bike profile
 * list is handed, with the view model, to BikeProfileListAdapter.setBikeProfileList for the
 * RecyclerView. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits, refreshes only the parts whose bits are set,
 * then flushes the included card.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable;
import tacx.android.ui.settings.bikeprofile.BikeProfileListAdapter;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.ui.settings.training.BikeProfilesObserver;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;

public class BikeProfilePickerContentBindingLandImpl extends BikeProfilePickerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(4);
        // The FrameLayout at index 2 contains the included bike_profile_picker_card layout, whose
        // binding is placed at index 3 of the four mapped entries.
        sIncludes.setIncludes(2, new String[]{"bike_profile_picker_card"},
                new int[]{3}, new int[]{R.layout.bike_profile_picker_card});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Bits: 0x1 card binding changed, 0x2 observable changed as a whole, 0x4 view model replaced,
     * 0x8 observable field id 20 changed, 0x10 full invalidation; starting at -1 marks everything
     * dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public BikeProfilePickerContentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BikeProfilePickerContentBindingLandImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Two local observable slots: 0 for the included card binding and 1 for the view model's
        // observable; bindings[3] is the card built from the include.
        super(bindingComponent, root, 2
                , (BikeProfilePickerCardBinding) bindings[3]
        );
        // Makes this binding the container of the card, so the card's rebind requests are routed
        // through this binding.
        setContainedBinding(this.bikeProfilePickerCard);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks tested by executeBindings, so the next pass re-reads the
            // observable, refreshes the list and pushes the view model to the card.
            mDirtyFlags = 0x10L;
        }
        // The card keeps its own dirty flags and must be invalidated separately.
        bikeProfilePickerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card also counts, because executeBindings flushes it in the same
        // pass.
        if (bikeProfilePickerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies is accepted; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (130 == variableId) {
            setViewModel((BikeProfilesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BikeProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls in both masks, so a new view model re-resolves the observable and list and
            // is also passed to the card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes lifecycle-aware data with the same owner.
        this.bikeProfilePickerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBikeProfilePickerCard((BikeProfilePickerCardBinding) object, fieldId);
            case 1:
                return onChangeAndroidBikeProfilesObservableViewModelViewModelObservable((AndroidBikeProfilesObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBikeProfilePickerCard(BikeProfilePickerCardBinding bikeProfilePickerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidBikeProfilesObservableViewModelViewModelObservable(AndroidBikeProfilesObservable AndroidBikeProfilesObservableViewModelViewModelObservable, int fieldId) {
        // Field id 0 means the whole observable changed and field id 20 one property; both lead to
        // a list refresh but not to re-sending the view model to the card.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BikeProfilesViewModel viewModel = mViewModel;
        List<BikeProfile> bikeProfileListModelViewModelObservableBikeProfileList = null;
        BikeProfilesObserver viewModelObservable = null;
        AndroidBikeProfilesObservable androidBikeProfilesObservableViewModelObservable = null;

        // 0x1e covers every bit except 0x1, so a change only inside the card skips this block;
        // e.g. after field 20 changes the flags are 0x8, and 0x8 & 0x1e is nonzero, so the list is
        // re-read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if (viewModel != null) {
                viewModelObservable = viewModel.getViewModelObservable();
            }


            if (viewModelObservable != null) {
                // The observable must be an AndroidBikeProfilesObservable, otherwise this cast
                // throws ClassCastException.
                androidBikeProfilesObservableViewModelObservable = (AndroidBikeProfilesObservable) viewModelObservable;
            }
            // Points the slot 1 listener at the current observable so its later changes come back
            // through onFieldChange; with a null view model the list stays null.
            updateRegistration(1, androidBikeProfilesObservableViewModelObservable);


            if (androidBikeProfilesObservableViewModelObservable != null) {
                bikeProfileListModelViewModelObservableBikeProfileList = androidBikeProfilesObservableViewModelObservable.getBikeProfileList();
            }
        }
        // 0x14 means view model replaced or full invalidation; in the 0x8 example, 0x8 & 0x14 is
        // zero, so the card keeps its view model.
        if ((dirtyFlags & 0x14L) != 0) {
            bikeProfilePickerCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BikeProfileListAdapter.setBikeProfileList(this.mboundView1, bikeProfileListModelViewModelObservableBikeProfileList, viewModel);
        }
        // Runs the card's pending bindings right after this binding's, so both update in one pass.
        executeBindingsOn(bikeProfilePickerCard);
    }
}
