/*
 * Binds a crank-position picker layout to a CrankPositionPickerViewModel. The view model's
 * observable supplies a list of position labels, a selected index and an image string, which are
 * pushed into a SegmentedRadioButton and an ImageView. Changes arrive in two ways: through
 * setViewModel, or through listeners registered on the observable and its two fields. Each source
 * only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, re-reads only the values whose masks match, and writes only
 * the affected views.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits used throughout: 0x1 means the image field changed, 0x2 the selected index changed,
 * 0x4 the observable sent a whole-object change, 0x8 a new view model was set, 0x10 observable
 * property 40 changed, and 0x20 a full refresh was requested by invalidateAll.
 */
public class CrankPositionPickerBindingSw600dpImpl extends CrankPositionPickerBinding  {

    /**
     * Both are null: the layout has no includes and no views bound only by id, so mapBindings
     * relies on the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;

    public CrankPositionPickerBindingSw600dpImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array by binding position: 0 is
        // the root layout, 1 the picker and 2 the image.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CrankPositionPickerBindingSw600dpImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 3 sizes the listener slots that executeBindings fills through
        // updateRegistration ids 0 to 2. Slot 1 of the array becomes the inherited
        // crankPositionPicker.
        super(component, root, 3
            , (tacx.android.view.SegmentedRadioButton) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.crankPositionPicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask checked in executeBindings, so the next pass re-reads the
            // view model and rewrites the visibility, the entries and the image. Because it is
            // assigned rather than ORed, it also replaces the all-ones starting value of
            // mDirtyFlags.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a pass is still owed; this binding has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 130 is the only variable accepted; any other id changes nothing and returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel ViewModel) {
        // The new model is only stored here. Views change later, when the requested rebind runs
        // executeBindings; every mask there includes 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the bindable viewModel property, id 130,
        // changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the image field, 1 the
        // selected-index field and 2 the observable object itself. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable((tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage(androidx.databinding.ObservableField<java.lang.String> AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex(androidx.databinding.ObservableInt AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex, int fieldId) {
        // ObservableInt likewise reports a value change with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable(tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable, int fieldId) {
        // Field id 0 means any property of the observable may have changed, so it sets 0x4, which
        // all three view masks contain. Id 40 sets 0x10, which refreshes the list, index and
        // visibility (masks 0x3e and 0x3c) but not the image (mask 0x2d).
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
        // The flags are taken and zeroed under the lock. A notification that lands during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImageGet = null;
        tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable = null;
        int androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndexGet = 0;
        tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModelObservable viewModelObservable = null;
        java.util.List<java.lang.String> androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionList = null;
        androidx.databinding.ObservableField<java.lang.String> androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage = null;
        androidx.databinding.ObservableInt androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex = null;
        boolean androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionListIsEmpty = false;
        int crankPositionPickerVisibility = 0;
        // The model is read once into a local, so a concurrent setViewModel cannot swap it midway
        // through the pass.
        tacx.unified.training.ui.settings.trainer.crank.CrankPositionPickerViewModel viewModel = mViewModel;

        // 0x3f covers every change bit; if none is set, the pass writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {



                // A null view model leaves every value at its default: a null image, a null list,
                // index 0, and a VISIBLE picker because isEmpty stays false.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The cast requires the model's observable to be an
                // AndroidCrankPositionPickerViewModelObservable; any other subtype throws
                // ClassCastException here.
                if (viewModelObservable != null) {
                    // read (viewModel.viewModelObservable) as AndroidCrankPositionPickerViewModelObservable
                    AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable = ((tacx.android.ui.settings.trainer.crank.AndroidCrankPositionPickerViewModelObservable) (viewModelObservable));
                }
                // Attaches the slot-2 listener to the current observable, in place of any listener
                // on an earlier one; passing null only drops the old listener.
                updateRegistration(2, AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable);


                // 0x2d collects the bits that affect the image: full refresh, new model,
                // observable changed, and image field changed. For example, a pass with only 0x2
                // set skips this block and leaves the image as it is.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable != null) {
                            // read (viewModel.viewModelObservable).crankPositionImage
                            androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage = AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable.getCrankPositionImage();
                        }
                        // Re-registering on each pass keeps the listener on whichever
                        // ObservableField instance the observable currently returns.
                        updateRegistration(0, androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage);


                        if (androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage != null) {
                            // read (viewModel.viewModelObservable).crankPositionImage.get()
                            androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImageGet = androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImage.get();
                        }
                }
                // 0x3e covers every bit except the image bit, so an image-only change (0x1) does
                // not rebuild the picker entries.
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable != null) {
                            // read (viewModel.viewModelObservable).selectedCrankPositionIndex
                            androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex = AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable.getSelectedCrankPositionIndex();
                            // read (viewModel.viewModelObservable).crankPositionList
                            androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionList = AndroidCrankPositionPickerViewModelObservableViewModelViewModelObservable.getCrankPositionList();
                        }
                        // Only the index field is observed. The list is read as a plain value, so
                        // changes to it reach the view only through bits 0x4, 0x8, 0x10 or 0x20.
                        updateRegistration(1, androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex);


                        if (androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex != null) {
                            // read (viewModel.viewModelObservable).selectedCrankPositionIndex.get()
                            androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndexGet = androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndex.get();
                        }
                        // 0x3c is 0x3e without 0x2, so a new selected index alone re-runs
                        // setEntries but does not recompute visibility.
                        if ((dirtyFlags & 0x3cL) != 0) {

                                // An empty list makes the picker INVISIBLE, which keeps its layout
                                // space; a null list counts as not empty and leaves it VISIBLE.
                                // For example, three labels give VISIBLE and zero labels give
                                // INVISIBLE.
                                if (androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionList != null) {
                                    // read (viewModel.viewModelObservable).crankPositionList.isEmpty()
                                    androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionListIsEmpty = androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionList.isEmpty();
                                }
                            if((dirtyFlags & 0x3cL) != 0) {
                                if(androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionListIsEmpty) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                                // read (viewModel.viewModelObservable).crankPositionList.isEmpty() ? View.INVISIBLE : View.VISIBLE
                                crankPositionPickerVisibility = ((androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionListIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        }
                }
        }
        // All writes come after all reads, so each setter receives values from one snapshot.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.crankPositionPicker.setVisibility(crankPositionPickerVisibility);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // The list and the selected index go to SegmentedRadioButton together in a single
            // static call. With no model they are null and 0.
            tacx.android.view.SegmentedRadioButton.setEntries(this.crankPositionPicker, androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionList, androidCrankPositionPickerViewModelObservableViewModelViewModelObservableSelectedCrankPositionIndexGet);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // setSrc receives the image string as read, or null when the observable or its field
            // is missing.
            this.mboundView2.setSrc(androidCrankPositionPickerViewModelObservableViewModelViewModelObservableCrankPositionImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
