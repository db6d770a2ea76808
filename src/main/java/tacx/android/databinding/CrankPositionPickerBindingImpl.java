/*
 * Binds the crank position picker layout to a CrankPositionPickerViewModel: a SegmentedRadioButton
 * filled from a list of crank positions with a selected index, and an ImageView whose source comes
 * from a string. setViewModel, and the listeners on the view model's observable and on its two
 * observable fields, set bits in mDirtyFlags. executeBindings clears those bits and updates only
 * the views whose masks match. The bits are 0x1 for the image field, 0x2 for the selected index,
 * 0x4 for the observable as a whole, 0x8 for a new view model, 0x10 for field id 40 on the
 * observable and 0x20 for a full invalidation.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel;

public class CrankPositionPickerBindingImpl extends CrankPositionPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all three views come from binding
        // tags: the root LinearLayout at slot 0, the picker at 1 and the image at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public CrankPositionPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrankPositionPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (tacx.android.view.SegmentedRadioButton) bindings[1]
            );
        this.crankPositionPicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x20 lies in every mask used in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only id 130 is accepted, the same id setViewModel reports; any other id returns false.
        if (130 == variableId) {
            setViewModel((CrankPositionPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CrankPositionPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2d, 0x3e and 0x3c, so a new view model refreshes the image,
            // the entries and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the image field, 1 the selected index and
        // 2 the observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelObservableCrankPositionImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewModelObservableSelectedCrankPositionIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelViewModelObservable((tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObservableCrankPositionImage(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableCrankPositionImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObservableSelectedCrankPositionIndex(androidx.databinding.ObservableInt ViewModelViewModelObservableSelectedCrankPositionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObservable(tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable ViewModelViewModelObservable, int fieldId) {
        // Field id 40 sets 0x10, which is in masks 0x3e and 0x3c but not 0x2d. It therefore
        // updates the entries and the visibility but leaves the image alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Flags are taken and cleared under the lock, so changes made during this pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewModelObservableCrankPositionImageGet = null;
        java.util.List<java.lang.String> viewModelViewModelObservableCrankPositionList = null;
        androidx.databinding.ObservableInt viewModelViewModelObservableSelectedCrankPositionIndex = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModelObservable viewModelViewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewModelObservableCrankPositionImage = null;
        int viewModelViewModelObservableSelectedCrankPositionIndexGet = 0;
        tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable viewModelViewModelObservable1 = null;
        int viewModelViewModelObservableCrankPositionListIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelViewModelObservableCrankPositionListIsEmpty = false;

        // Mask 0x3f covers bits 0x1 through 0x20, so any change reaches this block.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelViewModelObservable != null) {
                    // read viewModel.viewModelObservable!
                    viewModelViewModelObservable1 = (tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable)viewModelViewModelObservable;
                }
                // Slot 2 is watched so changes to the observable itself are heard. Passing null
                // when there is no view model drops the previous listener.
                updateRegistration(2, viewModelViewModelObservable1);


                if ((dirtyFlags & 0x2dL) != 0) {

                        if (viewModelViewModelObservable1 != null) {
                            // read viewModel.viewModelObservable.crankPositionImage
                            viewModelViewModelObservableCrankPositionImage = viewModelViewModelObservable1.getCrankPositionImage();
                        }
                        // Re-registers slot 0 on whichever image field is current, so a replaced
                        // field is watched instead of the old one.
                        updateRegistration(0, viewModelViewModelObservableCrankPositionImage);


                        if (viewModelViewModelObservableCrankPositionImage != null) {
                            // read viewModel.viewModelObservable.crankPositionImage.get()
                            viewModelViewModelObservableCrankPositionImageGet = viewModelViewModelObservableCrankPositionImage.get();
                        }
                }
                // Example: a change of the selected index alone gives flags 0x2. Then 0x2 & 0x3e
                // is non-zero, so the index and list are read again, but 0x2 & 0x3c is zero, so
                // visibility is not recomputed.
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (viewModelViewModelObservable1 != null) {
                            // read viewModel.viewModelObservable.selectedCrankPositionIndex
                            viewModelViewModelObservableSelectedCrankPositionIndex = viewModelViewModelObservable1.getSelectedCrankPositionIndex();
                            // read viewModel.viewModelObservable.crankPositionList
                            viewModelViewModelObservableCrankPositionList = viewModelViewModelObservable1.getCrankPositionList();
                        }
                        updateRegistration(1, viewModelViewModelObservableSelectedCrankPositionIndex);


                        if (viewModelViewModelObservableSelectedCrankPositionIndex != null) {
                            // read viewModel.viewModelObservable.selectedCrankPositionIndex.get()
                            viewModelViewModelObservableSelectedCrankPositionIndexGet = viewModelViewModelObservableSelectedCrankPositionIndex.get();
                        }


                        // Mask 0x3c leaves out bits 0x1 and 0x2, so visibility is recomputed only
                        // when the list itself may have changed.
                        if ((dirtyFlags & 0x3cL) != 0) {

                                // A null list leaves isEmpty false and so gives VISIBLE. Only a
                                // non-null empty list hides the picker, and INVISIBLE keeps its
                                // layout space.
                                if (viewModelViewModelObservableCrankPositionList != null) {
                                    // read viewModel.viewModelObservable.crankPositionList.isEmpty()
                                    viewModelViewModelObservableCrankPositionListIsEmpty = viewModelViewModelObservableCrankPositionList.isEmpty();
                                }
                            if((dirtyFlags & 0x3cL) != 0) {
                                if(viewModelViewModelObservableCrankPositionListIsEmpty) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                                // read viewModel.viewModelObservable.crankPositionList.isEmpty() ? View.INVISIBLE : View.VISIBLE
                                viewModelViewModelObservableCrankPositionListIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelViewModelObservableCrankPositionListIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        }
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.crankPositionPicker.setVisibility(viewModelViewModelObservableCrankPositionListIsEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // The list and index are passed together so the picker can mark the selected entry
            // among the new entries. A null list and index 0 are passed when nothing is bound.
            tacx.android.view.SegmentedRadioButton.setEntries(this.crankPositionPicker, viewModelViewModelObservableCrankPositionList, viewModelViewModelObservableSelectedCrankPositionIndexGet);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Passes null when the view model, its observable or the image field is absent.
            this.mboundView2.setSrc(viewModelViewModelObservableCrankPositionImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
