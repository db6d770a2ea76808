/*
 * Binds one device row, a card with icons, texts and two RecyclerViews, to a
 * ConnectionPeripheralItemViewModel and the ConnectionItemInfoObservable it exposes. All pending
 * work is kept in mDirtyFlags: setViewModel, invalidateAll and the per-observable change handlers
 * each OR in a bit under the instance lock and ask for a rebind. The base ViewDataBinding then
 * runs executeBindings, which takes and clears the bits. It reads only the values whose bits are
 * set, moves its listeners onto the current observables, and pushes the values into the views. A
 * tap on the root card goes through mCallback3 to _internalCallbackOnClick, which calls
 * tapPeripheral on whatever view model is current at that moment.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing OnClickListener.Listener lets the shared click callback object call back into
 * _internalCallbackOnClick with the source id it was built with, here 1.
 */
public class ConnectionListDeviceBindingImpl extends ConnectionListDeviceBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up only by its id; every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Views keep their slot number from the bindings array; slot 3 is missing here because the
     * parent class holds it as deviceImage.
     */
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final tacx.android.view.ImageView mboundView11;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final tacx.android.view.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final tacx.android.view.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a 12-slot array, one slot per tagged view (0 to 11),
     * which the private constructor then unpacks by index.
     */
    public ConnectionListDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConnectionListDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the count of observable slots, matching the twelve ids 0 to 11
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (tacx.android.view.ImageView) bindings[3]
            );
        // Each tag is cleared once its view has been captured from the array, so it is not taken
        // for an unmapped binding tag later.
        this.deviceImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (tacx.android.view.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (tacx.android.view.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (tacx.android.view.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found from that view afterwards.
        setRootTag(root);
        // listeners
        mCallback3 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Runs after every field, including mCallback3, has been assigned, because the first bind
        // attaches that listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, and any
                // pending bits, with bit 13 alone. Every mask checked in executeBindings contains
                // 0x2000, so the next pass re-reads and rewrites everything, and it also attaches
                // the click listener.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the bits and resets the field
            // to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 130 is not a variable of this layout, so false is returned and nothing
        // is stored.
        boolean variableSet = true;
        // 130 is the binding id of the viewModel variable
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel ViewModel) {
        // Bit 12 (0x1000) is part of every 0x3xxx mask, so a new model makes the next pass re-read
        // all values and move every registration onto the new model's observables. Passing null
        // clears the views to their default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells callbacks registered on this binding that its viewModel property (id 130) changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot maps to dirty
        // bit 1 shifted left by that number. For example, a change on the connectionState field
        // registered in slot 6 sets 0x40, and only the 0x3040 blocks then run.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableWirelessID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableWarningIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableDeviceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableCapabilityIndicators((androidx.databinding.ObservableArrayList<tacx.unified.training.ui.connection.peripheral.CapabilityIndicator>) object, fieldId);
            case 5 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableButtons((androidx.databinding.ObservableArrayList<tacx.unified.ui.base.ButtonSpec>) object, fieldId);
            case 6 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableConnectionState((androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.ConnectionState>) object, fieldId);
            case 7 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableChevronVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableStatus((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 9 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableShowBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableSignalStrengthKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeConnectionItemInfoObservableViewModelViewModelObservableShowWarningIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots outside 0 to 11 are not registered by this class; false means no rebind is
        // requested.
        return false;
    }
    /**
     * Bit 0x1 makes the next pass re-read wirelessID and rewrite mboundView6's text.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableWirelessID(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableWirelessID, int fieldId) {
        // Field id 0 is the notice for a change to the whole observable. Any other id leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the icon source of mboundView8.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableWarningIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableWarningIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the text of mboundView4 from name.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableName(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the drawable shown in deviceImage.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableDeviceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelObservableDeviceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 hands the capability list again to CapabilityIndicatorsAdapter for mboundView7.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableCapabilityIndicators(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.connection.peripheral.CapabilityIndicator> ViewModelObservableCapabilityIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 hands the button list again to ActionButtonsAdapter for mboundView10.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableButtons(androidx.databinding.ObservableArrayList<tacx.unified.ui.base.ButtonSpec> ViewModelObservableButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 passes the new state to DeviceBindingAdapter.setConnectionState for mboundView1.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableConnectionState(androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.ConnectionState> ViewModelObservableConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes mboundView11's visibility.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableChevronVisible(androidx.databinding.ObservableBoolean ViewModelObservableChevronVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites mboundView9 through TextViewBindingAdapter.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableStatus(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> ViewModelObservableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes mboundView2's visibility.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableShowBackground(androidx.databinding.ObservableBoolean ViewModelObservableShowBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the icon source of mboundView5.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableSignalStrengthKey(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableSignalStrengthKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 recomputes mboundView8's visibility.
     */
    private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableShowWarningIcon(androidx.databinding.ObservableBoolean ViewModelObservableShowWarningIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every needed value into locals, then writes each view
     * only if its bit, or one of the model or invalidate bits, is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the model or its observable is null, the
        // values stay that way, so texts and images receive null and the visibility choices fall
        // to INVISIBLE or GONE.
        java.lang.String viewModelWirelessID = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableWirelessID = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelDeviceImage = null;
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<tacx.unified.training.ui.connection.peripheral.CapabilityIndicator> viewModelObservableCapabilityIndicators = null;
        androidx.databinding.ObservableArrayList<tacx.unified.ui.base.ButtonSpec> viewModelObservableButtons = null;
        java.lang.String viewModelChevronIconResId = null;
        java.lang.String viewModelObservableWarningIconString = null;
        tacx.unified.ui.peripherallist.ConnectionState viewModelObservableConnectionStateValue = null;
        java.lang.String viewModelObservableNameString = null;
        androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.ConnectionState> viewModelObservableConnectionState = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelObservableDeviceImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableWarningIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableName = null;
        androidx.databinding.ObservableBoolean viewModelObservableChevronVisible = null;
        boolean viewModelObservableChevronVisibleBoolean = false;
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver viewModelViewModelObservable = null;
        int viewModelSignalStrengthVisibilityVal = 0;
        boolean viewModelSignalStrengthVisible = false;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> viewModelObservableStatus = null;
        tacx.unified.training.util.SpannableString viewModelObservableStatusGet = null;
        androidx.databinding.ObservableBoolean viewModelObservableShowBackground = null;
        boolean viewModelObservableShowBackgroundBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableSignalStrengthKey = null;
        java.lang.String viewModelObservableSignalStrengthKeyString = null;
        androidx.databinding.ObservableBoolean viewModelObservableShowWarningIcon = null;
        boolean viewModelObservableShowWarningIconBoolean = false;
        tacx.android.ui.connection.ConnectionItemInfoObservable viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable = null;
        int viewModelObservableChevronVisibleVal2 = 0;
        int viewModelObservableShowBackgroundVal = 0;
        int viewModelObservableShowWarningIconVal3 = 0;

        // 0x3fff covers bits 0 to 13, all the bits that outside callers can set; bits 14 to 21 are
        // only added further down in this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Title, chevron icon and signal-strength visibility are plain getters with no
            // observable behind them. They are refreshed only when the model is replaced (0x1000)
            // or everything is invalidated (0x2000), not when an observable fires.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chevronIconResId
                        viewModelChevronIconResId = viewModel.getChevronIconResId();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.isSignalStrengthVisible()
                        viewModelSignalStrengthVisible = viewModel.isSignalStrengthVisible();
                    }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(viewModelSignalStrengthVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModelSignalStrengthVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelSignalStrengthVisibilityVal = viewModelSignalStrengthVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

                    // The info observable is fetched on every pass that gets this far, even when
                    // just one of its fields changed, because each block below reads from it.
                    if (viewModel != null) {
                        // read viewModel.getViewModelObservable()
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }
                    // A null result passes through the cast and leaves every observable below
                    // unread. A non-null object of any other type fails the cast with a
                    // ClassCastException.
                    viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable = (((tacx.android.ui.connection.ConnectionItemInfoObservable) (viewModelViewModelObservable)));
            // Runs when wirelessID fired (0x1) or when the model was replaced or everything
            // invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read (viewModel.getViewModelObservable() as ConnectionItemInfoObservable).wirelessID
                    viewModelObservableWirelessID = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getWirelessID();
                }
                // Moves slot 0's listener onto this field so its later changes reach onFieldChange
                // case 0; a null argument just drops the old listener.
                updateRegistration(0, viewModelObservableWirelessID);


                // A null field leaves the text null rather than failing.
                if (viewModelObservableWirelessID != null) {
                    // read (viewModel.getViewModelObservable() as ConnectionItemInfoObservable).wirelessID.get()
                    viewModelWirelessID = viewModelObservableWirelessID.get();
                }
            }
            // Same pattern as above for warningIcon on slot 1: register first, then read the
            // current value.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().warningIcon
                    viewModelObservableWarningIcon = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getWarningIcon();
                }
                updateRegistration(1, viewModelObservableWarningIcon);


                if (viewModelObservableWarningIcon != null) {
                    // read viewModel.getViewModelObservable().warningIcon.get()
                    viewModelObservableWarningIconString = viewModelObservableWarningIcon.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().name
                    viewModelObservableName = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getName();
                }
                updateRegistration(2, viewModelObservableName);


                if (viewModelObservableName != null) {
                    // read viewModel.getViewModelObservable().name.get()
                    viewModelObservableNameString = viewModelObservableName.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().deviceImage
                    viewModelObservableDeviceImage = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getDeviceImage();
                }
                updateRegistration(3, viewModelObservableDeviceImage);


                if (viewModelObservableDeviceImage != null) {
                    // read viewModel.getViewModelObservable().deviceImage.get()
                    viewModelDeviceImage = viewModelObservableDeviceImage.get();
                }
            }
            // The capability list is only registered, not copied; the adapter receives the list
            // object itself.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().capabilityIndicators
                    viewModelObservableCapabilityIndicators = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getCapabilityIndicators();
                }
                updateRegistration(4, viewModelObservableCapabilityIndicators);
            }
            // Buttons are also passed as the live list, registered on slot 5.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().buttons
                    viewModelObservableButtons = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getButtons();
                }
                updateRegistration(5, viewModelObservableButtons);
            }
            // Only the state value is kept for the write phase; a null field or a null value both
            // reach the adapter as null.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().connectionState
                    viewModelObservableConnectionState = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getConnectionState();
                }
                updateRegistration(6, viewModelObservableConnectionState);


                if (viewModelObservableConnectionState != null) {
                    // read viewModel.getViewModelObservable().connectionState.get()
                    viewModelObservableConnectionStateValue = viewModelObservableConnectionState.get();
                }
            }
            // A false or missing chevronVisible maps to GONE, which removes the chevron from
            // layout rather than just hiding it.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().chevronVisible
                    viewModelObservableChevronVisible = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getChevronVisible();
                }
                updateRegistration(7, viewModelObservableChevronVisible);


                if (viewModelObservableChevronVisible != null) {
                    // read viewModel.getViewModelObservable().chevronVisible.get()
                    viewModelObservableChevronVisibleBoolean = viewModelObservableChevronVisible.get();
                }
                // The bit set here, 0x8000 or 0x4000, only records which branch was taken, in the
                // local copy of the flags.
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelObservableChevronVisibleBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModelObservableChevronVisible.get() ? View.VISIBLE : View.GONE
                    viewModelObservableChevronVisibleVal2 = viewModelObservableChevronVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The status value is kept as a SpannableString and handed over as-is to the text
            // adapter in the write phase.
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().status
                    viewModelObservableStatus = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getStatus();
                }
                updateRegistration(8, viewModelObservableStatus);


                if (viewModelObservableStatus != null) {
                    // read viewModel.getViewModelObservable().status.get()
                    viewModelObservableStatusGet = viewModelObservableStatus.get();
                }
            }
            // showBackground false or missing gives GONE for mboundView2.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().showBackground
                    viewModelObservableShowBackground = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getShowBackground();
                }
                updateRegistration(9, viewModelObservableShowBackground);


                if (viewModelObservableShowBackground != null) {
                    // read viewModel.getViewModelObservable().showBackground.get()
                    viewModelObservableShowBackgroundBoolean = viewModelObservableShowBackground.get();
                }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelObservableShowBackgroundBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModelObservableShowBackground.get() ? View.VISIBLE : View.GONE
                    viewModelObservableShowBackgroundVal = viewModelObservableShowBackgroundBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The signal-strength key string read here becomes mboundView5's source in the write
            // phase.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().signalStrengthKey
                    viewModelObservableSignalStrengthKey = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getSignalStrengthKey();
                }
                updateRegistration(10, viewModelObservableSignalStrengthKey);


                if (viewModelObservableSignalStrengthKey != null) {
                    // read viewModel.getViewModelObservable().signalStrengthKey.get()
                    viewModelObservableSignalStrengthKeyString = viewModelObservableSignalStrengthKey.get();
                }
            }
            // showWarningIcon false or missing gives GONE for mboundView8.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable != null) {
                    // read viewModel.getViewModelObservable().showWarningIcon
                    viewModelObservableShowWarningIcon = viewModelViewModelObservable_cast_tacx_android_ui_connection_ConnectionItemInfoObservable.getShowWarningIcon();
                }
                updateRegistration(11, viewModelObservableShowWarningIcon);


                if (viewModelObservableShowWarningIcon != null) {
                    // read viewModel.getViewModelObservable().showWarningIcon.get()
                    viewModelObservableShowWarningIconBoolean = viewModelObservableShowWarningIcon.get();
                }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelObservableShowWarningIconBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModelObservableShowWarningIcon.get() ? View.VISIBLE : View.GONE
                    viewModelObservableShowWarningIconVal3 = viewModelObservableShowWarningIconBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {

            // deviceImage is the view held by the parent class, slot 3 of the bindings array.
            this.deviceImage.setSrc(viewModelDeviceImage);
        }
        // The listener is attached only on an invalidate pass. It need not be reattached when the
        // model changes, because the callback reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            if(getBuildSdkInt() >= 4) {
                // The title is not shown as text; it only becomes the card's content description.
                this.mboundView0.setContentDescription(viewModelTitle);
            }
            this.mboundView11.setSrc(viewModelChevronIconResId);
            // INVISIBLE keeps mboundView5's space in the layout, unlike the GONE used for the
            // other optional icons.
            this.mboundView5.setVisibility(viewModelSignalStrengthVisibilityVal);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // mboundView1 is driven only by connectionState, through a static adapter method that
            // receives the view and the value.
            tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter.setConnectionState(this.mboundView1, viewModelObservableConnectionStateValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            tacx.android.ui.connection.ActionButtonsAdapter.setIconIndicators(this.mboundView10, viewModelObservableButtons);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // mboundView11 gets its image in the 0x3000 block and its visibility here, each
            // applied only when its own source is dirty.
            this.mboundView11.setVisibility(viewModelObservableChevronVisibleVal2);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView2.setVisibility(viewModelObservableShowBackgroundVal);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView4.setText(viewModelObservableNameString);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // mboundView5 takes its source from the observable key and its visibility from the
            // model getter, in two independent blocks.
            this.mboundView5.setSrc(viewModelObservableSignalStrengthKeyString);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView6.setText(viewModelWirelessID);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // mboundView7 and mboundView10 are RecyclerViews; their contents come from the two
            // list adapters rather than direct setters.
            tacx.android.ui.connection.CapabilityIndicatorsAdapter.setIconIndicators(this.mboundView7, viewModelObservableCapabilityIndicators);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // mboundView8's icon and its visibility come from two separate observables,
            // warningIcon and showWarningIcon, each with its own bit.
            this.mboundView8.setSrc(viewModelObservableWarningIconString);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.mboundView8.setVisibility(viewModelObservableShowWarningIconVal3);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The status goes through TextViewBindingAdapter because its type is the project's
            // SpannableString rather than a plain String.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView9, viewModelObservableStatusGet);
        }
    }
    /**
     * sourceId is not checked, since 1 is the only callback id created. A null model at click time
     * means the tap is ignored; otherwise tapPeripheral is called on it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.tapPeripheral();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getViewModelObservable().wirelessID
        flag 1 (0x2L): viewModel.getViewModelObservable().warningIcon
        flag 2 (0x4L): viewModel.getViewModelObservable().name
        flag 3 (0x8L): viewModel.getViewModelObservable().deviceImage
        flag 4 (0x10L): viewModel.getViewModelObservable().capabilityIndicators
        flag 5 (0x20L): viewModel.getViewModelObservable().buttons
        flag 6 (0x40L): viewModel.getViewModelObservable().connectionState
        flag 7 (0x80L): viewModel.getViewModelObservable().chevronVisible
        flag 8 (0x100L): viewModel.getViewModelObservable().status
        flag 9 (0x200L): viewModel.getViewModelObservable().showBackground
        flag 10 (0x400L): viewModel.getViewModelObservable().signalStrengthKey
        flag 11 (0x800L): viewModel.getViewModelObservable().showWarningIcon
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.getViewModelObservable().chevronVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.getViewModelObservable().chevronVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.signalStrengthVisible ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.signalStrengthVisible ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): viewModel.getViewModelObservable().showWarningIcon.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.getViewModelObservable().showWarningIcon.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.getViewModelObservable().showBackground.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.getViewModelObservable().showBackground.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
