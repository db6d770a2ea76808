/*
 * Fills the free-training row: the header text and its start/end padding come from the bound
 * padding and FreeTrainingStartViewModel. The list of card view models comes from the view model's
 * observable, which is cast to AndroidFreeTrainingStartObservable. That list is registered as
 * watched field 0, so adding or removing items marks bit 0x1 and leads to a rebind that hands the
 * list to the RecyclerView adapter helper. The dirty bits are 0x1 for list content, 0x2 for
 * padding, 0x4 for the view model and 0x8 for a full rebind, and executeBindings updates only the
 * views whose inputs changed.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;

public class FreeTrainingRowBindingImpl extends FreeTrainingRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // free_training_container has an id but no binding expression; this maps it to slot 3 so
        // mapBindings can place it in the array.
        sViewsWithIds.put(tacx.android.R.id.free_training_container, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public FreeTrainingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, header 1, recycler 2 (found by tag) and container 3 (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FreeTrainingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single slot for the observed card list.
        super(bindingComponent, root, 1
                , (android.widget.HorizontalScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the recycler had a binding tag; the container was found by id, so its tag is left
        // alone.
        this.trainingCardsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of all three masks (0xa, 0xc, 0xd), so every view is refreshed.
            mDirtyFlags = 0x8L;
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
        // 98 selects the padding and 61 selects the view model. Any other id returns false, and a
        // value of the wrong type makes the cast throw.
        if (98 == variableId) {
            setPadding((java.lang.Float) variable);
        } else if (61 == variableId) {
            setFreeTrainingViewModel((FreeTrainingStartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPadding(@Nullable java.lang.Float Padding) {
        this.mPadding = Padding;
        synchronized (this) {
            // Only the padding mask 0xa contains 0x2, so a padding change leaves the header text
            // and the list untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setFreeTrainingViewModel(@Nullable FreeTrainingStartViewModel FreeTrainingViewModel) {
        this.mFreeTrainingViewModel = FreeTrainingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, holding the card list registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidFreeTrainingStartObservableFreeTrainingViewModelViewModelObservableViewModels((androidx.databinding.ObservableArrayList<tacx.unified.training.ui.training.start.FreeTrainingItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidFreeTrainingStartObservableFreeTrainingViewModelViewModelObservableViewModels(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.training.start.FreeTrainingItemViewModel> AndroidFreeTrainingStartObservableFreeTrainingViewModelViewModelObservableViewModels, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole object, counts as a change of the
        // list; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting 0x1 makes the base class schedule a rebind that reaches
            // only the setEntities step, because 0x1 appears only in mask 0xd.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float PaddingFloatSafeUnboxPadding = 0f;
        java.lang.String freeTrainingViewModelFreeTrainingRowHeader = null;
        java.lang.Float Padding = mPadding;
        androidx.databinding.ObservableArrayList<tacx.unified.training.ui.training.start.FreeTrainingItemViewModel> androidFreeTrainingStartObservableViewModels = null;
        tacx.android.ui.training.start.AndroidFreeTrainingStartObservable androidFreeTrainingStartObservable = null;
        tacx.unified.training.ui.training.start.FreeTrainingStartViewModelObservable freeTrainingViewModelViewModelObservable = null;
        tacx.unified.training.ui.training.start.FreeTrainingStartViewModel freeTrainingViewModel = mFreeTrainingViewModel;

        if ((dirtyFlags & 0xaL) != 0) {

                // read Padding.safeUnbox()
                PaddingFloatSafeUnboxPadding = androidx.databinding.ViewDataBinding.safeUnbox(Padding);
        }
        // Worked case: a list change gives flags 0x1. Then 0x1 & 0xd is non-zero but 0x1 & 0xc and
        // 0x1 & 0xa are zero, so only the list is re-read and re-sent.
        if ((dirtyFlags & 0xdL) != 0) {


            // The header only depends on the view model, so it is re-read for 0x4 or 0x8 but not
            // for a list change.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (freeTrainingViewModel != null) {
                        // read freeTrainingViewModel.freeTrainingRowHeader
                        freeTrainingViewModelFreeTrainingRowHeader = freeTrainingViewModel.getFreeTrainingRowHeader();
                    }
            }

                    if (freeTrainingViewModel != null) {
                        // read freeTrainingViewModel.viewModelObservable
                        freeTrainingViewModelViewModelObservable = freeTrainingViewModel.getViewModelObservable();
                    }

                    // The observable must be an AndroidFreeTrainingStartObservable or null; any
                    // other implementation makes this cast throw ClassCastException.
                    androidFreeTrainingStartObservable = (tacx.android.ui.training.start.AndroidFreeTrainingStartObservable) freeTrainingViewModelViewModelObservable;

                    if (androidFreeTrainingStartObservable != null) {
                        // read androidFreeTrainingStartObservable.viewModels
                        androidFreeTrainingStartObservableViewModels = androidFreeTrainingStartObservable.getViewModels();
                    }

            // Re-registers watched slot 0 on the current list. When the view model or its list is
            // null, this passes null, so no list is watched.
            updateRegistration(0, androidFreeTrainingStartObservableViewModels);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same padding goes on both the start and the end of the header.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, PaddingFloatSafeUnboxPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, PaddingFloatSafeUnboxPadding);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(freeTrainingViewModelFreeTrainingRowHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null list is passed on as-is when there is no view model or observable.
            tacx.android.ui.base.DataBindingRecyclerViewModelAdapter.setEntities(this.trainingCardsRecycler, androidFreeTrainingStartObservableViewModels);
        }
    }
}
