/*
 * Connects one button layout, a LinearLayout root holding an AppCompatImageButton, to a
 * TwoStateMenuButtonViewModel. The button's icon, selected state, touch handling and foreground
 * animation style all come from the view model's action item observer. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and refreshes only the view properties whose inputs changed. Access to
 * mDirtyFlags is guarded by synchronized(this), so flags can be set from any thread while the
 * rebind pass reads them.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ModernTrainingActionVerticalUpButtonBindingImpl extends ModernTrainingActionVerticalUpButtonBinding {

    /**
     * Both are null, so this layout has no included sub-layouts and no views found by id alone;
     * mapBindings finds only the two tagged views.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

    public ModernTrainingActionVerticalUpButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array. Slot 0 is the LinearLayout root and slot 1 is the
        // image button, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModernTrainingActionVerticalUpButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots. It matches local field ids 0 (icon) and 1
        // (isSelected), which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is only used to find the view while the bindings array is built, so it is
        // cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every property of the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe)
                // contains it, so this one bit forces a full refresh, and assigning it instead of
                // OR-ing loses nothing.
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
        // 130 is the id used for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false to show this layout has no such
        // variable.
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
            // Bit 0x4 appears in masks 0xd, 0xc and 0xe, so a new view model refreshes the icon,
            // animation, touch handler and selection together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconObservableField, int fieldId) {
        // Only fieldId 0 marks the icon dirty and returns true to ask for a rebind; any other id
        // on this field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelectedObservableBoolean, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // sets fresh bits and gets a new pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconObservableField = null;
        tacx.unified.training.ui.common.ActionItemViewModel.AnimationStyle viewModelGetAnimationStyleObservableField = null;
        tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable javaLangObjectNullX = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectedObservableBoolean = null;
        tacx.unified.training.ui.common.ActionItemViewModelObserver viewModelViewModelObservable = null;
        boolean javaLangObjectNullXBoolean0 = false;
        tacx.unified.training.ui.common.ActionItemViewModel viewModelActionItemViewModel = null;
        tacx.android.ui.common.AndroidActionItemViewModelObserver viewModelViewModelObservableCastViewModelObservable = null;

        // Example: only the icon field fired, so dirtyFlags is 0x1. 0x1 & 0xf is nonzero, so the
        // chain is read. 0x1 & 0xd is nonzero, so the icon is fetched. 0x1 & 0xc and 0x1 & 0xe are
        // both zero, so at the end only setImageDrawable runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionItemViewModel
                    viewModelActionItemViewModel = viewModel.getActionItemViewModel();
                }


                if (viewModelActionItemViewModel != null) {
                    // read viewModel.actionItemViewModel.viewModelObservable
                    viewModelViewModelObservable = viewModelActionItemViewModel.getViewModelObservable();
                }

                // read (tacx.android.ui.common.AndroidActionItemViewModelObserver) (viewModel.actionItemViewModel.viewModelObservable)
                viewModelViewModelObservableCastViewModelObservable = (tacx.android.ui.common.AndroidActionItemViewModelObserver) viewModelViewModelObservable;


                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModelViewModelObservableCastViewModelObservable != null) {
                            // read (viewModel.actionItemViewModel.viewModelObservable as AndroidActionItemViewModelObserver).icon
                            viewModelIconObservableField = viewModelViewModelObservableCastViewModelObservable.getIcon();
                        }
                        // Points local slot 0 at the current icon field, so later changes to it
                        // come back through onFieldChange as localFieldId 0.
                        updateRegistration(0, viewModelIconObservableField);


                        if (viewModelIconObservableField != null) {
                            // read viewModel.actionItemViewModel.viewModelObservable.icon.get()
                            javaLangObjectNullX = viewModelIconObservableField.get();
                        }
                }
                // The animation style is a plain value, not an observable. It is re-read only for
                // a new view model or a full refresh, so a change inside the observer is not
                // picked up on its own.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelViewModelObservableCastViewModelObservable != null) {
                            // read (viewModel.actionItemViewModel.viewModelObservable as AndroidActionItemViewModelObserver).animationStyle
                            viewModelGetAnimationStyleObservableField = viewModelViewModelObservableCastViewModelObservable.getAnimationStyle();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModelViewModelObservableCastViewModelObservable != null) {
                            // read (viewModel.actionItemViewModel.viewModelObservable as AndroidActionItemViewModelObserver).isSelected
                            viewModelIsSelectedObservableBoolean = viewModelViewModelObservableCastViewModelObservable.getIsSelected();
                        }
                        // Same as the icon above, but for slot 1. isSelected changes reach
                        // onChangeIsSelected and set bit 0x2.
                        updateRegistration(1, viewModelIsSelectedObservableBoolean);


                        if (viewModelIsSelectedObservableBoolean != null) {
                            // read (viewModel.actionItemViewModel.viewModelObservable as AndroidActionItemViewModelObserver).isSelected.get()
                            javaLangObjectNullXBoolean0 = viewModelIsSelectedObservableBoolean.get();
                        }
                }
        }
        // The touch handler and animation style are reapplied only for a new view model or
        // invalidateAll; icon or selection changes leave them in place. With a null view model,
        // onTouch still receives null.
        if ((dirtyFlags & 0xcL) != 0) {

            tacx.android.ui.training.modern.pages.menu.TwoStateButtonBindingAdapter.onTouch(this.mboundView1, viewModel);
            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setForegroundAnimationStyle(this.mboundView1, viewModelGetAnimationStyleObservableField);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, javaLangObjectNullX);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When any link in the chain is null, this passes the default false, which clears the
            // button's selected state.
            this.mboundView1.setSelected(javaLangObjectNullXBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
