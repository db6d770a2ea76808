/*
 * Shows one bike profile as a list row: a radio button checked when the profile is active, the
 * profile name, and a row-wide click that hands the profile to the list's view model. Each setter
 * stores its variable, sets its dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.bike_profile_list_item (root tag "layout/bike_profile_list_item_0"), as the data binding compiler writes it.
 */
public class BikeProfileListItemBindingImpl extends BikeProfileListItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: the layout includes no other layouts, and every bound view is found by
        // its binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    /**
     * Bits 0x1 bikeProfile, 0x2 bikeProfilesViewModel and 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public BikeProfileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: 0 the row, 1 the radio
        // button and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BikeProfileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback248 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4, which passes both masks in executeBindings, so the
        // first pass applies the profile and attaches the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 19 and 21 select bikeProfile and bikeProfilesViewModel, and any other id returns
        // false. A value of the wrong type fails its cast with ClassCastException.
        if (19 == variableId) {
            setBikeProfile((tacx.unified.training.data.user.BikeProfile) variable);
        }
        else if (21 == variableId) {
            setBikeProfilesViewModel((tacx.unified.training.ui.settings.training.BikeProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBikeProfile(@Nullable tacx.unified.training.data.user.BikeProfile bikeProfile) {
        this.mBikeProfile = bikeProfile;
        synchronized (this) {
            // The OR keeps other pending bits, and the lock pairs with the read-and-clear in
            // executeBindings, so a bit set while a pass runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setBikeProfilesViewModel(@Nullable tacx.unified.training.ui.settings.training.BikeProfilesViewModel bikeProfilesViewModel) {
        this.mBikeProfilesViewModel = bikeProfilesViewModel;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, so this setter changes no view and
            // the rebind it requests has nothing to apply.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs after this point sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.data.user.BikeProfile bikeProfile = mBikeProfile;
        boolean bikeProfileActive = false;
        java.lang.String bikeProfileName = null;

        // The list view model (0x2) is only read on tap.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null profile the defaults stay, so the radio button is unchecked and the
                // name is set to null.
                if (bikeProfile != null) {
                    // read bikeProfile.active
                    bikeProfileActive = bikeProfile.isActive();
                    // read bikeProfile.name
                    bikeProfileName = bikeProfile.getName();
                }
        }
        // Example: setBikeProfile alone leaves 0x1. 0x1 & 0x5 is nonzero, so both views update,
        // while 0x1 & 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, bikeProfileActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bikeProfileName);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback248);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.settings.training.BikeProfilesViewModel bikeProfilesViewModel = mBikeProfilesViewModel;
        tacx.unified.training.data.user.BikeProfile bikeProfile = mBikeProfile;

        // Taps are dropped while no list view model is set.
        if (bikeProfilesViewModel != null) {
            // The current profile is passed as it is, null included.
            bikeProfilesViewModel.chooseBikeProfile(bikeProfile);
        }
    }
}
