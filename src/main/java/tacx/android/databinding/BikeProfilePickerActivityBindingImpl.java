/*
 * Binds the bike profile picker screen, whose root LinearLayout includes a toolbar layout and the
 * picker content layout, both driven by one BikeProfilesViewModel. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then passes the
 * view model to the content binding and its screen title to the toolbar, and on a full refresh
 * also sets the chevron navigation icon and click listener. Toolbar navigation clicks return
 * through _internalCallbackOnClick, which calls onClosePressed on the view model current at click
 * time.
 */
package tacx.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;
import tacx.unified.training.util.SpannableString;

public class BikeProfilePickerActivityBindingImpl extends BikeProfilePickerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for three bound views; view 0, the root, includes "toolbar" at binding slot 1 and
        // "bike_profile_picker_content" at slot 2, and the private constructor casts both out of
        // those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar", "bike_profile_picker_content"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.bike_profile_picker_content});
        sViewsWithIds = null;
    }

    /**
     * Pending work bits: 0x1 content binding changed, 0x2 view model replaced, 0x4 full refresh.
     * Starting at -1 sets every bit, so the first executeBindings does all the work.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ToolbarBinding mboundView01;

    /**
     * Built once with source id 1 and reused on each full refresh; its clicks land in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mNavigationClickCallback;

    public BikeProfilePickerActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a three-element array: 0 the root LinearLayout, 1 the toolbar binding,
        // 2 the content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BikeProfilePickerActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // content binding.
        super(bindingComponent, root, 1, (BikeProfilePickerContentBinding) bindings[2]);
        setContainedBinding(this.bikeProfilePickerContent);
        this.mboundView01 = (ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        this.mNavigationClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x4 alone; the 0x6 mask in
            // executeBindings includes 0x4, so the view model work is redone too.
            this.mDirtyFlags = ((long) (4));
        }
        // Cascades the refresh into both included bindings.
        this.mboundView01.invalidateAll();
        this.bikeProfilePickerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has unapplied changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        if (this.bikeProfilePickerContent.hasPendingBindings()) {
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
            // Any id other than 130 is rejected with false so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final BikeProfilesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read the title and pass the view model on,
            // but not reset the navigation icon.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.bikeProfilePickerContent.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the content binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBikeProfilePickerContent((BikeProfilePickerContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBikeProfilePickerContent(final BikeProfilePickerContentBinding BikeProfilePickerContent, final int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside both masks in executeBindings, so a content change only
                // leads to the trailing executeBindingsOn calls.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving during binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SpannableString screenTitle = null;

        BikeProfilesViewModel viewModel = this.mViewModel;
        // Mask 0x6 is view model replaced or full refresh. Example: after setViewModel alone the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the title is read.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // With a null view model screenTitle stays null and null is passed as the toolbar
                // title.
                screenTitle = viewModel.getScreenTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bikeProfilePickerContent.setViewModel(viewModel);
            this.mboundView01.setTitle(screenTitle);
        }
        // Only a full refresh sets the icon and listener; with flags 0x2, 0x2 & 0x4 = 0 and this
        // block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView01.setNavigationOnClickListener(this.mNavigationClickCallback);
        }
        // Runs the children's pending bindings now, after they have received the new values above.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.bikeProfilePickerContent);
    }

    // Listener Stub Implementations
    @SuppressLint("RestrictedApi")
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final BikeProfilesViewModel viewModel = this.mViewModel;
        // sourceId is not checked; the view model is read at click time, and with none set the
        // click does nothing.
        final boolean androidDatabindingLibraryRestrictedIgnoreGrp = viewModel != null;
        if (androidDatabindingLibraryRestrictedIgnoreGrp) {
            viewModel.onClosePressed();
        }
    }
}
