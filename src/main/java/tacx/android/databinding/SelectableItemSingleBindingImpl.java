/*
 * Shows a SelectableItemViewModel as a row with a clickable view, a radio button and two text
 * views. The texts show the title and description, the radio button mirrors the isSelected flag
 * read through the view model's Android observer, and a click selects the row. Setters and
 * observable callbacks only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. The
 * isSelected observable is held in local field slot 0, so its changes reach onFieldChange and set
 * bit 0x1 without touching the view model reference.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback listener so the one click handler built in the constructor routes
 * back into _internalCallbackOnClick.
 */
public class SelectableItemSingleBindingImpl extends SelectableItemSingleBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout includes no sub-layouts and has no views looked up by id alone, so
     * mapBindings finds all five views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The five views are taken from the bindings array at indexes 0 to 4 in the private
     * constructor.
     */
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
    final android.widget.TextView mboundView3;

    private
    @NonNull
    final android.widget.TextView mboundView4;

    /**
     * Shared click handler with source id 1, forwarding to _internalCallbackOnClick; attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * Pending work as bits: 0x1 means isSelected changed, 0x2 means the view model was replaced,
     * and 0x4 means a full rebind that also attaches the click listener. It starts at -1 (all
     * bits) until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectableItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and returns a 5-slot array, one slot per tagged
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectableItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observable local field slots; slot 0 holds the isSelected flag
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view is captured, because the tag was only needed to find
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        this.mCallback70 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would show no view model data until
        // another change asked for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full invalidation replaces any pending bits with 0x4,
            // which lies inside both the 0x7 and 0x6 masks and so rebinds every view.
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
        // Only variable id 130 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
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
            // Bit 0x2 makes the next pass reread the title, the description and the selection
            // observable, since a new view model may expose a different observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isSelected ObservableBoolean; no other slot exists here, so any
                // other id reports no change.
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only field id 0, which an ObservableBoolean sends when its value is set, marks bit 0x1;
        // returning true lets the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a change that arrives while views are updating
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel viewModel = mViewModel;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        boolean viewModelIsSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        tacx.unified.training.ui.workout.filter.base.SelectableItemViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.base.AndroidSelectableItemViewModelObserver viewModelViewModelObservableCastViewModelIsSelected = null;

        // Any of the three bits re-fetches the observable, so the registration follows a replaced
        // view model as well as a changed flag.
        if ((dirtyFlags & 0x7L) != 0) {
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

            // Called even with null; passing null drops the listener on the previous observable,
            // so an old view model can no longer mark this binding dirty.
            updateRegistration(0, viewModelIsSelected);

            if (viewModelIsSelected != null) {
                // read viewModel.viewModelObservable.isSelected.get()
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }

            // Title and description depend only on the view model reference, so an isSelected-only
            // change skips them: dirtyFlags 0x1 passes the 0x7 test but fails 0x6.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setChecked(viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel viewModel = mViewModel;

        // A click does nothing when the row is already selected, so a click can select but never
        // deselect, like a radio button; with no view model the click is ignored.
        if ((viewModel != null) ? (true) : (false)) {
            if (!viewModel.getIsSelected()) {
                // read viewModel.toggleSelection()
                viewModel.toggleSelection();
            }
        }
    }
}
