/*
 * Binds a header row to a TrainingRoomPageHeaderViewModel. mboundView1 shows the view model's
 * title, and mboundView2 shows a button title read from an ObservableField inside the view model's
 * observable; clicks on mboundView2 go to onButtonClick. This binding also observes that field:
 * executeBindings registers it in slot 0, and a later change arrives in onFieldChange, which sets
 * bit 0x1. The next pass then refreshes only the button text. setViewModel sets 0x2 and
 * invalidateAll sets 0x4, and executeBindings tests these bits with masks to pick which views to
 * touch.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrainingRoomPageHeaderItemBindingImpl extends TrainingRoomPageHeaderItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback177;

    public TrainingRoomPageHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the ConstraintLayout and 1 and 2 are the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainingRoomPageHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.linearLayout12.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets the 0x6, 0x7 and 0x4 masks, so a full pass sets both texts,
                // re-registers the button-title field and attaches the click listener; assigning
                // instead of ORing drops only bits those masks already cover.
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
        // Only id 130 is accepted, the id setViewModel reports; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches the title (mask 0x6) and the button-title chain (mask 0x7) but not
            // the click listener, which is gated on 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the button-title ObservableField registered in executeBindings; a true
                // result lets ViewDataBinding schedule a rebind.
                return onChangeAndroidTrainingRoomPageHeaderObservableViewModelViewModelObservableButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTrainingRoomPageHeaderObservableViewModelViewModelObservableButtonTitle(androidx.databinding.ObservableField<java.lang.String> ObservableViewModelViewModelObservableButtonTitle, int fieldId) {
        // ObservableField reports id 0 when its value is set; any other id is ignored and returns
        // false.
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
        // Takes and clears the bits under the lock, so a field change that arrives mid-pass sets
        // 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> androidTrainingRoomPageHeaderObservableViewModelButtonTitle = null;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderObservable androidTrainingRoomPageHeaderObservable = null;
        java.lang.String androidTrainingRoomPageHeaderObservableViewModelButtonTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The title is re-read only for 0x2 or 0x4, so a button-title change alone (0x1)
            // leaves mboundView1 as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }

            // The button-title chain runs for any bit. Each link may be null, and then the button
            // text is set to null.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        androidTrainingRoomPageHeaderObservable = viewModel.getViewModelObservable();
                    }


                    // The cast requires the observable to be an
                    // AndroidTrainingRoomPageHeaderObservable; any other implementation throws
                    // ClassCastException here.
                    if (androidTrainingRoomPageHeaderObservable != null) {
                        // read viewModel.viewModelObservable.buttonTitle
                        androidTrainingRoomPageHeaderObservableViewModelButtonTitle = ((tacx.android.ui.trainingroom.AndroidTrainingRoomPageHeaderObservable) androidTrainingRoomPageHeaderObservable).getButtonTitle();
                    }
                    // Called even with null, which unregisters the field previously held in slot
                    // 0, so a replaced view model's field no longer marks this binding dirty.
                    updateRegistration(0, androidTrainingRoomPageHeaderObservableViewModelButtonTitle);


                    if (androidTrainingRoomPageHeaderObservableViewModelButtonTitle != null) {
                        // read viewModel.viewModelObservable.buttonTitle.get()
                        androidTrainingRoomPageHeaderObservableViewModelButtonTitleGet = androidTrainingRoomPageHeaderObservableViewModelButtonTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel with an observable whose field holds a string gives flags 0x2.
            // Both texts are set, and the click listener, gated on 0x4, is not reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTrainingRoomPageHeaderObservableViewModelButtonTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes after construction, so it is attached only on a full
            // pass.
            this.mboundView2.setOnClickListener(mCallback177);
        }
    }
    /**
     * Reads mViewModel once into a local, so the check and the call use the same reference; with
     * no view model the click is ignored. sourceId and the view are not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.buttonTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
