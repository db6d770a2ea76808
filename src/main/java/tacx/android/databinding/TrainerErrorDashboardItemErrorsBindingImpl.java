/*
 * Keeps the trainer error RecyclerView in step with the error list reached through the view
 * model's observable. setViewModel marks a change, and executeBindings walks from the view model
 * to its observable, cast to AndroidTrainerErrorDashboardObservable, and on to that object's
 * ObservableList. It hands the list to the adapter helper and shows the RecyclerView only when the
 * list has entries. The list is registered as observed field 0, so adding or removing errors calls
 * onFieldChange, sets the 0x1 bit and reruns the same path without a new view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.ui.settings.trainer.error.AndroidTrainerErrorDashboardObservable;

public class TrainerErrorDashboardItemErrorsBindingImpl extends TrainerErrorDashboardItemErrorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TrainerErrorDashboardItemErrorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView is itself the root view, so slot 0 is both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TrainerErrorDashboardItemErrorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, used for the error list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.errorList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x7 mask, so the first pass
                // reads the list even when there is no view model.
                mDirtyFlags = 0x4L;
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
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass re-reads the observable and its list from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList((androidx.databinding.ObservableList<tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList(androidx.databinding.ObservableList<tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel> AndroidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList, int fieldId) {
        // Field id 0 means the list as a whole changed, such as items added, removed or replaced.
        // It sets 0x1 and, by returning true, requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel> androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList = null;
        AndroidTrainerErrorDashboardObservable androidTrainerErrorDashboardObservableViewModel = null;
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardObservable androidTrainerErrorDashboardObservableViewModelViewModel = null;
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel = mViewModel;
        int viewModelEmpty = 0;
        boolean viewModelEmpty1 = false;

        // Any of the three bits (list, view model, full refresh) repeats the whole read chain,
        // since any link in it may have changed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    androidTrainerErrorDashboardObservableViewModelViewModel = viewModel.getViewModelObservable();
                }


                // Precondition: the observable must be an AndroidTrainerErrorDashboardObservable,
                // because the cast throws ClassCastException for any other type.
                if (androidTrainerErrorDashboardObservableViewModelViewModel != null) {
                    // read ((AndroidTrainerErrorDashboardObservable) viewModel.viewModelObservable)
                    androidTrainerErrorDashboardObservableViewModel = ((AndroidTrainerErrorDashboardObservable) (androidTrainerErrorDashboardObservableViewModelViewModel));
                }
                if (androidTrainerErrorDashboardObservableViewModel != null) {
                    // read viewModel.viewModelObservable.errorList
                    androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList = androidTrainerErrorDashboardObservableViewModel.getErrorList();
                }
            // Moves observer slot 0 to the current list and drops the listener on any earlier
            // list. Passing null only unregisters, so after a view model swap the old list no
            // longer drives this view.
            updateRegistration(0, androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList);


            // A null list counts as size 0, so a missing view model, observable or list all end
            // with the RecyclerView hidden.
            if (androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList != null) {
                // read viewModel.viewModelObservable.errorList.size
                viewModelEmpty = androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList.size();
            }
            // read !(viewModel.viewModelObservable.errorList.size > 0)
            viewModelEmpty1 = !((viewModelEmpty) > (0));
            if((dirtyFlags & 0x7L) != 0) {
                if(!viewModelEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with 2 errors, size is 2 and empty is false, so the adapter helper gets the
            // list and the RecyclerView is VISIBLE. After both are removed, the listener sets 0x1,
            // and the next pass passes the empty list and sets GONE.
            tacx.android.ui.settings.trainer.error.TrainerErrorListAdapter.setTrainerErrorList(this.errorList, androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList);
            this.errorList.setVisibility(viewModelEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.errorList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.viewModelObservable.errorList is empty
        flag 4 (0x10L): viewModel.viewModelObservable.errorList is not empty
    flag mapping end*/
}
