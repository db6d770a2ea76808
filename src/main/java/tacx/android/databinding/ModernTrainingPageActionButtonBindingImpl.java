/*
 * Binds a single image button inside a frame to a menu action item. The button's background, icon
 * and selected state come from three observables on the action item's observer, and a click is
 * passed to the action item. A long of dirty bits records what changed: setViewModel,
 * invalidateAll and the three change handlers set bits under a lock, and executeBindings clears
 * them and reapplies only the affected view properties. executeBindings also registers listeners
 * on the observables it reads, so a later change to any of them comes back through onFieldChange
 * as a new rebind.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.common.AndroidActionItemViewModelObserver;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.ActionItemViewModelObserver;
import tacx.unified.training.ui.common.MenuActionItemViewModel;

/**
 * Implementing OnClickListener.Listener lets the single click callback built in the constructor
 * land in _internalCallbackOnClick.
 */
public class ModernTrainingPageActionButtonBindingImpl extends ModernTrainingPageActionButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 background observable changed, 0x2 icon changed, 0x4 isSelected changed, 0x8 view
     * model replaced, 0x10 full invalidation. Starting at -1 leaves every bit set until the
     * constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageButton mboundView1;
    @Nullable
    private final View.OnClickListener mCallback109;

    public ModernTrainingPageActionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots to collect: slot 0 is the root frame and slot 1 the
        // image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields, matching the registration slots used in executeBindings: 0
        // background, 1 icon, 2 isSelected.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback109 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first bind, which is also when the
        // click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 alone satisfies every mask in
                // executeBindings, so all properties are still rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change handler after the last executeBindings,
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the generated id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((MenuActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 130 returns false and leaves the binding unchanged.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuActionItemViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so a rebind triggered by the bit sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of this binding are told the view model property changed, and then a rebind is
        // requested.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and fieldId 0 means the
        // observable reported a change of its whole value. Returning true marks the binding dirty
        // so the base class schedules a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground(ObservableField<Drawable> AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableBackground, int fieldId) {
        // Only a whole-value change counts; a change reported with another field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon(ObservableField<Drawable> AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected(ObservableBoolean AndroidActionItemViewModelObserverViewModelActionItemViewModelGetViewModelObservableIsSelected, int fieldId) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // the views are updating sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelActionItemViewModelGetViewModelObservableBackgroundGet = null;
        boolean androidViewModelActionItemViewModelGetViewModelObservableIsSelectedGet = false;
        Drawable viewModelActionItemViewModelGetViewModelObservableIconGet = null;
        MenuActionItemViewModel viewModel = mViewModel;
        ObservableField<Drawable> viewModelActionItemViewModelGetViewModelObservableBackground = null;
        ActionItemViewModelObserver viewModelActionItemViewModelGetViewModelObservable = null;
        ActionItemViewModel viewModelActionItemViewModel = null;
        ObservableBoolean viewModelActionItemViewModelGetViewModelObservableIsSelected = null;
        ObservableField<Drawable> viewModelActionItemViewModelGetViewModelObservableIcon = null;
        AndroidActionItemViewModelObserver viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull = null;

        // 0x1f is any of the five bits. Each link of the read chain stays null when its source is
        // null, so a missing view model or action item leaves the background and icon null and the
        // selection false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionItemViewModel
                    viewModelActionItemViewModel = viewModel.getActionItemViewModel();
                }

                if (viewModelActionItemViewModel != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable
                    viewModelActionItemViewModelGetViewModelObservable = viewModelActionItemViewModel.getViewModelObservable();
                }

                if (viewModelActionItemViewModelGetViewModelObservable != null) {
                    // read (AndroidActionItemViewModelObserver) viewModel.actionItemViewModel.viewModelObservable
                    viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull = (AndroidActionItemViewModelObserver) (viewModelActionItemViewModelGetViewModelObservable);
                }
            // 0x19 means background changed, view model replaced or full invalidation. For
            // example, dirtyFlags 0x1 passes here but fails 0x1a and 0x1c, so only the background
            // is re-read and reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.background
                        viewModelActionItemViewModelGetViewModelObservableBackground = viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull.getBackground();
                    }
                // Listens on the observable just read, so its later changes reach onFieldChange as
                // slot 0.
                updateRegistration(0, viewModelActionItemViewModelGetViewModelObservableBackground);

                if (viewModelActionItemViewModelGetViewModelObservableBackground != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable.background.get()
                    viewModelActionItemViewModelGetViewModelObservableBackgroundGet = viewModelActionItemViewModelGetViewModelObservableBackground.get();
                }
            }
            // 0x1a covers icon changes plus the two model-wide bits; the registration below uses
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.icon
                        viewModelActionItemViewModelGetViewModelObservableIcon = viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull.getIcon();
                    }
                updateRegistration(1, viewModelActionItemViewModelGetViewModelObservableIcon);

                if (viewModelActionItemViewModelGetViewModelObservableIcon != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable.icon.get()
                    viewModelActionItemViewModelGetViewModelObservableIconGet = viewModelActionItemViewModelGetViewModelObservableIcon.get();
                }
            }
            // 0x1c covers selection changes plus 0x8 and 0x10; it registers slot 2, and a missing
            // observable leaves selection false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull != null) {
                        // read viewModel.actionItemViewModel.viewModelObservable.isSelected
                        viewModelActionItemViewModelGetViewModelObservableIsSelected = viewModelActionItemViewModelGetViewModelObservableJavaLangObjectNull.getIsSelected();
                    }
                updateRegistration(2, viewModelActionItemViewModelGetViewModelObservableIsSelected);

                if (viewModelActionItemViewModelGetViewModelObservableIsSelected != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable.isSelected.get()
                    androidViewModelActionItemViewModelGetViewModelObservableIsSelectedGet = viewModelActionItemViewModelGetViewModelObservableIsSelected.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelActionItemViewModelGetViewModelObservableBackgroundGet);
        }
        // Only a full invalidation attaches the listener. Later view model swaps keep it, because
        // the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelActionItemViewModelGetViewModelObservableIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setSelected(androidViewModelActionItemViewModelGetViewModelObservableIsSelectedGet);
        }
    }

    /**
     * sourceId is not checked because only callback 1 exists. mViewModel is read once into a local
     * so the null checks and onPressed use the same model. If the view model or its action item is
     * null, the click does nothing.
     */
    @UiThread
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MenuActionItemViewModel viewModel = mViewModel;
        // viewModel.actionItemViewModel
        ActionItemViewModel viewModelActionItemViewModel = null;
        // viewModel.actionItemViewModel != null
        boolean viewModelActionItemViewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelActionItemViewModel = viewModel.getActionItemViewModel();

            viewModelActionItemViewModelJavaLangObjectNull = (viewModelActionItemViewModel) != (null);
            if (viewModelActionItemViewModelJavaLangObjectNull) {

                viewModelActionItemViewModel.onPressed();
            }
        }
    }
}
