/*
 * Connects a ConnectionPermissionViewModel to the permission screen's views. It pushes the model's
 * texts and three ObservableBoolean flags into view texts and visibilities, and sends five button
 * clicks back to model actions. Each change ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind: a new model, a flipped flag or a full invalidation. executeBindings later
 * takes and clears those bits and updates only the views whose mask they hit. updateRegistration
 * puts the three observables in local slots 0–2, and onFieldChange maps each slot's notification
 * back to its dirty bit.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so each of the five OnClickListener fields forwards to
 * _internalCallbackOnClick with its own source id.
 */
public class ConnectionPermissionActivityBindingLandImpl extends ConnectionPermissionActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id are stored at slots 13–19 of the bindings array; slots 0–12 are
        // filled from the tagged views of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.connection_toolbar, 13);
        sViewsWithIds.put(tacx.android.R.id.bluetooth_logo, 14);
        sViewsWithIds.put(tacx.android.R.id.bluetooth_text_block, 15);
        sViewsWithIds.put(tacx.android.R.id.permission_text_block, 16);
        sViewsWithIds.put(tacx.android.R.id.bluetooth_button_block, 17);
        sViewsWithIds.put(tacx.android.R.id.permission_button_block, 18);
        sViewsWithIds.put(tacx.android.R.id.guideline, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Sizes the bindings array at 20, one slot for each mapped view (indices 0–19), then hands it
     * to the private constructor.
     */
    public ConnectionPermissionActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConnectionPermissionActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots: permissionNeeded (0), blueToothEnable (1)
        // and locationNeeded (2), as used by updateRegistration and onFieldChange. Each cast takes
        // a view from its fixed slot in the bindings array.
        super(bindingComponent, root, 3
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the bound views now that each one is held in a field.
        this.bluetoothGroup.setTag(null);
        this.bluetoothHeader.setTag(null);
        this.enableBluetooth.setTag(null);
        this.locationButton.setTag(null);
        this.locationPermissionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.permissionGroup.setTag(null);
        this.skip.setTag(null);
        this.strt.setTag(null);
        this.textView6.setTag(null);
        this.textViewPermissionExplanation.setTag(null);
        this.textViewPermissionTitle.setTag(null);
        // Attaches this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback116 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback120 = new tacx.android.generated.callback.OnClickListener(this, 5);
        mCallback117 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback118 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback119 = new tacx.android.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first pass sets texts, visibilities and listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing it in. Every mask tested in executeBindings
     * includes 0x10, so this one bit refreshes every view and reattaches the listeners. The other
     * bits mean: 0x1 permissionNeeded flipped, 0x2 blueToothEnable flipped, 0x4 locationNeeded
     * flipped, 0x8 a new view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. mDirtyFlags starts at -1, so work is pending from
     * construction until the first executeBindings.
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
     * Any id other than the view-model one returns false, telling the caller the value was not
     * applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (130 == variableId) {
            setViewModel((tacx.android.ui.connection.permission.ConnectionPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which lies inside every text and visibility mask, so all texts are reloaded and
     * all three observables are re-registered against the new model. Null is accepted: texts
     * become null, both buttons and permissionGroup become GONE, bluetoothGroup becomes VISIBLE,
     * and the observables are unregistered.
     */
    @Override
    public void setViewModel(@Nullable tacx.android.ui.connection.permission.ConnectionPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Receives notifications from the observables registered under local ids 0, 1 and 2; any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionNeeded((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeViewModelBlueToothEnable((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeViewModelLocationNeeded((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableBoolean sends when its value changes. Only in that case is
     * 0x1 set and true returned, which dirties the binding; other field ids leave the flags
     * unchanged.
     */
    private boolean onChangeViewModelPermissionNeeded(androidx.databinding.ObservableBoolean ViewModelPermissionNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking 0x2 for blueToothEnable.
     */
    private boolean onChangeViewModelBlueToothEnable(androidx.databinding.ObservableBoolean ViewModelBlueToothEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking 0x4 for locationNeeded.
     */
    private boolean onChangeViewModelLocationNeeded(androidx.databinding.ObservableBoolean ViewModelLocationNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass. Bits above 0x10 are added only to the
     * local copy. They record which way a flag went, so later steps read only the observables that
     * the result depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnableBluetoothText = null;
        androidx.databinding.ObservableBoolean viewModelPermissionNeeded = null;
        int viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeededViewVISIBLEViewGONE = 0;
        boolean viewModelPermissionNeeded1 = false;
        java.lang.String viewModelEnableLocationService = null;
        androidx.databinding.ObservableBoolean viewModelLocationNeeded = null;
        boolean viewModelBlueToothEnable = false;
        int viewModelBlueToothEnableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelProvideLocationPermission = null;
        java.lang.String viewModelEnableBluetoothDescription = null;
        tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
        boolean viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeeded1 = false;
        boolean viewModelPermissionNeededBooleanTrueViewModelLocationNeeded1 = false;
        int viewModelLocationNeeded0Int8 = 0;
        java.lang.String viewModelSkipAction = null;
        java.lang.String viewModelProvideLocationPermissionDesc = null;
        androidx.databinding.ObservableBoolean viewModelBlueToothEnable1 = null;
        java.lang.String viewModelPermissionNeededTitle = null;
        boolean viewModelLocationNeeded1 = false;
        int viewModelPermissionNeeded0Int8 = 0;

        // 0x1f covers all five real dirty bits. Values are computed first, and views are touched
        // only after.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when permissionNeeded flipped (0x1), the model changed (0x8) or on full refresh
            // (0x10). Its result 0 or 8 is View.VISIBLE or View.GONE for locationPermissionButton.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModel.permissionNeeded
                    viewModelPermissionNeeded = viewModel != null ? viewModel.isPermissionNeeded() : null;
                    // Moves the slot-0 listener onto this observable, or drops it when the model
                    // or the observable is null, so later flips reach onFieldChange.
                    updateRegistration(0, viewModelPermissionNeeded);


                    if (viewModelPermissionNeeded != null) {
                        // read ViewModel.permissionNeeded.get()
                        viewModelPermissionNeeded1 = viewModelPermissionNeeded.get();
                    }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelPermissionNeeded1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPermissionNeeded1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.permissionNeeded ? 0 : 8
                    viewModelPermissionNeeded0Int8 = ((viewModelPermissionNeeded1) ? (0) : (8));
            }

            // Texts depend only on the model reference, so they reload on a new model or a full
            // refresh and never on a flag flip. With a null model they all stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.enableBluetoothText
                    viewModelEnableBluetoothText = viewModel.getEnableBluetoothText();
                    // read ViewModel.enableLocationService
                    viewModelEnableLocationService = viewModel.getEnableLocationService();
                    // read ViewModel.provideLocationPermission
                    viewModelProvideLocationPermission = viewModel.getProvideLocationPermission();
                    // read ViewModel.enableBluetoothDescription
                    viewModelEnableBluetoothDescription = viewModel.getEnableBluetoothDescription();
                    // read ViewModel.skipAction
                    viewModelSkipAction = viewModel.getSkipAction();
                    // read ViewModel.provideLocationPermissionDesc
                    viewModelProvideLocationPermissionDesc = viewModel.getProvideLocationPermissionDesc();
                    // read ViewModel.permissionNeededTitle
                    viewModelPermissionNeededTitle = viewModel.getPermissionNeededTitle();
                }
            }

                // blueToothEnable is read whenever any bit is dirty, because both bluetoothGroup
                // and permissionGroup depend on it.
                if (viewModel != null) {
                    // read ViewModel.blueToothEnable
                    viewModelBlueToothEnable1 = viewModel.isBlueToothEnable();
                }
                updateRegistration(1, viewModelBlueToothEnable1);


                if (viewModelBlueToothEnable1 != null) {
                    // read ViewModel.blueToothEnable.get()
                    viewModelBlueToothEnable = viewModelBlueToothEnable1.get();
                }
                // 0x4000 records that Bluetooth is on; only then do the other two flags matter for
                // permissionGroup.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(viewModelBlueToothEnable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelBlueToothEnable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: blueToothEnable true gives View.GONE, which hides bluetoothGroup;
                // false, or a null observable, gives View.VISIBLE.
                if((dirtyFlags & 0x1aL) != 0) {
                    // read ViewModel.blueToothEnable ? View.GONE : View.VISIBLE
                    viewModelBlueToothEnableViewGONEViewVISIBLE = ((viewModelBlueToothEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Mask 0x1c is locationNeeded flipped, a new model or a full refresh. When it
                // misses, locationNeeded may still be read below if the combined condition needs
                // it.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.locationNeeded
                        viewModelLocationNeeded = viewModel.isLocationNeeded();
                    }
                    updateRegistration(2, viewModelLocationNeeded);


                    if (viewModelLocationNeeded != null) {
                        // read ViewModel.locationNeeded.get()
                        viewModelLocationNeeded1 = viewModelLocationNeeded.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLocationNeeded1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read ViewModel.locationNeeded ? 0 : 8
                        viewModelLocationNeeded0Int8 = ((viewModelLocationNeeded1) ? (0) : (8));
                }
        }

        // With Bluetooth on, permissionNeeded is read again even if its own mask missed. Example:
        // only blueToothEnable flipped (dirty 0x2), so the 0x19 block was skipped and
        // permissionNeeded1 is still false; reading it here keeps the group condition correct.
        if((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.permissionNeeded
                    viewModelPermissionNeeded = viewModel.isPermissionNeeded();
                }
                updateRegistration(0, viewModelPermissionNeeded);


                if (viewModelPermissionNeeded != null) {
                    // read ViewModel.permissionNeeded.get()
                    viewModelPermissionNeeded1 = viewModelPermissionNeeded.get();
                }
            // 0x20 records that permissionNeeded is false, the only case where locationNeeded
            // decides the result.
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelPermissionNeeded1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPermissionNeeded1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reads locationNeeded only when permissionNeeded was false, as in a short-circuit OR.
        // This also keeps slot 2 registered when the 0x1c block did not run.
        if((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.locationNeeded
                    viewModelLocationNeeded = viewModel.isLocationNeeded();
                }
                updateRegistration(2, viewModelLocationNeeded);


                if (viewModelLocationNeeded != null) {
                    // read ViewModel.locationNeeded.get()
                    viewModelLocationNeeded1 = viewModelLocationNeeded.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLocationNeeded1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Evaluated only with Bluetooth on; otherwise the value stays false.
        if((dirtyFlags & 0x4000L) != 0) {
                // read ViewModel.permissionNeeded ? true : ViewModel.locationNeeded
                viewModelPermissionNeededBooleanTrueViewModelLocationNeeded1 = ((viewModelPermissionNeeded1) ? (true) : (viewModelLocationNeeded1));
        }
        // Worked case: Bluetooth on, permission false and location true set 0x4000 and then 0x20,
        // location reads true, and permissionGroup becomes VISIBLE. With Bluetooth off the
        // condition is false and the group is GONE whatever the other two flags hold.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read ViewModel.blueToothEnable ? (ViewModel.permissionNeeded ? true : ViewModel.locationNeeded) : false
                viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeeded1 = ((viewModelBlueToothEnable) ? (viewModelPermissionNeededBooleanTrueViewModelLocationNeeded1) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeeded1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (ViewModel.blueToothEnable && (ViewModel.permissionNeeded || ViewModel.locationNeeded)) ? View.VISIBLE : View.GONE
                viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeededViewVISIBLEViewGONE = ((viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeeded1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a is blueToothEnable flipped, a new model or a full refresh, which are the
            // only inputs of this visibility.
            this.bluetoothGroup.setVisibility(viewModelBlueToothEnableViewGONEViewVISIBLE);
        }
        // One string feeds several views: enableBluetoothText goes to bluetoothHeader,
        // enableBluetooth and mboundView1, and skipAction goes to both skip and strt.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bluetoothHeader.setText(viewModelEnableBluetoothText);
            this.enableBluetooth.setText(viewModelEnableBluetoothText);
            this.locationButton.setText(viewModelEnableLocationService);
            this.locationPermissionButton.setText(viewModelProvideLocationPermission);
            this.mboundView1.setText(viewModelEnableBluetoothText);
            this.skip.setText(viewModelSkipAction);
            this.strt.setText(viewModelSkipAction);
            this.textView6.setText(viewModelEnableBluetoothDescription);
            this.textViewPermissionExplanation.setText(viewModelProvideLocationPermissionDesc);
            this.textViewPermissionTitle.setText(viewModelPermissionNeededTitle);
        }
        // Listeners are attached only on a full refresh. A model swap needs no reattachment
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.enableBluetooth.setOnClickListener(mCallback116);
            this.locationButton.setOnClickListener(mCallback119);
            this.locationPermissionButton.setOnClickListener(mCallback118);
            this.skip.setOnClickListener(mCallback117);
            this.strt.setOnClickListener(mCallback120);
        }
        // locationButton is shown while locationNeeded is true and hidden otherwise, including
        // when no model is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.locationButton.setVisibility(viewModelLocationNeeded0Int8);
        }
        // locationPermissionButton follows permissionNeeded the same way.
        if ((dirtyFlags & 0x19L) != 0) {

            this.locationPermissionButton.setVisibility(viewModelPermissionNeeded0Int8);
        }
        // permissionGroup uses the full 0x1f mask because its condition reads all three flags and
        // the model.
        if ((dirtyFlags & 0x1fL) != 0) {

            this.permissionGroup.setVisibility(viewModelBlueToothEnableViewModelPermissionNeededViewModelLocationNeededViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks made while no view model is set do nothing, and source ids outside 1–5 are
        // ignored.
        switch(sourceId) {
            // strt (5) and skip (2) both lead to the same skip() action.
            case 5: {
                // localize variables for thread safety
                // ViewModel
                tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.skip();
                }
                break;
            }
            // locationButton asks the model to turn on location.
            case 4: {
                // localize variables for thread safety
                // ViewModel
                tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enableLocation();
                }
                break;
            }
            // locationPermissionButton asks the model to request the location permission.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.requestLocationPermission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.skip();
                }
                break;
            }
            // enableBluetooth asks the model to turn Bluetooth on.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enableBluetooth();
                }
                break;
            }
        }
    }
    // Listeners

    @NonNull
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Listeners are created once in the constructor and attached on the 0x10 pass. Because each
     * one calls back into this binding, they keep working across view-model swaps.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback117;
    @NonNull
    private final android.view.View.OnClickListener mCallback118;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;
}
