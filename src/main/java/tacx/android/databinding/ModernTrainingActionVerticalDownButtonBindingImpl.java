/*
 * Binds a TwoStateMenuButtonViewModel to a layout of a container and one image button. The view
 * model is followed to its action item's observer, which is cast to the Android observer type; its
 * icon field and selected flag are watched in slots 0 and 1, while the animation style is read
 * only when the view model is replaced or everything is refreshed. Changes set bits in mDirtyFlags
 * and request a rebind, and executeBindings applies only the dirty parts. The same pass also hands
 * the view model to a touch adapter for the button.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernTrainingActionVerticalDownButtonBindingImpl extends ModernTrainingActionVerticalDownButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

    public ModernTrainingActionVerticalDownButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 must match the two views cast from the array in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModernTrainingActionVerticalDownButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the icon field and 1 for the selected flag.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xd, 0xc, 0xe), so setting it
                // alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted; any other id is ignored and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, 0xc and 0xe, so a new view model re-reads every value and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon field and slot 1 the selected flag, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableIcon, int fieldId) {
        // Only fieldId 0 sets the icon bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected(androidx.databinding.ObservableBoolean ViewModelObservableIsSelected, int fieldId) {
        // fieldId 0 sets the selected bit 0x2.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelObservableIcon = null;
        tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel viewModel = mViewModel;
        boolean viewModelObservableIsSelectedGet = false;
        tacx.unified.training.ui.common.ActionItemViewModel.AnimationStyle viewModelObservableAnimationStyle = null;
        tacx.unified.training.ui.common.ActionItemViewModel actionItemViewModel = null;
        tacx.unified.training.ui.common.ActionItemViewModelObserver viewModelObservable = null;
        tacx.android.ui.common.AndroidActionItemViewModelObserver androidActionItemViewModelObserverViewModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObservableIconAndroidGraphicsDrawableDrawable = null;
        androidx.databinding.ObservableBoolean viewModelObservableIsSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Every link in the chain is null-checked; a missing link leaves the icon and
                // style null and the selected state false.
                if (viewModel != null) {
                    // read viewModel.actionItemViewModel
                    actionItemViewModel = viewModel.getActionItemViewModel();
                }


                if (actionItemViewModel != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable
                    viewModelObservable = actionItemViewModel.getViewModelObservable();
                }


                // The cast throws ClassCastException if the observer is not an
                // AndroidActionItemViewModelObserver.
                if (viewModelObservable != null) {
                    // read (tacx.android.ui.common.AndroidActionItemViewModelObserver) viewModel.actionItemViewModel.viewModelObservable
                    androidActionItemViewModelObserverViewModel = ((tacx.android.ui.common.AndroidActionItemViewModelObserver) viewModelObservable);
                }
            // 0xd is icon changed (0x1) plus view model replaced (0x4) plus full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.icon
                            viewModelObservableIconAndroidGraphicsDrawableDrawable = androidActionItemViewModelObserverViewModel.getIcon();
                        }
                        // Slot 0 follows the current icon field, so a replaced view model's field
                        // is watched and a null one ends the watch.
                        updateRegistration(0, viewModelObservableIconAndroidGraphicsDrawableDrawable);


                        if (viewModelObservableIconAndroidGraphicsDrawableDrawable != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.icon.get()
                            viewModelObservableIcon = viewModelObservableIconAndroidGraphicsDrawableDrawable.get();
                        }
            }
            // 0xc: the animation style is not a watched field, so it is read only on replacement
            // or full refresh.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.animationStyle
                            viewModelObservableAnimationStyle = androidActionItemViewModelObserverViewModel.getAnimationStyle();
                        }
            }
            // 0xe is selection changed (0x2) plus 0x4 plus 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.isSelected
                            viewModelObservableIsSelected = androidActionItemViewModelObserverViewModel.getIsSelected();
                        }
                        // Slot 1 is pointed at the current selected flag, or cleared when it is
                        // null.
                        updateRegistration(1, viewModelObservableIsSelected);


                        if (viewModelObservableIsSelected != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.isSelected.get()
                            viewModelObservableIsSelectedGet = viewModelObservableIsSelected.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelObservableIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setForegroundAnimationStyle(this.mboundView1, viewModelObservableAnimationStyle);
            // onTouch receives the view model itself, which may be null, and is called again
            // whenever the view model is replaced or all bindings are invalidated.
            tacx.android.ui.training.modern.pages.menu.TwoStateButtonBindingAdapter.onTouch(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for selection changes too, so the button's selected state follows the
            // observable without a full refresh.
            this.mboundView1.setSelected(viewModelObservableIsSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionItemViewModel.viewModelObservable.icon
        flag 1 (0x2L): viewModel.actionItemViewModel.viewModelObservable.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
