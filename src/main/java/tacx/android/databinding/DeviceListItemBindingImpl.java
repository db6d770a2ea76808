/*
 * Binds one device-list row to a DeviceItemObservable model, pushing its title, subtitle, serial,
 * current value, rssi level, connection state and icons into the row's views and turning a click
 * on the card into a selection toggle on the model's peripheral. Setting the model or any change
 * in one of its eleven observables sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables whose bits are
 * set, re-registers itself on them and writes only the affected views. All reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback listener interface so the one card click listener built in the
 * constructor routes back into _internalCallbackOnClick here.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are mapped
     * only by id; mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The single click listener for the card root; it is attached in executeBindings only when the
     * full-invalidation bit 0x1000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;

    // long dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated row and returns an array of 8 views, slots 0 to 7, which the
     * private constructor then casts and stores.
     */
    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register, matching localFieldId 0
        // to 10 in onFieldChange. Slots 6, 5, 3 and 7 of the view array become the superclass's
        // currentValue, peripheralIcon, peripheralSubtitle and rssiLevel views.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Each bound view's binding tag is cleared once it has been collected, and the root is
        // then tagged with this binding.
        this.currentValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.peripheralIcon.setTag(null);
        this.peripheralSubtitle.setTag(null);
        this.rssiLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the row is filled even if no model is ever set, using
        // null, false and 0 defaults.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x1000 alone. Every mask tested in executeBindings includes 0x1000,
     * so this one bit forces every observable to be re-read and every view to be rewritten. It is
     * also the only bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set. The field starts at -1, so this is true even
     * before invalidateAll, and it stays true until executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 86, the model, is accepted. Any other id returns false without changing
     * anything, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setModel((tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x800, which every model-driven mask includes, so all model views refresh on the
     * next pass. The new model's observables are not registered here; executeBindings registers
     * them as it reads each one.
     */
    @Override
    public void setModel(@Nullable tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. The slots map to
     * dirty bits as follows: 0 subTitleName 0x1, 1 demo 0x2, 2 unitType 0x4, 3 title 0x8, 4 rssi
     * 0x10, 5 virtualTrainer 0x20, 6 connectionType 0x40, 7 eventValue 0x80, 8 ant 0x100, 9 serial
     * 0x200 and 10 connectionState 0x400. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDemo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelUnitType((androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.PeripheralItemViewModel.UnitType>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelRssi((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelVirtualTrainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelConnectionType((androidx.databinding.ObservableField<tacx.unified.communication.peripherals.ConnectionType>) object, fieldId);
            case 7 :
                return onChangeModelEventValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelAnt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelSerial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelConnectionState((androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.ConnectionState>) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler below, only fieldId 0, the whole-value change that the androidx
     * Observable types report on set, marks the bit. Returning true tells the base class to
     * request a rebind, while any other fieldId is ignored.
     */
    private boolean onChangeModelSubTitleName(androidx.databinding.ObservableField<java.lang.String> ModelSubTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDemo(androidx.databinding.ObservableBoolean ModelDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUnitType(androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.PeripheralItemViewModel.UnitType> ModelUnitType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRssi(androidx.databinding.ObservableInt ModelRssi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the combined demo-or-virtual-trainer visibility; it is not tested on its
     * own anywhere.
     */
    private boolean onChangeModelVirtualTrainer(androidx.databinding.ObservableBoolean ModelVirtualTrainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConnectionType(androidx.databinding.ObservableField<tacx.unified.communication.peripherals.ConnectionType> ModelConnectionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEventValue(androidx.databinding.ObservableField<java.lang.String> ModelEventValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the combined demo-or-ant visibility of rssiLevel.
     */
    private boolean onChangeModelAnt(androidx.databinding.ObservableBoolean ModelAnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSerial(androidx.databinding.ObservableField<java.lang.String> ModelSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConnectionState(androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.ConnectionState> ModelConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any work starts. A change that
        // arrives mid-pass sets a fresh bit and triggers another pass instead of being wiped at
        // the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or one of its observables is
        // null. For example, a null title gives null text and content description, and a null rssi
        // gives level 0.
        java.lang.String modelSubTitleNameGet = null;
        boolean modelDemoGet = false;
        androidx.databinding.ObservableBoolean modelDemo = null;
        androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.PeripheralItemViewModel.UnitType> modelUnitType = null;
        tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable model1 = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelSubTitleName = null;
        java.lang.String modelTitleGet = null;
        boolean modelVirtualTrainerGet = false;
        tacx.unified.ui.peripherallist.PeripheralItemViewModel.UnitType modelUnitTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableInt modelRssi = null;
        androidx.databinding.ObservableBoolean modelVirtualTrainer = null;
        androidx.databinding.ObservableField<tacx.unified.communication.peripherals.ConnectionType> modelConnectionType = null;
        androidx.databinding.ObservableField<java.lang.String> modelEventValue = null;
        androidx.databinding.ObservableBoolean modelAnt = null;
        java.lang.String modelSerialGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSerial = null;
        androidx.databinding.ObservableField<tacx.unified.ui.peripherallist.ConnectionState> modelConnectionState = null;
        int modelRssiGet = 0;
        tacx.unified.communication.peripherals.ConnectionType modelConnectionTypeGet = null;
        java.lang.String modelEventValueGet = null;
        tacx.unified.ui.peripherallist.ConnectionState modelConnectionStateGet = null;
        boolean modelAntGet = false;
        boolean modelDemoOrVirtualTrainer = false;
        boolean modelDemoOrAnt = false;
        int modelDemoOrVirtualTrainerVisibility = 0;
        int modelDemoOrAntVisibility = 0;

        // 0x1fff covers bits 0x1 through 0x1000, so the whole read phase is skipped when only a
        // local bit could be set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read block runs if its own bit, the model bit 0x800 or the full bit 0x1000 is
            // set; here that is 0x1 + 0x800 + 0x1000 = 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (model1 != null) {
                        // read Model.SubTitleName
                        modelSubTitleName = model1.getSubTitleName();
                    }
                    // Registering slot 0 with whatever was read, null included, replaces any
                    // earlier registration, so a replaced model's subtitle stops reaching
                    // onFieldChange.
                    updateRegistration(0, modelSubTitleName);


                    if (modelSubTitleName != null) {
                        // read Model.SubTitleName.get()
                        modelSubTitleNameGet = modelSubTitleName.get();
                    }
            }
            // Demo is read for its own change and also when virtualTrainer, connectionType or ant
            // changes (0x1962), because every value derived from those also needs demo.
            if ((dirtyFlags & 0x1962L) != 0) {

                    if (model1 != null) {
                        // read Model.demo
                        modelDemo = model1.isDemo();
                    }
                    updateRegistration(1, modelDemo);


                    if (modelDemo != null) {
                        // read Model.demo.get()
                        modelDemoGet = modelDemo.get();
                    }
                // Only a false demo sets 0x8000, which is the one case in which virtualTrainer is
                // read below. When demo is true the combined result is true anyway.
                if((dirtyFlags & 0x1822L) != 0) {
                    if(modelDemoGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Likewise, 0x80000 marks a false demo and gates the read of ant.
                if((dirtyFlags & 0x1902L) != 0) {
                    if(modelDemoGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (model1 != null) {
                        // read Model.unitType
                        modelUnitType = model1.getUnitType();
                    }
                    updateRegistration(2, modelUnitType);


                    if (modelUnitType != null) {
                        // read Model.unitType.get()
                        modelUnitTypeGet = modelUnitType.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (model1 != null) {
                        // read Model.title
                        modelTitle = model1.getTitle();
                    }
                    updateRegistration(3, modelTitle);


                    if (modelTitle != null) {
                        // read Model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (model1 != null) {
                        // read Model.rssi
                        modelRssi = model1.getRssi();
                    }
                    updateRegistration(4, modelRssi);


                    if (modelRssi != null) {
                        // read Model.rssi.get()
                        modelRssiGet = modelRssi.get();
                    }
            }
            // Demo was also read for this mask, because the icon adapter takes both the connection
            // type and the demo flag.
            if ((dirtyFlags & 0x1842L) != 0) {

                    if (model1 != null) {
                        // read Model.connectionType
                        modelConnectionType = model1.getConnectionType();
                    }
                    updateRegistration(6, modelConnectionType);


                    if (modelConnectionType != null) {
                        // read Model.connectionType.get()
                        modelConnectionTypeGet = modelConnectionType.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (model1 != null) {
                        // read Model.eventValue
                        modelEventValue = model1.getEventValue();
                    }
                    updateRegistration(7, modelEventValue);


                    if (modelEventValue != null) {
                        // read Model.eventValue.get()
                        modelEventValueGet = modelEventValue.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (model1 != null) {
                        // read Model.serial
                        modelSerial = model1.getSerial();
                    }
                    updateRegistration(9, modelSerial);


                    if (modelSerial != null) {
                        // read Model.serial.get()
                        modelSerialGet = modelSerial.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (model1 != null) {
                        // read Model.connectionState
                        modelConnectionState = model1.getConnectionState();
                    }
                    updateRegistration(10, modelConnectionState);


                    if (modelConnectionState != null) {
                        // read Model.connectionState.get()
                        modelConnectionStateGet = modelConnectionState.get();
                    }
            }
        }
        // This runs only when demo is false. With demo true, virtualTrainer stays unread and
        // modelVirtualTrainerGet stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (model1 != null) {
                    // read Model.virtualTrainer
                    modelVirtualTrainer = model1.isVirtualTrainer();
                }
                updateRegistration(5, modelVirtualTrainer);


                if (modelVirtualTrainer != null) {
                    // read Model.virtualTrainer.get()
                    modelVirtualTrainerGet = modelVirtualTrainer.get();
                }
        }
        // Runs only when demo is false, by the same rule used for virtualTrainer.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (model1 != null) {
                    // read Model.ant
                    modelAnt = model1.isAnt();
                }
                updateRegistration(8, modelAnt);


                if (modelAnt != null) {
                    // read Model.ant.get()
                    modelAntGet = modelAnt.get();
                }
        }

        // Example: demo false and virtualTrainer true give true, so currentValue and
        // peripheralIcon become GONE. Demo false and virtualTrainer false give VISIBLE. Demo true
        // gives GONE without virtualTrainer being read.
        if ((dirtyFlags & 0x1822L) != 0) {

                // read Model.demo.get() ? true : Model.virtualTrainer.get()
                modelDemoOrVirtualTrainer = (modelDemoGet) ? (true) : (modelVirtualTrainerGet);
            if((dirtyFlags & 0x1822L) != 0) {
                if(modelDemoOrVirtualTrainer) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // hidden in demo mode or for a virtual trainer
                modelDemoOrVirtualTrainerVisibility = (modelDemoOrVirtualTrainer) ? (View.GONE) : (View.VISIBLE);
        }
        // Example: demo false and ant true give true, which hides rssiLevel. Demo true hides it
        // without ant being read.
        if ((dirtyFlags & 0x1902L) != 0) {

                // read Model.demo.get() ? true : Model.ant.get()
                modelDemoOrAnt = (modelDemoGet) ? (true) : (modelAntGet);
            if((dirtyFlags & 0x1902L) != 0) {
                if(modelDemoOrAnt) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // hidden in demo mode or for an ANT device
                modelDemoOrAntVisibility = (modelDemoOrAnt) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentValue, modelEventValueGet);
        }
        if ((dirtyFlags & 0x1822L) != 0) {

            this.currentValue.setVisibility(modelDemoOrVirtualTrainerVisibility);
            this.peripheralIcon.setVisibility(modelDemoOrVirtualTrainerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Content description is set only when the SDK level check passes, while the title
            // text below is always set.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelTitleGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitleGet);
        }
        // Tests only the full bit, so the listener is attached by invalidateAll and not on later
        // model or field changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback146);
        }
        // Both adapters write to the same ImageView. When both masks hit in one pass, the
        // connection-state call runs first and the connection-type call runs after it.
        if ((dirtyFlags & 0x1c00L) != 0) {

            tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter.setConnectionState(this.mboundView1, modelConnectionStateGet);
        }
        if ((dirtyFlags & 0x1842L) != 0) {

            tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter.setConnectionTypeIcon(this.mboundView1, modelConnectionTypeGet, modelDemoGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSerialGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter.setUnitTypeIcon(this.peripheralIcon, modelUnitTypeGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peripheralSubtitle, modelSubTitleNameGet);
        }
        if ((dirtyFlags & 0x1902L) != 0) {

            this.rssiLevel.setVisibility(modelDemoOrAntVisibility);
        }
        // The raw rssi integer is set as the image drawable's level, so how it appears depends on
        // the level ranges of the drawable.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.rssiLevel.setImageLevel(modelRssiGet);
        }
    }
    /**
     * sourceId is not checked, since mCallback146 with id 1 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        tacx.android.ui.connectionwizard.devicelist.DeviceItemObservable model = mModel;
        // Model.peripheral != null
        boolean modelPeripheralJavaLangObjectNull = false;
        // Model.peripheral
        tacx.unified.ui.peripherallist.PeripheralItemViewModel modelPeripheral = null;



        // mModel is read once into a local, so a setModel on another thread cannot swap it between
        // the null check and the call. A null model or a null peripheral makes the click do
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            modelPeripheral = model.getPeripheral();

            modelPeripheralJavaLangObjectNull = (modelPeripheral) != (null);
            if (modelPeripheralJavaLangObjectNull) {
                // Model.peripheral.toggleSelection()
                modelPeripheral.toggleSelection();
            }
        }
    }
}
