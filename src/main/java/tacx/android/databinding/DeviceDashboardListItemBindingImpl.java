/*
 * Keeps a dashboard device card in step with a DeviceItemObservable: the title, the connection
 * state and type icon, the signal level, and whether the signal icon is shown. A tap on one image
 * is sent to the PeripheralItemViewModel's disconnect. Each of the observable's six fields is
 * subscribed in a numbered slot. A change reaches onFieldChange, which sets that slot's dirty bit
 * so a rebind follows. executeBindings takes and clears the mask under the lock, then re-reads,
 * re-subscribes and re-applies only the fields whose own bit, the whole-object bit or the
 * full-rebind bit is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter;
import tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.ui.peripherallist.ConnectionState;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class DeviceDashboardListItemBindingImpl extends DeviceDashboardListItemBinding implements
        OnClickListener.Listener {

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
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback115;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Finds the 5 tagged views of the layout; index 3 becomes the inherited rssiLevel field and
     * the rest are kept privately.
     */
    public DeviceDashboardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceDashboardListItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reserves 6 observable slots, numbered 0 to 5 in both updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // rssiLevel gets its tag cleared like the private views because it came from the same
        // lookup array.
        this.rssiLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every mask tested in executeBindings, so a full pass re-reads
            // and re-subscribes all six fields and attaches the click listener. It also replaces
            // the all-ones starting value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 41 and 42 select the observable and view model setters; an unknown id stores nothing
        // and returns false.
        if (41 == variableId) {
            setDashboardDeviceItemObservable((DeviceItemObservable) variable);
        } else if (42 == variableId) {
            setDashboardDeviceItemViewModel((PeripheralItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashboardDeviceItemObservable(
            @Nullable DeviceItemObservable DashboardDeviceItemObservable) {
        this.mDashboardDeviceItemObservable = DashboardDeviceItemObservable;
        synchronized (this) {
            // Bit 0x40 is in every field mask, so handing in a new observable object re-reads and
            // re-subscribes all six of its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setDashboardDeviceItemViewModel(
            @Nullable PeripheralItemViewModel DashboardDeviceItemViewModel) {
        this.mDashboardDeviceItemViewModel = DashboardDeviceItemViewModel;
        synchronized (this) {
            // Bit 0x80 appears in no mask of executeBindings, so a new view model updates no view;
            // the click callback picks it up at tap time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration. Slot n sets bit 1 shifted left by
        // n, so rssi in slot 5 sets 0x20, and the handler returns true to report the change as
        // handled.
        switch (localFieldId) {
            case 0:
                return onChangeDashboardDeviceItemObservableConnectionType(
                        (ObservableField<ConnectionType>) object, fieldId);
            case 1:
                return onChangeDashboardDeviceItemObservableDemo((ObservableBoolean) object,
                        fieldId);
            case 2:
                return onChangeDashboardDeviceItemObservableAnt((ObservableBoolean) object,
                        fieldId);
            case 3:
                return onChangeDashboardDeviceItemObservableConnectionState(
                        (ObservableField<ConnectionState>) object, fieldId);
            case 4:
                return onChangeDashboardDeviceItemObservableTitle(
                        (ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDashboardDeviceItemObservableRssi((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDashboardDeviceItemObservableConnectionType(
            ObservableField<ConnectionType> DashboardDeviceItemObservableConnectionType, int fieldId) {
        // Field id 0 is the whole-value change notice that these single-value observables send;
        // any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardDeviceItemObservableDemo(
            ObservableBoolean DashboardDeviceItemObservableDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardDeviceItemObservableAnt(
            ObservableBoolean DashboardDeviceItemObservableAnt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardDeviceItemObservableConnectionState(
            ObservableField<ConnectionState> DashboardDeviceItemObservableConnectionState,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardDeviceItemObservableTitle(
            ObservableField<String> DashboardDeviceItemObservableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDashboardDeviceItemObservableRssi(
            ObservableInt DashboardDeviceItemObservableRssi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits from a notification that arrives mid-pass
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> dashboardDeviceItemObservableTitle = null;
        DeviceItemObservable dashboardDeviceItemObservable = mDashboardDeviceItemObservable;
        // These starting values are what the views receive when the observable or one of its
        // fields is null: null title and states, rssi 0, demo and ant false, and so a visible
        // signal icon.
        int viewVISIBLEViewGONE = 0;
        ObservableField<ConnectionType> dashboardDeviceItemObservableConnectionType = null;
        String dashboardDeviceItemObservableTitleGet = null;
        boolean dashboardDeviceItemObservableAnt = false;
        ConnectionType dashboardDeviceItemObservableConnectionTypeGet = null;
        PeripheralItemViewModel dashboardDeviceItemViewModel = mDashboardDeviceItemViewModel;
        ObservableInt dashboardDeviceItemObservableRssi = null;
        ObservableBoolean dashboardDeviceItemObservableAnt3 = null;
        int dashboardDeviceItemObservableRssiGet = 0;
        ObservableBoolean dashboardDeviceItemObservableDemo = null;
        ObservableField<ConnectionState> dashboardDeviceItemObservableConnectionState = null;
        ConnectionState dashboardDeviceItemObservableConnectionStateGet = null;
        boolean dashboardDeviceItemObservableDemoJavaLangBooleanTrue = false;
        boolean dashboardDeviceItemObservableDemoDashboardDeviceItemObservableAnt = false;


        // 0x17f is every bit except the view model's 0x80. For example, a change to rssi alone
        // gives 0x20: it passes here and then only the 0x160 test below, so only the signal image
        // level is updated.
        if ((dirtyFlags & 0x17fL) != 0) {


            // The connection type is also re-read when demo changes, because 0x2 is in 0x143 and
            // the type icon depends on the demo flag too.
            if ((dirtyFlags & 0x143L) != 0) {

                if (dashboardDeviceItemObservable != null) {
                    // read dashboardDeviceItemObservable.connectionType
                    dashboardDeviceItemObservableConnectionType = dashboardDeviceItemObservable.getConnectionType();
                }
                // Moves slot 0's subscription to the current field object, or drops it when that
                // is null, so changes to a replaced field object are no longer delivered.
                updateRegistration(0, dashboardDeviceItemObservableConnectionType);


                if (dashboardDeviceItemObservableConnectionType != null) {
                    // read dashboardDeviceItemObservable.connectionType.get()
                    dashboardDeviceItemObservableConnectionTypeGet = dashboardDeviceItemObservableConnectionType.get();
                }
            }
            // Demo is also re-read when ant (0x4) or connection type (0x1) changes, since both the
            // type icon and the visibility test need its current value.
            if ((dirtyFlags & 0x147L) != 0) {

                if (dashboardDeviceItemObservable != null) {
                    // read dashboardDeviceItemObservable.demo
                    dashboardDeviceItemObservableDemo = dashboardDeviceItemObservable.isDemo();
                }
                updateRegistration(1, dashboardDeviceItemObservableDemo);


                if (dashboardDeviceItemObservableDemo != null) {
                    // read dashboardDeviceItemObservable.demo.get()
                    dashboardDeviceItemObservableDemoJavaLangBooleanTrue = dashboardDeviceItemObservableDemo.get();
                }


                // The extra bits 0x800 (demo false) and 0x1000 (demo true) exist only in the local
                // copy and decide whether ant is read below; they never reach mDirtyFlags.
                if ((dirtyFlags & 0x146L) != 0) {
                    if (dashboardDeviceItemObservableDemoJavaLangBooleanTrue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x148 covers a connection state change, a replaced observable, or a full rebind.
            if ((dirtyFlags & 0x148L) != 0) {

                if (dashboardDeviceItemObservable != null) {
                    // read dashboardDeviceItemObservable.connectionState
                    dashboardDeviceItemObservableConnectionState = dashboardDeviceItemObservable.getConnectionState();
                }
                updateRegistration(3, dashboardDeviceItemObservableConnectionState);


                if (dashboardDeviceItemObservableConnectionState != null) {
                    // read dashboardDeviceItemObservable.connectionState.get()
                    dashboardDeviceItemObservableConnectionStateGet = dashboardDeviceItemObservableConnectionState.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                if (dashboardDeviceItemObservable != null) {
                    // read dashboardDeviceItemObservable.title
                    dashboardDeviceItemObservableTitle = dashboardDeviceItemObservable.getTitle();
                }
                updateRegistration(4, dashboardDeviceItemObservableTitle);


                if (dashboardDeviceItemObservableTitle != null) {
                    // read dashboardDeviceItemObservable.title.get()
                    dashboardDeviceItemObservableTitleGet = dashboardDeviceItemObservableTitle.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                if (dashboardDeviceItemObservable != null) {
                    // read dashboardDeviceItemObservable.rssi
                    dashboardDeviceItemObservableRssi = dashboardDeviceItemObservable.getRssi();
                }
                // Slot 5, so later rssi changes arrive in onFieldChange as bit 0x20.
                updateRegistration(5, dashboardDeviceItemObservableRssi);


                if (dashboardDeviceItemObservableRssi != null) {
                    // read dashboardDeviceItemObservable.rssi.get()
                    dashboardDeviceItemObservableRssiGet = dashboardDeviceItemObservableRssi.get();
                }
            }
        }
        // the ant flag is only read while the demo flag is false
        if ((dirtyFlags & 0x800L) != 0) {

            if (dashboardDeviceItemObservable != null) {
                // read dashboardDeviceItemObservable.ant
                dashboardDeviceItemObservableAnt3 = dashboardDeviceItemObservable.isAnt();
            }
            // Slot 2 is only re-subscribed on passes that found demo false.
            updateRegistration(2, dashboardDeviceItemObservableAnt3);


            if (dashboardDeviceItemObservableAnt3 != null) {
                // read dashboardDeviceItemObservable.ant.get()
                dashboardDeviceItemObservableAnt = dashboardDeviceItemObservableAnt3.get();
            }
        }

        // Worked cases: demo false and ant true gives true, so the signal icon is GONE; both false
        // gives VISIBLE; demo true gives GONE without ant being read.
        if ((dirtyFlags & 0x146L) != 0) {

            // read dashboardDeviceItemObservable.demo.get() || dashboardDeviceItemObservable.ant.get()
            dashboardDeviceItemObservableDemoDashboardDeviceItemObservableAnt = dashboardDeviceItemObservableDemoJavaLangBooleanTrue || dashboardDeviceItemObservableAnt;
            if ((dirtyFlags & 0x146L) != 0) {
                if (dashboardDeviceItemObservableDemoDashboardDeviceItemObservableAnt) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read (demo || ant) ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = (dashboardDeviceItemObservableDemoDashboardDeviceItemObservableAnt) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Both adapter calls target the same image, mboundView1: first the connection state,
            // then the type icon together with the demo flag.
            DeviceBindingAdapter.setConnectionState(this.mboundView1, dashboardDeviceItemObservableConnectionStateGet);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            DeviceBindingAdapter.setConnectionTypeIcon(this.mboundView1, dashboardDeviceItemObservableConnectionTypeGet, dashboardDeviceItemObservableDemoJavaLangBooleanTrue);
        }
        // Only a full rebind attaches the listener; because the callback reads the view model at
        // tap time, it never needs re-attaching.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView4.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            this.rssiLevel.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The card root's content description is set only when the SDK level check passes,
            // while the text view gets the title either way.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(dashboardDeviceItemObservableTitleGet);
            }
            TextViewBindingAdapter.setText(this.mboundView2, dashboardDeviceItemObservableTitleGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The raw rssi value is used as the drawable level, so the image's drawable decides
            // how that level looks.
            this.rssiLevel.setImageLevel(dashboardDeviceItemObservableRssiGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // dashboardDeviceItemViewModel
        PeripheralItemViewModel dashboardDeviceItemViewModel = mDashboardDeviceItemViewModel;
        // dashboardDeviceItemViewModel != null
        boolean dashboardDeviceItemViewModelJavaLangObjectNull = false;


        // A tap while no view model is set is ignored.
        dashboardDeviceItemViewModelJavaLangObjectNull = (dashboardDeviceItemViewModel) != (null);
        if (dashboardDeviceItemViewModelJavaLangObjectNull) {


            dashboardDeviceItemViewModel.disconnect();
        }
    }
}
