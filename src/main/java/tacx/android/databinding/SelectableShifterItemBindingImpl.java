/*
 * Shows a SelectableItemViewModel as a shifter row with a clickable view, a radio button, a title
 * text and a trainer image set from the view model's icon string. The radio button mirrors the
 * isSelected flag read through the view model's Android observer, and a click selects the row.
 * Setters and observable callbacks set bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings takes and clears the bits and updates only the views they cover, keeping
 * the isSelected observable registered in local field slot 0.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback listener so the shared click handler routes back into
 * _internalCallbackOnClick.
 */
public class SelectableShifterItemBindingImpl extends SelectableShifterItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both null: there are no included layouts and no id-only views, so all five views are found
     * through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private
    @NonNull
    final android.widget.FrameLayout mboundView0;

    private
    @NonNull
    final android.view.View mboundView1;

    private
    @NonNull
    final android.widget.RadioButton mboundView2;

    private
    @NonNull
    final android.widget.TextView mboundView4;

    /**
     * Click handler with source id 1, attached to the clickable view on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Bits: 0x1 means isSelected changed, 0x2 means the view model was replaced, and 0x4 means a
     * full rebind including the click listener. It starts at -1 until invalidateAll in the
     * constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectableShifterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectableShifterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The trainer image at index 3 goes to the base class, which exposes it; the other four
        // views stay private here.
        super(bindingComponent, root, 1
                , (tacx.android.view.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The trainer image's tag is cleared only now, after the base constructor has stored the
        // view.
        this.trainerImage.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback154 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the row shows view model data without waiting for
        // another change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which lies inside both the 0x7 and 0x6 masks, so
            // every view is rebound.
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
        // Accepts only variable id 130; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 rereads the icon, the title and the selection observable on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot, the isSelected flag; other ids report no
                // change.
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only field id 0, sent when the ObservableBoolean's value is set, marks bit 0x1 and
        // returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so changes made during the view updates start a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIcon = null;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        tacx.unified.training.ui.workout.filter.base.SelectableItemViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.base.AndroidSelectableItemViewModelObserver viewModelViewModelObservableCastViewModelIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Icon and title depend only on the view model reference, so an isSelected-only change
            // skips them: 0x1 passes the 0x7 test but fails 0x6.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }

            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelViewModelObservable = (tacx.unified.training.ui.workout.filter.base.SelectableItemViewModelObserver) viewModel.getViewModelObservable();
            }
            if (viewModelViewModelObservable != null) {
                // With a null view model or observer, isSelected stays null and the radio button
                // is set unchecked.
                viewModelViewModelObservableCastViewModelIsSelected = (tacx.android.ui.base.AndroidSelectableItemViewModelObserver) (viewModelViewModelObservable);
            }
            if (viewModelViewModelObservableCastViewModelIsSelected != null) {
                // read viewModel.viewModelObservable.isSelected
                viewModelIsSelected = viewModelViewModelObservableCastViewModelIsSelected.isSelected();
            }

            // Passing null unregisters the previous observable, so a replaced view model stops
            // marking this binding dirty.
            updateRegistration(0, viewModelIsSelected);

            if (viewModelIsSelected != null) {
                // read viewModel.viewModelObservable.isSelected.get()
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setChecked(viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle);
            // The icon is passed on as a string; turning it into an image is left to the trainer
            // image view's setSrc.
            this.trainerImage.setSrc(viewModelIcon);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel viewModel = mViewModel;

        // The click acts only when the row is not yet selected, so it can select but not deselect;
        // with no view model it is ignored.
        if ((viewModel != null) ? (true) : (false)) {
            if (!viewModel.getIsSelected()) {
                // read viewModel.toggleSelection()
                viewModel.toggleSelection();
            }
        }
    }
}
