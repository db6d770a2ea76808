/*
 * Binds a two-state menu button view model to a frame that holds a single image button. The
 * button's icon and background drawables come from a chain of view-model getters that ends in two
 * observable fields. Each input owns one bit in mDirtyFlags (listed in the flag mapping at the
 * end). Field changes, setViewModel and invalidateAll set bits under the instance lock.
 * executeBindings then takes and clears them in one step, re-reads the chain, and updates only the
 * views whose bits were set. The two observable fields are registered again on each relevant pass,
 * so later changes reach onFieldChange and schedule another rebind.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ModernTrainingTwoStateButtonBindingImpl extends ModernTrainingTwoStateButtonBinding  {

    /**
     * This layout has no included layouts and no views found by id, so both tables stay null and
     * mapBindings gets nothing extra to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The image button at slot 1 of the bindings array receives the icon, the background and the
     * touch handling; the frame at slot 0 is only captured and untagged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the tagged views under root into a two-slot array, then hands it to the private
     * constructor.
     */
    public ModernTrainingTwoStateButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModernTrainingTwoStateButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L with every bit set. invalidateAll narrows it to 0x8 and
        // schedules the first pass, which fills every view because 0x8 lies inside each mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because this one bit already selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 130 is the only one accepted, and it is routed to setViewModel; any other id
        // returns false to tell the caller the variable was not applied here.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model re-reads the whole
            // chain and reapplies the icon, the background and the touch adapter.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn of the new view model first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the background field, 1 for
        // the icon field. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only then is the bit
        // raised and true returned, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet = null;
        tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIconGet = null;
        tacx.unified.training.ui.common.ActionItemViewModelObserver androidActionItemViewModelObserverViewModel = null;
        tacx.android.ui.common.AndroidActionItemViewModelObserver androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground = null;
        tacx.unified.training.ui.common.ActionItemViewModel viewModelActionItemViewModelViewModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon = null;

        // 0xf covers every flag, so any pending change walks the chain again from the current view
        // model. A null link leaves all later links null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionItemViewModel
                    viewModelActionItemViewModelViewModel = viewModel.getActionItemViewModel();
                }

                if (viewModelActionItemViewModelViewModel != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable
                    androidActionItemViewModelObserverViewModel = viewModelActionItemViewModelViewModel.getViewModelObservable();
                }

                if (androidActionItemViewModelObserverViewModel != null) {
                    // read ((tacx.android.ui.common.AndroidActionItemViewModelObserver) (viewModel.actionItemViewModel.viewModelObservable))
                    androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservable = (tacx.android.ui.common.AndroidActionItemViewModelObserver) androidActionItemViewModelObserverViewModel;
                }
            // 0xd is 0x8|0x4|0x1: full invalidation, a new view model, or a background change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservable != null) {
                        // read ((tacx.android.ui.common.AndroidActionItemViewModelObserver) (viewModel.actionItemViewModel.viewModelObservable)).background
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground = androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservable.getBackground();
                    }
                    // Points slot 0 at whichever field is current, null included, so listening
                    // follows the latest chain.
                    updateRegistration(0, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground);

                    if (androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground != null) {
                        // read ((tacx.android.ui.common.AndroidActionItemViewModelObserver) (viewModel.actionItemViewModel.viewModelObservable)).background.get()
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet = androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2. Example: only the icon is set, so dirtyFlags is 0x2. Then
            // 0x2&0xd is 0, so the background is skipped. 0x2&0xe is 0x2, so the icon is re-read
            // and applied. 0x2&0xc is 0, so the touch adapter is not run again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservable != null) {
                        // read ((tacx.android.ui.common.AndroidActionItemViewModelObserver) (viewModel.actionItemViewModel.viewModelObservable)).icon
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon = androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservable.getIcon();
                    }
                    // Points slot 1 at the current icon field, or clears it when the chain yields
                    // null.
                    updateRegistration(1, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon);

                    if (androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon != null) {
                        // read ((tacx.android.ui.common.AndroidActionItemViewModelObserver) (viewModel.actionItemViewModel.viewModelObservable)).icon.get()
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIconGet = androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null link anywhere in the chain reaches the button as a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Below API 16 the background is not applied.
            if(getBuildSdkInt() >= 16) {
                // api target 16

                this.mboundView1.setBackground(androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet);
            }
        }
        // 0xc is 0x8|0x4: only full invalidation or a new view model runs the touch adapter again,
        // which receives the view model itself, possibly null.
        if ((dirtyFlags & 0xcL) != 0) {

            tacx.android.ui.training.modern.pages.menu.TwoStateButtonBindingAdapter.onTouch(this.mboundView1, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.actionItemViewModel.viewModelObservable.background
        flag 1 (0x2L): viewModel.actionItemViewModel.viewModelObservable.icon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
