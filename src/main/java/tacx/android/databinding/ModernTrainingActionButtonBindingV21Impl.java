/*
 * Binds a MenuActionItemViewModel to a layout of four views: a container, an image view, an image
 * button and a caption. A view model given through setViewModel or setVariable is followed down to
 * its action item's observer, which is cast to the Android observer type. That observer's
 * background and icon drawables and its selected flag are observable fields watched in slots 0 to
 * 2. Each change sets a bit in mDirtyFlags and requests a rebind, and executeBindings then clears
 * the bits under the lock and updates only the views whose inputs changed. A click on the image
 * button reaches the action item's onPressed through the single callback.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import tacx.android.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets the click callback created in the constructor call back
 * into _internalCallbackOnClick on this binding.
 */
public class ModernTrainingActionButtonBindingV21Impl extends ModernTrainingActionButtonBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback32;

    public ModernTrainingActionButtonBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the four views cast from the array in the private constructor,
        // indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModernTrainingActionButtonBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching updateRegistration ids 0, 1 and 2 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Starts with only the 0x10 bit set, so the first executeBindings runs every branch,
        // including the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1f, 0x19, 0x18, 0x10, 0x1a, 0x1c) contains 0x10, so all views
                // are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted; any other id leaves the binding unchanged and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.common.MenuActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.common.MenuActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x19, 0x18, 0x1a and 0x1c, so replacing the view model re-reads all
            // values and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 background, 1 icon, 2
        // isSelected. Returning true reports a change that needs a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableBackground, int fieldId) {
        // Only fieldId 0 marks the background dirty with bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableIcon, int fieldId) {
        // Same rule as the background: fieldId 0 sets bit 0x2 for the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected(androidx.databinding.ObservableBoolean ViewModelObservableIsSelected, int fieldId) {
        // fieldId 0 sets bit 0x4 for the selected flag; other ids are ignored.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets new bits and is applied by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelDescription = null;
        android.graphics.drawable.Drawable viewModelObservableBackground = null;
        tacx.unified.training.ui.common.MenuActionItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelObservableIcon = null;
        androidx.databinding.ObservableBoolean viewModelObservableIsSelected = null;
        tacx.android.ui.common.AndroidActionItemViewModelObserver androidActionItemViewModelObserverViewModel = null;
        boolean viewModelObservableIsSelectedGet = false;
        tacx.unified.training.ui.common.ActionItemViewModel.AnimationStyle viewModelObservableAnimationStyle = null;
        tacx.unified.training.ui.common.ActionItemViewModel actionItemViewModel = null;
        tacx.unified.training.ui.common.ActionItemViewModelObserver viewModelObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObservableIconAndroidGraphicsDrawableDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObservableBackgroundAndroidGraphicsDrawableDrawable = null;

        // 0x1f covers all five bits; with none set, no value is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Each step of the chain is null-checked, so a missing view model, action item or
                // observer leaves the derived values at null or false and the views are cleared
                // instead of throwing.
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
            // 0x19 is background changed (0x1) plus view model replaced (0x8) plus full refresh
            // (0x10); an icon-only change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.background
                            viewModelObservableBackgroundAndroidGraphicsDrawableDrawable = androidActionItemViewModelObserverViewModel.getBackground();
                        }
                        // Slot 0 is pointed at the current background field each time this block
                        // runs, so a new view model's field is watched and a null field stops the
                        // watch.
                        updateRegistration(0, viewModelObservableBackgroundAndroidGraphicsDrawableDrawable);


                        if (viewModelObservableBackgroundAndroidGraphicsDrawableDrawable != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.background.get()
                            viewModelObservableBackground = viewModelObservableBackgroundAndroidGraphicsDrawableDrawable.get();
                        }
            }
            // 0x18: text and animation style are plain reads, not watched fields, so they refresh
            // only when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.text
                            viewModelDescription = androidActionItemViewModelObserverViewModel.getText();
                            // read viewModel.actionItemViewModel.viewModelObservable.animationStyle
                            viewModelObservableAnimationStyle = androidActionItemViewModelObserverViewModel.getAnimationStyle();
                        }
            }
            // 0x1a is icon changed (0x2) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.icon
                            viewModelObservableIconAndroidGraphicsDrawableDrawable = androidActionItemViewModelObserverViewModel.getIcon();
                        }
                        updateRegistration(1, viewModelObservableIconAndroidGraphicsDrawableDrawable);


                        if (viewModelObservableIconAndroidGraphicsDrawableDrawable != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.icon.get()
                            viewModelObservableIcon = viewModelObservableIconAndroidGraphicsDrawableDrawable.get();
                        }
            }
            // 0x1c is selection changed (0x4) plus 0x8 plus 0x10; when anything in the chain is
            // null the selected state falls back to false.
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (androidActionItemViewModelObserverViewModel != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.isSelected
                            viewModelObservableIsSelected = androidActionItemViewModelObserverViewModel.getIsSelected();
                        }
                        updateRegistration(2, viewModelObservableIsSelected);


                        if (viewModelObservableIsSelected != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.isSelected.get()
                            viewModelObservableIsSelectedGet = viewModelObservableIsSelected.get();
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same drawable goes to the backgrounds of both the image view and the image
            // button.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelObservableBackground);
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelObservableBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setBackgroundAnimationStyle(this.mboundView1, viewModelObservableAnimationStyle);
            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setForegroundAnimationStyle(this.mboundView2, viewModelObservableAnimationStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        // Only the full-refresh bit attaches the listener; the listener reads mViewModel when
        // clicked, so replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelObservableIcon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setSelected(viewModelObservableIsSelectedGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tacx.unified.training.ui.common.MenuActionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click uses whichever one is set then; with it
        // or its action item null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            tacx.unified.training.ui.common.ActionItemViewModel actionItemViewModel = viewModel.getActionItemViewModel();
            // viewModel.actionItemViewModel != null
            boolean actionItemViewModelJavaLangObjectNull = false;



            actionItemViewModelJavaLangObjectNull = (actionItemViewModel) != (null);
            if (actionItemViewModelJavaLangObjectNull) {




                actionItemViewModel.onPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionItemViewModel.viewModelObservable.background
        flag 1 (0x2L): viewModel.actionItemViewModel.viewModelObservable.icon
        flag 2 (0x4L): viewModel.actionItemViewModel.viewModelObservable.isSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
