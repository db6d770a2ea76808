/*
 * Binds a card that shows setup instructions as a bulleted list of lines, plus a bike-profile row
 * with a title and the selected name. The row is shown or hidden by a boolean, and a click on it
 * goes to the view model. Each setter stores its value, sets its dirty bit and asks for a rebind.
 * executeBindings then takes the bits, clears them and updates only the views each bit governs.
 * The click callback reads the view model when the click happens, not when the binding was last
 * run.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.virtual_trainer_setup_instructions_card (root tag "layout/virtual_trainer_setup_instructions_card_0"), as the data binding compiler writes it.
 */
public class VirtualTrainerSetupInstructionsCardBindingImpl extends VirtualTrainerSetupInstructionsCardBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so the five bound views are mapped without any included layouts or
     * extra view ids.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Bits 0x1 includeSelectedBikeProfile, 0x2 viewModel and 0x4 full rebind. Bits 0x8 and 0x10 only record the ternary branch of includeSelectedBikeProfile.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for five views; the private constructor takes them by index 0 to 4.
     */
    public VirtualTrainerSetupInstructionsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means no observable fields are watched, which is why onFieldChange
     * has nothing to handle.
     */
    private VirtualTrainerSetupInstructionsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been picked up from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback249 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass as a full rebind, so every view gets its value and the listener
        // gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit alone, because bit 0x4 already
            // covers the work of every other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 71 maps to the boolean and id 130 to the view model. A null for id 71 can't be
        // unboxed and throws a NullPointerException, and a value of the wrong type throws a
        // ClassCastException.
        if (71 == variableId) {
            setIncludeSelectedBikeProfile((Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncludeSelectedBikeProfile(boolean includeSelectedBikeProfile) {
        this.mIncludeSelectedBikeProfile = includeSelectedBikeProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bindings that observe this binding are told that id 71 changed, before the rebind is
        // requested.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // marks its bits for the next pass and loses nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean includeSelectedBikeProfile = mIncludeSelectedBikeProfile;
        tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModel = mViewModel;
        int includeSelectedBikeProfileViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBulletResId = null;
        java.lang.String[] viewModelMessageLines = null;
        java.lang.String viewModelBikeProfileTitle = null;
        java.lang.String viewModelSelectedBikeProfileName = null;

        // Mask 0x5 means the boolean changed or a full rebind is due; true gives VISIBLE and false
        // gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (includeSelectedBikeProfile) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read includeSelectedBikeProfile ? View.VISIBLE : View.GONE
                includeSelectedBikeProfileViewVISIBLEViewGONE = ((includeSelectedBikeProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the view model changed or a full rebind is due; with no view model all
        // four values stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bulletResId
                    viewModelBulletResId = viewModel.getBulletResId();
                    // read viewModel.messageLines
                    viewModelMessageLines = viewModel.getMessageLines();
                    // read viewModel.bikeProfileTitle
                    viewModelBikeProfileTitle = viewModel.getBikeProfileTitle();
                    // read viewModel.selectedBikeProfileName
                    viewModelSelectedBikeProfileName = viewModel.getSelectedBikeProfileName();
                }
        }
        // Example: after only setViewModel the bits are 0x2, and 0x2 & 0x5 is 0, so the row's
        // visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(includeSelectedBikeProfileViewVISIBLEViewGONE);
        }
        // The same 0x2 gives 0x2 & 0x6 = 0x2, so the list and both texts are bound again, while
        // 0x2 & 0x4 = 0 leaves the listener alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter installs the lines once; there are none to install without a view model.
            if (viewModelMessageLines != null) {
                // The bullet name and the lines go to the list together, so they always come from
                // the same view model.
                tacx.android.ui.connection.basicdevicelist.VirtualTrainerSetupInstructionsAdapter.setSetupInstructions(this.mboundView1, viewModelBulletResId, viewModelMessageLines);
            }
            // With no view model, both text views are handed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBikeProfileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedBikeProfileName);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback249);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel viewModel = mViewModel;

        // With no view model the click is dropped.
        if (viewModel != null) {
            // The source id is not checked, because the bike-profile row is the only view wired to
            // this callback.
            viewModel.bikeProfilePressed();
        }
    }
}
