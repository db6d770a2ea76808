/*
 * Binds a SetupVirtualTrainerViewModel to the virtual trainer setup instructions layout, which
 * holds a subtitle text view and two included layouts: a button and an instructions card. Setting
 * the view model sets dirty bit 0x1 and requests a rebind. executeBindings then pushes the
 * subtitle, the continue button spec and the view model itself into the children. The included
 * button's paddings, text color and text size, and the card's bike-profile flag, are applied only
 * on a full invalidation. A full invalidation is marked by bit 0x2, which the constructor sets
 * once. Each pass ends by flushing both included bindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel;
import tacx.unified.ui.base.ButtonSpec;

public class VirtualTrainerSetupInstructionsContentBindingLandImpl extends VirtualTrainerSetupInstructionsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final ButtonLayoutBinding mboundView21;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final VirtualTrainerSetupInstructionsCardBinding mboundView31;
    /**
     * Dirty bits: 0x1 means the view model changed, and 0x2 means everything must be rebound. The
     * starting value -1 has every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are six binding slots. Indexes 0 to 3 are views of this layout. The includes
        // placed inside views 2 and 3 put their bindings at slots 4 and 5, which the constructor
        // reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] { "button_layout" }, new int[] { 4 }, new int[] { R.layout.button_layout });
        sIncludes.setIncludes(3, new String[] { "virtual_trainer_setup_instructions_card" }, new int[] { 5 }, new int[] { R.layout.virtual_trainer_setup_instructions_card });
        sViewsWithIds = null;
    }

    public VirtualTrainerSetupInstructionsContentBindingLandImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VirtualTrainerSetupInstructionsContentBindingLandImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (FrameLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView21 = (ButtonLayoutBinding)bindings[4];
        // Links the included button binding to this one as its parent binding.
        this.setContainedBinding((ViewDataBinding)this.mboundView21);
        this.mboundView3 = (LinearLayout)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView31 = (VirtualTrainerSetupInstructionsCardBinding)bindings[5];
        this.setContainedBinding((ViewDataBinding)this.mboundView31);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The children are invalidated too, so a full rebind also refreshes everything inside the
        // included button and card.
        this.mboundView21.invalidateAll();
        this.mboundView31.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // clear.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @NonNull final Object variable) {
        boolean variableSet = true;
        // Only variable id 130 is accepted and routed to setViewModel. Any other id leaves the
        // state unchanged and returns false.
        if (130 == variableId) {
            this.setViewModel((SetupVirtualTrainerViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SetupVirtualTrainerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a pending full-invalidation bit 0x2, so a view model set before the
            // first bind still gets the fixed styling.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner as this one.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count passed to super is 0, so no observables are registered here. Only
        // setViewModel and invalidateAll cause rebinding.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock. A setViewModel that arrives during
        // binding sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitleViewModel = null;
        SetupVirtualTrainerViewModel viewModel = this.mViewModel;
        ButtonSpec continueButtonViewModel = null;
        // With a null view model, the subtitle and button spec stay null and are still pushed
        // below, replacing the previous values with null.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            subtitleViewModel = viewModel.getSubtitle();
            continueButtonViewModel = viewModel.getContinueButton();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.mboundView1.setText(subtitleViewModel);
            this.mboundView21.setViewModel(continueButtonViewModel);
            this.mboundView31.setViewModel(viewModel);
        }
        // Bit 0x2 is set only by invalidateAll. After the first bind, a plain setViewModel (flags
        // 0x1) skips these resource lookups.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.mboundView21.setPaddingStart(this.getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mboundView21.setPaddingTop(this.getRoot().getResources().getDimension(R.dimen.default_gutter));
            this.mboundView21.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mboundView21.setPaddingBottom(this.getRoot().getResources().getDimension(R.dimen.default_gutter));
            this.mboundView21.setTextColor(this.getColorFromResource(this.getRoot(), R.color.tacx_blue));
            this.mboundView21.setTextSize(15.0f);
            this.mboundView31.setIncludeSelectedBikeProfile(true);
        }
        // Flushes the children now, so the view models just handed to them are bound in this same
        // pass.
        executeBindingsOn((ViewDataBinding)this.mboundView21);
        executeBindingsOn((ViewDataBinding)this.mboundView31);
    }
}
