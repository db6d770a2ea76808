/*
 * Binds a MenuActionItemViewModel to the action button layout, which has an ImageView, an
 * AppCompatImageButton and a TextView inside a root LinearLayout. Data runs from viewModel to its
 * action item model and then to that model's viewModelObservable, an
 * AndroidActionItemViewModelObserver. The observer's background, icon and isSelected observables
 * are registered in slots 0 to 2, so their changes arrive through onFieldChange, set a dirty bit
 * and trigger a rebind. executeBindings re-reads only the parts whose bits are set and applies
 * them to the views. A click on the image button ends in _internalCallbackOnClick, which calls
 * onPressed on the action item model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.common.MenuActionItemViewModel;

public class ModernTrainingActionButtonBindingSw600dpV21Impl extends ModernTrainingActionButtonBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the background drawable and the background animation style.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the background, foreground animation style, icon, selected state and the click
     * listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    /**
     * Receives only the text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback163;

    public ModernTrainingActionButtonBindingSw600dpV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the layout into bindings, indexed 0 to 3 in the order
        // the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModernTrainingActionButtonBindingSw600dpV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved for background, icon and isSelected, matching the
        // cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The listener already exists at this point, so the first pass, which sees bit 0x10, can
        // attach it to the image button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes 0x10. A full pass
                // therefore rereads the whole chain and reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 130 is accepted and routed to setViewModel; any other id returns false.
        if (130 == variableId) {
            setViewModel((MenuActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every value mask, so a new model recomputes background, text,
            // animation styles, icon and selection. The click listener is not reattached because
            // its mask is 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match updateRegistration: 0 is background, 1 is icon and 2 is
                // isSelected. Any other slot returns false.
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground, int fieldId) {
        // Only field id 0 counts as a change here. Returning true lets the library schedule a
        // rebind for the background bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon, int fieldId) {
        // Same rule as for background, but the change marks the icon bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected(androidx.databinding.ObservableBoolean AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected, int fieldId) {
        // Same rule again; the change marks the isSelected bit.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so flags set by a later change stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground = null;
        android.text.SpannableString actionItemViewModelViewModelObservableText = null;
        tacx.unified.training.ui.common.ActionItemViewModel actionItemViewModel = null;
        boolean actionItemViewModelViewModelObservableIsSelectedGet = false;
        androidx.databinding.ObservableBoolean actionItemViewModelViewModelObservableIsSelected = null;
        tacx.android.ui.common.AndroidActionItemViewModelObserver actionItemViewModelViewModelObservable = null;
        tacx.unified.training.ui.common.MenuActionItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet = null;
        android.graphics.drawable.Drawable actionItemViewModelViewModelObservableIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon = null;
        tacx.unified.training.ui.common.ActionItemViewModel.AnimationStyle actionItemViewModelAnimationStyle = null;

        // 0x1f covers every bit. When none is set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


                // A null model leaves the whole chain null, and every view then gets null, false
                // or no value below.
                if (viewModel != null) {
                    // read viewModel.actionItemViewModel
                    actionItemViewModel = viewModel.getActionItemViewModel();
                }


                if (actionItemViewModel != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable
                    actionItemViewModelViewModelObservable = (tacx.android.ui.common.AndroidActionItemViewModelObserver) actionItemViewModel.getViewModelObservable();
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (actionItemViewModelViewModelObservable != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.Background
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground = actionItemViewModelViewModelObservable.getBackground();
                    }
                    // Slot 0 is re-registered on the background field read now, so later changes
                    // to it reach onFieldChange case 0. When the chain is broken, null is passed
                    // instead.
                    updateRegistration(0, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground);


                    if (androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.Background.get()
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet = androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground.get();
                    }
            }
            // Text and animation style come from plain getters with no registration. A change in
            // them shows only after setViewModel or invalidateAll sets 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (actionItemViewModelViewModelObservable != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.Text
                        actionItemViewModelViewModelObservableText = actionItemViewModelViewModelObservable.getText();
                        // read viewModel.actionItemViewModel.viewModelObservable.AnimationStyle
                        actionItemViewModelAnimationStyle = actionItemViewModelViewModelObservable.getAnimationStyle();
                    }
            }
            // Example: an icon change sets 0x2. 0x2 & 0x1a is non-zero while 0x19, 0x18 and 0x1c
            // give zero, so only the icon is reread and applied to the image button.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (actionItemViewModelViewModelObservable != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.Icon
                        androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon = actionItemViewModelViewModelObservable.getIcon();
                    }
                    // Re-registering slot 1 here keeps icon changes from a replaced model or
                    // observer routed to onFieldChange.
                    updateRegistration(1, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon);


                    if (androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.Icon.get()
                        actionItemViewModelViewModelObservableIcon = androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (actionItemViewModelViewModelObservable != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.IsSelected
                        actionItemViewModelViewModelObservableIsSelected = actionItemViewModelViewModelObservable.getIsSelected();
                    }
                    // Slot 2 follows the isSelected observable of the current chain in the same
                    // way.
                    updateRegistration(2, actionItemViewModelViewModelObservableIsSelected);


                    // If the chain or the observable is null, isSelected stays false and the
                    // button shows unselected.
                    if (actionItemViewModelViewModelObservableIsSelected != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.IsSelected.get()
                        actionItemViewModelViewModelObservableIsSelectedGet = actionItemViewModelViewModelObservableIsSelected.get();
                    }
            }
        }
        // The image view and the image button get the same background drawable, which is null when
        // any link in the chain is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackgroundGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Animation styles share the 0x18 mask with the text, so they are reapplied only when
            // the model is replaced or everything is refreshed.
            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setBackgroundAnimationStyle(this.mboundView1, actionItemViewModelAnimationStyle);
            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setForegroundAnimationStyle(this.mboundView2, actionItemViewModelAnimationStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, actionItemViewModelViewModelObservableText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener does not depend on the model, so it is attached only on a full refresh.
            this.mboundView2.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null icon from a broken chain clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, actionItemViewModelViewModelObservableIcon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The selected state uses the value already unboxed above, with false as the fallback.
            this.mboundView2.setSelected(actionItemViewModelViewModelObservableIsSelectedGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.actionItemViewModel != null
        boolean viewModelActionItemViewModelJavaLangObjectNull = false;
        // viewModel.actionItemViewModel
        tacx.unified.training.ui.common.ActionItemViewModel viewModelActionItemViewModel = null;
        tacx.unified.training.ui.common.MenuActionItemViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so the model pressed is the latest one set, even
        // before a rebind has run.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelActionItemViewModel = viewModel.getActionItemViewModel();

            viewModelActionItemViewModelJavaLangObjectNull = (viewModelActionItemViewModel) != (null);
            if (viewModelActionItemViewModelJavaLangObjectNull) {

                // A null model or null action item model makes the click do nothing.
                viewModelActionItemViewModel.onPressed();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionItemViewModel.viewModelObservable.Background
        flag 1 (0x2L): viewModel.actionItemViewModel.viewModelObservable.Icon
        flag 2 (0x4L): viewModel.actionItemViewModel.viewModelObservable.IsSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
