/*
 * Drives the card shown when the trainer reports no errors. It fills an icon, the card's
 * background colour and a title from the TrainerErrorDashboardViewModel, and shows the whole item
 * only while the observable's error list is empty. setViewModel sets bit 0x2, which refreshes the
 * title, icon and colour as well as visibility; a change to the observed error list sets only 0x1,
 * which recomputes visibility alone. executeBindings clears the bits under the lock, reads what
 * the bits call for and writes the results to the four captured views.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.settings.trainer.error.AndroidTrainerErrorDashboardObservable;

public class TrainerErrorDashboardItemNoErrorsBindingImpl extends TrainerErrorDashboardItemNoErrorsBinding  {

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
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TrainerErrorDashboardItemNoErrorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the CardView, 2 the icon and 3 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainerErrorDashboardItemNoErrorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the error list registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used only to locate the views during mapping are cleared after capture.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets visibility, colour, icon and
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 masks, so a full invalidation refreshes
                // every view.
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
            // 0x2 passes both masks, so visibility and the card's colour, icon and title are all
            // redone.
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
        // Only a whole-list change (field id 0) counts. It sets 0x1, which is inside the 0x7 mask
        // but outside 0x6, so only visibility is redone.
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
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel = mViewModel;
        int noErrorsVisibility = 0;
        boolean androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorListEmpty = false;
        java.lang.String viewModelNoErrorIconBackgroundColor = null;
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardObservable androidTrainerErrorDashboardObservableViewModelViewModel = null;
        AndroidTrainerErrorDashboardObservable androidTrainerErrorDashboardObservableViewModel = null;
        androidx.databinding.ObservableList<tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel> androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList = null;
        java.lang.String viewModelNoErrorIconResID = null;
        java.lang.String viewModelNoErrorTitle = null;
        int viewModelEmpty = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The display values are read only when the view model bit or the full refresh is
                // pending, so a list-only change skips these getters. With a null view model they
                // stay null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.noErrorIconBackgroundColor
                    viewModelNoErrorIconBackgroundColor = viewModel.getNoErrorIconBackgroundColor();
                    // read viewModel.noErrorIconResID
                    viewModelNoErrorIconResID = viewModel.getNoErrorIconResID();
                    // read viewModel.noErrorTitle
                    viewModelNoErrorTitle = viewModel.getNoErrorTitle();
                }


                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    androidTrainerErrorDashboardObservableViewModelViewModel = viewModel.getViewModelObservable();
                }


                // The observable must be an AndroidTrainerErrorDashboardObservable; the cast
                // throws ClassCastException for any other type.
                if (androidTrainerErrorDashboardObservableViewModelViewModel != null) {
                    // read ((AndroidTrainerErrorDashboardObservable) viewModel.viewModelObservable)
                    androidTrainerErrorDashboardObservableViewModel = ((AndroidTrainerErrorDashboardObservable) (androidTrainerErrorDashboardObservableViewModelViewModel));
                }
                if (androidTrainerErrorDashboardObservableViewModel != null) {
                    // read viewModel.viewModelObservable.errorList
                    androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList = androidTrainerErrorDashboardObservableViewModel.getErrorList();
                }
            // Re-points observer slot 0 at the current list and drops any earlier one, so only the
            // present view model's list can trigger onFieldChange.
            updateRegistration(0, androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList);


            // A missing view model, observable or list yields size 0, which counts as empty and
            // leaves the no-errors item visible.
            if (androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList != null) {
                // read viewModel.viewModelObservable.errorList.size
                viewModelEmpty = androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorList.size();
            }
            // read !(viewModel.viewModelObservable.errorList.size > 0)
            androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorListEmpty = !((viewModelEmpty) > (0));
            if((dirtyFlags & 0x7L) != 0) {
                if(!androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the no-errors view is hidden while there are errors
                noErrorsVisibility = ((androidTrainerErrorDashboardObservableViewModelViewModelObservableErrorListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: 3 errors give empty false and GONE. When the list drops to 0, the listener
            // sets 0x1 and this pass makes the root VISIBLE again without touching title or icon.
            this.mboundView0.setVisibility(noErrorsVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Colour and icon arrive as strings and go unchanged to the card adapter and the
            // ImageView's setSrc; a null view model passes null to all three setters.
            tacx.android.binding.CardViewBindingAdapter.setCardBackgroundColor(this.mboundView1, viewModelNoErrorIconBackgroundColor);
            this.mboundView2.setSrc(viewModelNoErrorIconResID);
            this.mboundView3.setText(viewModelNoErrorTitle);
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
