/*
 * Binds the same DownloadVideoDialogViewModel data as the other DownloadVideoFragmentBinding
 * implementation: a dialog title, an observable message and an observable list of quality
 * checkboxes shown in the quality RecyclerView. Construction resolves the views through
 * mapBindings and the sViewsWithIds table, then schedules a full pass. Setter and change callbacks
 * mark bits in the shared mDirtyFlags, and executeBindings consumes them under the lock. It
 * refreshes only the views whose mask overlaps the consumed bits and re-points its two listeners
 * at whatever list and message field it last read.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadVideoFragmentBindingLandImpl extends DownloadVideoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the menu indicator to slot 4 and the fragment container to slot 5. The constructor
     * forwards both to the base class, and nothing here binds data to them.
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

    public DownloadVideoFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for six slots, one more than the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadVideoFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two watched observables, the quality list under id 0 and the message
        // under id 1. Slot 0 becomes menuLayout and slot 3 becomes quality.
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
        // The field starts with all bits set. This call narrows it to 0x8, which still passes the
        // 0xc, 0xd, 0xe and 0xf checks, so every view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, since 0x8 on its own already opens each branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Only executeBindings resets the field to 0.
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
        // Any id other than 130 is rejected with false, while an object of the wrong type under
        // 130 fails the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model makes the next pass write null to both texts and pass a null list to the
     * adapter.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the list registered under id 0 and case 1 the message under id 1. Unknown ids
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableQualityItems((androidx.databinding.ObservableArrayList<tacx.unified.training.ui.common.CheckboxViewModel>) object, fieldId);
            case 1 :
                return onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableQualityItems(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.common.CheckboxViewModel> AndroidDownloadVideoDialogModelObservableViewModelViewModelObservableQualityItems, int fieldId) {
        // Bit 0x1 is set only for field id 0. Any other id leaves the flags as they are and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDownloadVideoDialogModelObservableViewModelViewModelObservableMessage(androidx.databinding.ObservableField<java.lang.String> AndroidDownloadVideoDialogModelObservableViewModelViewModelObservableMessage, int fieldId) {
        // Mirrors the list callback, setting bit 0x2 when the message field reports id 0.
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
        // Snapshotting and resetting in one locked step lets a concurrent change set new bits that
        // trigger a later pass, instead of being cleared unseen.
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

                // The title is read only when bit 0x4 or 0x8 is set. It has no listener, so
                // changing it inside the view model shows up only after setViewModel or
                // invalidateAll.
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

                // The cast requires the Android implementation of
                // DownloadVideoDialogModelObservable; any other implementation throws here.
                if (viewModelViewModelObservable != null) {
                    androidViewModelObservable = (tacx.android.ui.workout.details.download.AndroidDownloadVideoDialogModelObservable) viewModelViewModelObservable;
                }

                // 0xd combines list, view model and full invalidation. Example: setViewModel alone
                // leaves 0x4, and 0x4 & 0xd is 4, so the list is re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidViewModelObservable != null) {
                        // read viewModel.viewModelObservable.qualityItems
                        viewModelQualityItems = androidViewModelObservable.getQualityItems();
                    }
                    // Re-registers id 0 on the list just read, null included, so only the current
                    // list can mark this binding dirty.
                    updateRegistration(0, viewModelQualityItems);
                }

                // Example: a message change alone sets 0x2. 0x2 & 0xe is 2, but 0x2 & 0xc and 0x2
                // & 0xd are 0, so only the message is re-read.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidViewModelObservable != null) {
                        // read viewModel.viewModelObservable.message
                        viewModelMessage = androidViewModelObservable.getMessage();
                    }
                    updateRegistration(1, viewModelMessage);

                    if (viewModelMessage != null) {
                        // read viewModel.viewModelObservable.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(viewModelDialogTitle);
        }
        // Runs under the same mask as the read above, so a null field or view model clears the
        // message text.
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
