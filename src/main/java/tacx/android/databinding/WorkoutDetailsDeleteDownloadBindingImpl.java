/*
 * Keeps the delete-download row in step with a DeleteDownloadedWorkoutViewModel. The info text
 * shows the model's downloaded info, the button title comes from the model, and a click asks the
 * model to delete. Setting the view model, or a change reported by its Android observable, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under a lock and rewrites only the views whose inputs changed, re-registering the observable on
 * each pass that reads it.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.workout.details.delete.AndroidDeleteDownloadedWorkoutObservable;
import tacx.unified.training.ui.workout.details.delete.DeleteDownloadedWorkoutObservable;
import tacx.unified.training.ui.workout.details.delete.DeleteDownloadedWorkoutViewModel;

public class WorkoutDetailsDeleteDownloadBindingImpl extends WorkoutDetailsDeleteDownloadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The only click callback, with source id 1; it is created once and attached on the initial
     * full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback170;

    public WorkoutDetailsDeleteDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsDeleteDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for the view model's observable. bindings[2]
        // is the button, bindings[1] the info text and bindings[0] the root.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.deleteButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        this.mCallback170 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x8. Every mask
                // in executeBindings includes 0x8, so the next pass rewrites everything.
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
        if (45 == variableId) {
            setDeleteViewModel((DeleteDownloadedWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeleteViewModel(@Nullable DeleteDownloadedWorkoutViewModel DeleteViewModel) {
        this.mDeleteViewModel = DeleteViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xf and 0xa. A new view model therefore refreshes both texts
            // and re-registers the observable, but leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDeleteDownloadedWorkoutObservableDeleteViewModelViewModelObservable((AndroidDeleteDownloadedWorkoutObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDeleteDownloadedWorkoutObservableDeleteViewModelViewModelObservable(AndroidDeleteDownloadedWorkoutObservable AndroidDeleteDownloadedWorkoutObservableDeleteViewModelViewModelObservable, int fieldId) {
        // Only field ids 0 and 51 mark the binding dirty and return true. Any other id returns
        // false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0xf, so this refreshes the info text without
                    // touching the button title.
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
            // Taking and clearing the flags in one locked step means changes that arrive during
            // this pass set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deleteViewModelButtonTitle = null;
        String deleteViewModelDownloadedInfo = null;
        DeleteDownloadedWorkoutViewModel deleteViewModel = mDeleteViewModel;
        AndroidDeleteDownloadedWorkoutObservable deleteViewModelViewModelObservable = null;
        DeleteDownloadedWorkoutObservable deleteViewModelViewModelObservable1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (deleteViewModel != null) {
                    // read deleteViewModel.viewModelObservable
                    deleteViewModelViewModelObservable1 = deleteViewModel.getViewModelObservable();
                }

                // The observable must be an AndroidDeleteDownloadedWorkoutObservable, or this cast
                // throws ClassCastException.
                if (deleteViewModelViewModelObservable1 != null) {
                    // cast deleteViewModel.viewModelObservable to the Android observable
                    deleteViewModelViewModelObservable = (AndroidDeleteDownloadedWorkoutObservable) deleteViewModelViewModelObservable1;
                }
                // Points slot 0 at the current observable. The value is null when the view model
                // or its observable is null.
                updateRegistration(0, deleteViewModelViewModelObservable);

                if (deleteViewModelViewModelObservable != null) {
                    // read deleteViewModel.viewModelObservable.downloadedInfo
                    deleteViewModelDownloadedInfo = deleteViewModelViewModelObservable.getDownloadedInfo();
                }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (deleteViewModel != null) {
                        // read deleteViewModel.buttonTitle
                        deleteViewModelButtonTitle = deleteViewModel.getButtonTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial full bind. The callback reads mDeleteViewModel at click
            // time, so a later view model needs no new listener.
            this.deleteButton.setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setDeleteViewModel the flags are 0x2, and 0x2 & 0xa is nonzero, so
            // the title is rewritten. A downloaded-info change alone (0x4) skips this step.
            TextViewBindingAdapter.setText(this.deleteButton, deleteViewModelButtonTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.textView.setText(deleteViewModelDownloadedInfo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DeleteDownloadedWorkoutViewModel deleteViewModel = mDeleteViewModel;
        boolean deleteViewModelJavaLangObjectNull = false;

        // With a null view model the click does nothing. sourceId is not checked because 1 is the
        // only callback created.
        deleteViewModelJavaLangObjectNull = (deleteViewModel) != (null);
        if (deleteViewModelJavaLangObjectNull) {
            deleteViewModel.deleteDownloadAndNotify();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: deleteViewModel.viewModelObservable
        0x2L: deleteViewModel
        0x4L: deleteViewModel.viewModelObservable.downloadedInfo
        0x8L: initial full bind
    flag mapping end*/
}
