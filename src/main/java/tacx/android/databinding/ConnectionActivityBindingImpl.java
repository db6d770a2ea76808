/*
 * Binds the connection screen to a ConnectionViewModel: a title text, a peripheral list in a
 * RecyclerView, and a continue-workout row. The row's three views show or hide together, and its
 * click is forwarded to the view model. Setters and observable callbacks set bits in mDirtyFlags,
 * and executeBindings copies and clears them. It then registers the view model's observable and
 * its showContinueWorkoutButton flag again and updates only the views whose bits are set. The
 * click listener is created once in the constructor, attached on a full-invalidation pass, and
 * reads the view model only when clicked.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ConnectionActivityBindingImpl extends ConnectionActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and placed in slot 6, the last of the seven slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.connection_toolbar, 6);
    }
    // views

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Space mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * The single click listener, used for the continue text view; it calls
     * _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Dirty bits: 0x1 means the show-button flag changed, 0x2 means observable field 0 changed,
     * 0x4 means the view model was set, 0x8 means observable field 105 changed and 0x10 means full
     * invalidation. The constructor's invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ConnectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConnectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Two observable slots: slot 0 is the show-button ObservableBoolean and slot 1 is the
        // connection observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.connectionPeripheralList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener exists when the first pass attaches it
        // under 0x10.
        mCallback169 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns exactly 0x10. That bit is part of every mask in executeBindings, so the next pass
     * rebinds every view and attaches the click listener again.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no included layouts here, so only this binding's own bits count.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (33 == variableId) {
            setConnectionViewModel((tacx.unified.training.ui.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in the 0x14, 0x17 and 0x1e masks. So the texts, the row visibility and the list
     * are rebound, but the click listener is not attached again.
     */
    public void setConnectionViewModel(@Nullable tacx.unified.training.ui.connection.ConnectionViewModel ConnectionViewModel) {
        this.mConnectionViewModel = ConnectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidConnectionViewModelObservableConnectionViewModelViewModelObservableShowContinueWorkoutButton(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeAndroidConnectionViewModelObservableConnectionViewModelViewModelObservable((tacx.android.ui.connection.AndroidConnectionViewModelObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the ObservableBoolean sets 0x1, and only the 0x17 visibility mask contains
     * that bit. Toggling the flag therefore changes visibility without touching the list or the
     * texts.
     */
    private boolean onChangeAndroidConnectionViewModelObservableConnectionViewModelViewModelObservableShowContinueWorkoutButton(androidx.databinding.ObservableBoolean AndroidConnectionViewModelObservableConnectionViewModelViewModelObservableShowContinueWorkoutButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and field id 105 sets 0x8. Bit 0x8 is only in the 0x1e mask, so a change
     * to field 105 sends the peripheral list again without reading the show flag again.
     */
    private boolean onChangeAndroidConnectionViewModelObservableConnectionViewModelViewModelObservable(tacx.android.ui.connection.AndroidConnectionViewModelObservable AndroidConnectionViewModelObservableConnectionViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSetupConnectionTitle = null;
        tacx.unified.training.ui.common.MenuActionItemViewModel viewModelContinueWorkoutButton = null;
        java.util.List viewModelViewModelObservablePeripheralList = null;
        androidx.databinding.ObservableBoolean viewModelViewModelObservableShowContinueWorkoutButton = null;
        boolean viewModelViewModelObservableShowContinueWorkoutButtonGet = false;
        tacx.android.ui.connection.AndroidConnectionViewModelObservable viewModelViewModelObservable = null;
        tacx.unified.training.ui.connection.ConnectionViewModelObservable viewModelViewModelObservable2 = null;
        int viewModelViewModelObservableShowContinueWorkoutButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContinueWorkoutButtonActionItemViewModelSubtitle = null;
        tacx.unified.training.ui.connection.ConnectionViewModel viewModel = mConnectionViewModel;
        tacx.unified.training.ui.common.ActionItemViewModel viewModelContinueWorkoutButtonActionItemViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The title, the continue button and its action item's subtitle are read only for a
            // new view model or a full invalidation. A null at any step leaves the text null.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setupConnectionTitle
                        viewModelSetupConnectionTitle = viewModel.getSetupConnectionTitle();
                        // read viewModel.continueWorkoutButton
                        viewModelContinueWorkoutButton = viewModel.getContinueWorkoutButton();
                    }


                    if (viewModelContinueWorkoutButton != null) {
                        // read viewModel.continueWorkoutButton.actionItemViewModel
                        viewModelContinueWorkoutButtonActionItemViewModel = viewModelContinueWorkoutButton.getActionItemViewModel();
                    }


                    if (viewModelContinueWorkoutButtonActionItemViewModel != null) {
                        // read viewModel.continueWorkoutButton.actionItemViewModel.subtitle
                        viewModelContinueWorkoutButtonActionItemViewModelSubtitle = viewModelContinueWorkoutButtonActionItemViewModel.getSubtitle();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable2 = viewModel.getViewModelObservable();
                }


                // The cast requires an AndroidConnectionViewModelObservable; any other
                // ConnectionViewModelObservable type throws ClassCastException here.
                if (viewModelViewModelObservable2 != null) {
                    // read androidConnectionViewModelObservable = viewModel.viewModelObservable
                    viewModelViewModelObservable = (tacx.android.ui.connection.AndroidConnectionViewModelObservable) viewModelViewModelObservable2;
                }

            // Slot 1 now follows the current observable; a null removes the listener from the
            // previous one.
            updateRegistration(1, viewModelViewModelObservable);


            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModelViewModelObservable != null) {
                        // read androidConnectionViewModelObservable.showContinueWorkoutButton()
                        viewModelViewModelObservableShowContinueWorkoutButton = viewModelViewModelObservable.showContinueWorkoutButton();
                    }
                // Registers slot 0 on the current flag object, so replacing the observable also
                // moves the listener to the new flag.
                updateRegistration(0, viewModelViewModelObservableShowContinueWorkoutButton);


                    // A missing observable or flag leaves the value false, and the row is then
                    // hidden with View.GONE.
                    if (viewModelViewModelObservableShowContinueWorkoutButton != null) {
                        // read androidConnectionViewModelObservable.showContinueWorkoutButton().get()
                        viewModelViewModelObservableShowContinueWorkoutButtonGet = viewModelViewModelObservableShowContinueWorkoutButton.get();
                    }
                if((dirtyFlags & 0x17L) != 0) {
                    if(viewModelViewModelObservableShowContinueWorkoutButtonGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidConnectionViewModelObservable.showContinueWorkoutButton().get() ? View.VISIBLE : View.GONE
                    viewModelViewModelObservableShowContinueWorkoutButtonViewVISIBLEViewGONE = ((viewModelViewModelObservableShowContinueWorkoutButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The peripheral list is read when the observable changed (0x2 or 0x8), the view model was
        // set, or on full invalidation. A show-flag change alone skips this read.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModelViewModelObservable != null) {
                    // read androidConnectionViewModelObservable.peripheralList
                    viewModelViewModelObservablePeripheralList = viewModelViewModelObservable.getPeripheralList();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list can be null when the read chain above hit a null; the adapter helper
            // receives it unchanged.
            tacx.android.ui.connection.ConnectionAdapter.setConnectionPeripheralList(this.connectionPeripheralList, viewModelViewModelObservablePeripheralList);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setText(viewModelSetupConnectionTitle);
            this.mboundView5.setText(viewModelContinueWorkoutButtonActionItemViewModelSubtitle);
        }
        // The Space, the FrameLayout and the continue text share one value, so the whole row
        // appears or disappears together. For example, a true flag gives View.VISIBLE for all
        // three, while false or a null flag gives View.GONE.
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView3.setVisibility(viewModelViewModelObservableShowContinueWorkoutButtonViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelViewModelObservableShowContinueWorkoutButtonViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelViewModelObservableShowContinueWorkoutButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation. It needs no rebinding, because
            // it reads the view model at click time.
            this.mboundView5.setOnClickListener(mCallback169);
        }
    }
    /**
     * Runs when the continue text is clicked; sourceId is always 1 from the single listener and is
     * not checked. It reads mConnectionViewModel at click time, so a view model set after the last
     * pass is still used. A null view model, button or action item makes the click do nothing;
     * otherwise onPressed is called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tacx.unified.training.ui.connection.ConnectionViewModel viewModel = mConnectionViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.continueWorkoutButton
        tacx.unified.training.ui.common.MenuActionItemViewModel viewModelContinueWorkoutButton = null;
        // viewModel.continueWorkoutButton != null
        boolean viewModelContinueWorkoutButtonJavaLangObjectNull = false;
        // viewModel.continueWorkoutButton.actionItemViewModel
        tacx.unified.training.ui.common.ActionItemViewModel viewModelContinueWorkoutButtonActionItemViewModel = null;
        // viewModel.continueWorkoutButton.actionItemViewModel != null
        boolean viewModelContinueWorkoutButtonActionItemViewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelContinueWorkoutButton = viewModel.getContinueWorkoutButton();

            viewModelContinueWorkoutButtonJavaLangObjectNull = (viewModelContinueWorkoutButton) != (null);
            if (viewModelContinueWorkoutButtonJavaLangObjectNull) {


                viewModelContinueWorkoutButtonActionItemViewModel = viewModelContinueWorkoutButton.getActionItemViewModel();

                viewModelContinueWorkoutButtonActionItemViewModelJavaLangObjectNull = (viewModelContinueWorkoutButtonActionItemViewModel) != (null);
                if (viewModelContinueWorkoutButtonActionItemViewModelJavaLangObjectNull) {


                    viewModelContinueWorkoutButtonActionItemViewModel.onPressed();
                }
            }
        }
    }
}
