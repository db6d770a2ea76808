/*
 * Binds a DownloadVideoDialogViewModel to a title TextView, a message TextView and the quality
 * RecyclerView, and keeps them current as the view model's observable message and quality list
 * change. The views are found once by mapBindings and passed to the DownloadVideoFragmentBinding
 * constructor. setViewModel, invalidateAll and the two change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then refreshes only the views whose mask matches. Each time it reads the list or
 * message it moves a listener onto the object it read.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadVideoFragmentBindingImpl extends DownloadVideoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the menu indicator slot 4 and the fragment container slot 5 in the bindings array. The
     * base class receives both, but executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.menu_indicator, 4);
        sViewsWithIds.put(tacx.android.R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Six slots cover indices 0 to 5. The private constructor then casts each slot to its view
     * type.
     */
    public DownloadVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observables this binding can watch: registration id 0 for the quality
        // list and 1 for the message. Slot 0 becomes menuLayout and slot 3 becomes quality.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.menuLayout.setTag(null);
        this.quality.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8. That value still matches
        // each mask in executeBindings (0xc, 0xd, 0xe, 0xf), so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x8 alone already enables every branch, which makes
        // any narrower pending bits redundant.
        synchronized(this) {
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
        // Only id 130 is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type for 130 fails the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null view model, the next pass clears both texts and hands a null list to
     * CheckboxAdapter.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id given to updateRegistration. Ids other than 0 and 1
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableQualityItems((androidx.databinding.ObservableArrayList<tacx.unified.training.ui.common.CheckboxViewModel>) object, fieldId);
            case 1 :
                return onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableQualityItems(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.common.CheckboxViewModel> AndroidDownloadVideoDialogModelObservableViewModelViewModelObservableQualityItems, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. Other ids return false and leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableMessage(androidx.databinding.ObservableField<java.lang.String> AndroidDownloadVideoDialogModelObservableViewModelViewModelObservableMessage, int fieldId) {
        // Same rule as the list callback, but it marks bit 0x2 for the message field.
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
        // Copying and zeroing inside the lock means a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableArrayList<tacx.unified.training.ui.common.CheckboxViewModel> viewModelQualityItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDialogTitle = null;
        tacx.unified.training.ui.workout.details.download.DownloadVideoDialogModelObservable viewModelViewModelObservable = null;
        tacx.android.ui.workout.details.download.AndroidDownloadVideoDialogModelObservable androidViewModelObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means a view model change or full invalidation. The title is never observed,
                // so a message or list change alone does not refresh it.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = viewModel.getDialogTitle();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }

                // The observable must be the Android implementation, because any other
                // DownloadVideoDialogModelObservable subtype fails this cast.
                if (viewModelViewModelObservable != null) {
                    androidViewModelObservable = (tacx.android.ui.workout.details.download.AndroidDownloadVideoDialogModelObservable) viewModelViewModelObservable;
                }

                // Example: a list change sets 0x1. 0x1 & 0xd is 1, while 0x1 & 0xc and 0x1 & 0xe
                // are 0, so only the adapter is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidViewModelObservable != null) {
                        // read viewModel.viewModelObservable.qualityItems
                        viewModelQualityItems = androidViewModelObservable.getQualityItems();
                    }
                    // Moves listener id 0 onto the list just read, even when it is null, so a list
                    // left from an earlier view model no longer marks this binding dirty.
                    updateRegistration(0, viewModelQualityItems);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidViewModelObservable != null) {
                        // read viewModel.viewModelObservable.message
                        viewModelMessage = androidViewModelObservable.getMessage();
                    }
                    updateRegistration(1, viewModelMessage);

                    // A null field leaves the text null, and setText below then shows empty text.
                    if (viewModelMessage != null) {
                        // read viewModel.viewModelObservable.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(viewModelDialogTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setText(viewModelMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            tacx.android.ui.workout.details.download.CheckboxAdapter.setCheckboxes(this.quality, viewModelQualityItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.qualityItems
        flag 1 (0x2L): viewModel.viewModelObservable.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
