/*
 * Drives the connection permission screen from a ConnectionPermissionViewModel. It writes seven
 * strings into ten TextViews, sets the visibility of the Bluetooth group, the location and
 * permission buttons and the permission group, and routes five click handlers back into the view
 * model. Three ObservableBoolean values (permission needed, Bluetooth enabled, location needed)
 * are watched through updateRegistration under local field ids 0, 1 and 2, and each change reaches
 * onFieldChange, which sets one dirty bit. executeBindings takes and clears the bits under the
 * lock, reads only the inputs those bits need, adds derived bits for its own branching, and then
 * writes only the affected views.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ConnectionPermissionActivityBindingImpl extends ConnectionPermissionActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at indices 13 to 19 of the
        // bindings array; indices 0 to 12 hold the views whose tags are cleared in the
        // constructor, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connection_toolbar, 13);
        sViewsWithIds.put(R.id.bluetooth_logo, 14);
        sViewsWithIds.put(R.id.bluetooth_text_block, 15);
        sViewsWithIds.put(R.id.permission_text_block, 16);
        sViewsWithIds.put(R.id.bluetooth_button_block, 17);
        sViewsWithIds.put(R.id.permission_button_block, 18);
        sViewsWithIds.put(R.id.barrier_text_top, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback175;
    /**
     * Bits 0x1, 0x2 and 0x4 are changes to the permission-needed, Bluetooth-enabled and
     * location-needed observables, 0x8 is a new view model and 0x10 a full refresh; higher bits
     * are set only on the local copy inside executeBindings. The constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ConnectionPermissionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views mapBindings found, indexed as set up for sViewsWithIds; each one is
     * cast to its declared type before it reaches the parent constructor.
     */
    private ConnectionPermissionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 3, is the number of observable slots used with updateRegistration;
        // the null in the ninth view position leaves guideline unset.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , null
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
        setRootTag(root);
        // listeners
        mCallback176 = new tacx.android.generated.callback.OnClickListener(this, 5);
        mCallback172 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback173 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback174 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback175 = new tacx.android.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, which drops pending bits; nothing is lost because 0x10 is
                // inside every mask executeBindings tests (0x1f, 0x19, 0x18, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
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
        // 130 is the id this binding uses for its view model; other ids return false and leave the
        // binding unchanged.
        if (130 == variableId) {
            setViewModel((tacx.android.ui.connection.permission.ConnectionPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.android.ui.connection.permission.ConnectionPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone triggers a full recompute: it sits inside the 0x19, 0x18, 0x1a and 0x1c
            // masks, so every observable is read again from the new model and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is permission needed, 1 is
        // Bluetooth enabled, 2 is location needed. A true result tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBlueToothEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLocationNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionNeeded(androidx.databinding.ObservableBoolean ViewModelPermissionNeeded, int fieldId) {
        // fieldId 0 means the whole value changed, which is what an ObservableBoolean reports when
        // it is set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlueToothEnable(androidx.databinding.ObservableBoolean ViewModelBlueToothEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationNeeded(androidx.databinding.ObservableBoolean ViewModelLocationNeeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel every read below is skipped. All texts become null and all three
        // flags read false, so the Bluetooth group shows while the location button, permission
        // button and permission group are gone.
        java.lang.String viewModelGetEnableBluetoothText = null;
        boolean androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded = false;
        java.lang.String viewModelGetProvideLocationPermission = null;
        java.lang.String viewModelGetEnableLocationService = null;
        androidx.databinding.ObservableBoolean viewModelLocationNeeded = null;
        androidx.databinding.ObservableBoolean viewModelPermissionNeeded = null;
        boolean androidDatabindingObservableFieldIsTrueViewModelIsBlueToothEnable = false;
        androidx.databinding.ObservableBoolean viewModelIsPermissionNeeded = null;
        boolean androidDatabindingObservableFieldIsTrueViewModelLocationNeeded = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlueToothEnableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGetProvideLocationPermissionDesc = null;
        androidx.databinding.ObservableBoolean viewModelIsBlueToothEnable = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLocationNeededViewVISIBLEViewGONE = 0;
        tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;
        java.lang.String viewModelGetSkipAction = null;
        java.lang.String viewModelGetPermissionNeededTitle = null;
        boolean viewModelIsPermissionNeededOrLocationNeeded = false;
        boolean viewModelIsBlueToothEnableAndPermissionOrLocationNeeded = false;
        int viewModelIsBlueToothEnableAndPermissionOrLocationNeededViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingObservableFieldIsTrueViewModelIsPermissionNeededViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetEnableBluetoothDescription = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a permission change, a new view model or a full refresh, and yields the
            // location permission button's visibility, VISIBLE only while the flag is true.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPermissionNeeded()
                        viewModelPermissionNeeded = viewModel.isPermissionNeeded();
                    }
                    // Registers the observable in slot 0 so that its changes call
                    // onChangeViewModelPermissionNeeded; when there is no view model, passing null
                    // drops any earlier listener in that slot.
                    updateRegistration(0, viewModelPermissionNeeded);


                    if (viewModelPermissionNeeded != null) {
                        // read viewModel.isPermissionNeeded().get()
                        androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded = viewModelPermissionNeeded.get();
                    }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isPermissionNeeded().get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingObservableFieldIsTrueViewModelIsPermissionNeededViewVISIBLEViewGONE = (androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // These strings come from plain getters, not observables, so they are read again only
            // when the view model is set or everything is refreshed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableBluetoothText
                        viewModelGetEnableBluetoothText = viewModel.getEnableBluetoothText();
                        // read viewModel.provideLocationPermission
                        viewModelGetProvideLocationPermission = viewModel.getProvideLocationPermission();
                        // read viewModel.enableLocationService
                        viewModelGetEnableLocationService = viewModel.getEnableLocationService();
                        // read viewModel.enableBluetoothDescription
                        viewModelGetEnableBluetoothDescription = viewModel.getEnableBluetoothDescription();
                        // read viewModel.skipAction
                        viewModelGetSkipAction = viewModel.getSkipAction();
                        // read viewModel.provideLocationPermissionDesc
                        viewModelGetProvideLocationPermissionDesc = viewModel.getProvideLocationPermissionDesc();
                        // read viewModel.permissionNeededTitle
                        viewModelGetPermissionNeededTitle = viewModel.getPermissionNeededTitle();
                    }
            }

                    // Bluetooth state is read for every dirty bit, not just 0x2, because the
                    // permission group below depends on it whatever changed.
                    if (viewModel != null) {
                        // read viewModel.isBlueToothEnable()
                        viewModelIsBlueToothEnable = viewModel.isBlueToothEnable();
                    }
                    updateRegistration(1, viewModelIsBlueToothEnable);


                    if (viewModelIsBlueToothEnable != null) {
                        // read viewModel.isBlueToothEnable().get()
                        androidDatabindingObservableFieldIsTrueViewModelIsBlueToothEnable = viewModelIsBlueToothEnable.get();
                    }
                // 0x4000: bluetooth enabled, so the permission and location state decide the permission group
                if((dirtyFlags & 0x1fL) != 0) {
                    if(androidDatabindingObservableFieldIsTrueViewModelIsBlueToothEnable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // With Bluetooth off, 0x4000 stays clear, so the permission and
                            // location reads below are skipped and the permission group resolves
                            // to GONE.
                            dirtyFlags |= 0x2000L;
                    }
                }
            // The Bluetooth group is shown only while Bluetooth is off: true gives GONE, false
            // gives VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {
                if(androidDatabindingObservableFieldIsTrueViewModelIsBlueToothEnable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                    // read viewModel.isBlueToothEnable().get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlueToothEnableViewGONEViewVISIBLE = (androidDatabindingObservableFieldIsTrueViewModelIsBlueToothEnable)? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Location changes, a new view model or a full refresh update the location button,
            // which shows while location is needed.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLocationNeeded()
                        viewModelLocationNeeded = viewModel.isLocationNeeded();
                    }
                    updateRegistration(2, viewModelLocationNeeded);


                    if (viewModelLocationNeeded != null) {
                        // read viewModel.isLocationNeeded().get()
                        androidDatabindingObservableFieldIsTrueViewModelLocationNeeded = viewModelLocationNeeded.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidDatabindingObservableFieldIsTrueViewModelLocationNeeded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isLocationNeeded().get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLocationNeededViewVISIBLEViewGONE = (androidDatabindingObservableFieldIsTrueViewModelLocationNeeded)? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Reads permission again because the 0x19 block may not have run: if only Bluetooth
        // changed (dirty 0x2), the flag would still hold its false default here. Example:
        // Bluetooth turns on while permission is needed, so 0x4000 is set, this read returns true
        // and 0x40 is set.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPermissionNeeded()
                    viewModelIsPermissionNeeded = viewModel.isPermissionNeeded();
                }
                updateRegistration(0, viewModelIsPermissionNeeded);


                if (viewModelIsPermissionNeeded != null) {
                    // read viewModel.isPermissionNeeded().get()
                    androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded = viewModelIsPermissionNeeded.get();
                }
            // 0x20: permission not needed, so the location state is read as well
            if((dirtyFlags & 0x4000L) != 0) {
                if(androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Location is read only when permission is not needed, matching the short-circuit of
        // permission OR location; like the permission read above, this covers a pass where the
        // 0x1c block was skipped because only Bluetooth or permission changed.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLocationNeeded()
                    viewModelLocationNeeded = viewModel.isLocationNeeded();
                }
                updateRegistration(2, viewModelLocationNeeded);


                if (viewModelLocationNeeded != null) {
                    // read viewModel.isLocationNeeded().get()
                    androidDatabindingObservableFieldIsTrueViewModelLocationNeeded = viewModelLocationNeeded.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidDatabindingObservableFieldIsTrueViewModelLocationNeeded) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x4000 guarantees that the flags used here were read in this pass; without it the OR
        // stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.isPermissionNeeded().get() ? true : viewModel.isLocationNeeded().get()
                viewModelIsPermissionNeededOrLocationNeeded = (androidDatabindingObservableFieldIsTrueViewModelIsPermissionNeeded)? true : androidDatabindingObservableFieldIsTrueViewModelLocationNeeded;
        }
        // Worked case: Bluetooth on, permission not needed and location needed gives 0x4000 and
        // then 0x20, the OR is true, 0x400 is set and the permission group becomes VISIBLE; with
        // Bluetooth off the result is false and the group is GONE.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel.isBlueToothEnable().get() ? (viewModel.isPermissionNeeded().get() || viewModel.isLocationNeeded().get()) : false
                viewModelIsBlueToothEnableAndPermissionOrLocationNeeded = (androidDatabindingObservableFieldIsTrueViewModelIsBlueToothEnable)? viewModelIsPermissionNeededOrLocationNeeded : false;
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelIsBlueToothEnableAndPermissionOrLocationNeeded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (viewModel.isBlueToothEnable().get() && (viewModel.isPermissionNeeded().get() || viewModel.isLocationNeeded().get())) ? View.VISIBLE : View.GONE
                viewModelIsBlueToothEnableAndPermissionOrLocationNeededViewVISIBLEViewGONE = (viewModelIsBlueToothEnableAndPermissionOrLocationNeeded)? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each write below is guarded by the mask used to compute its value, so a view is touched
        // only when one of its inputs changed; for example, a pass with only 0x4 set updates the
        // location button and the permission group and nothing else.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bluetoothGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlueToothEnableViewGONEViewVISIBLE);
        }
        // enableBluetoothText fills three views and skipAction fills two, so a change to either
        // getter shows up in all of them.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bluetoothHeader.setText(viewModelGetEnableBluetoothText);
            this.enableBluetooth.setText(viewModelGetEnableBluetoothText);
            this.locationButton.setText(viewModelGetEnableLocationService);
            this.locationPermissionButton.setText(viewModelGetProvideLocationPermission);
            this.mboundView1.setText(viewModelGetEnableBluetoothText);
            this.skip.setText(viewModelGetSkipAction);
            this.strt.setText(viewModelGetSkipAction);
            this.textView6.setText(viewModelGetEnableBluetoothDescription);
            this.textViewPermissionExplanation.setText(viewModelGetProvideLocationPermissionDesc);
            this.textViewPermissionTitle.setText(viewModelGetPermissionNeededTitle);
        }
        // Listeners are attached only on a full refresh; a new view model needs no new listeners
        // because the click handler reads mViewModel at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.enableBluetooth.setOnClickListener(mCallback172);
            this.locationButton.setOnClickListener(mCallback175);
            this.locationPermissionButton.setOnClickListener(mCallback174);
            this.skip.setOnClickListener(mCallback173);
            this.strt.setOnClickListener(mCallback176);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.locationButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLocationNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.locationPermissionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidDatabindingObservableFieldIsTrueViewModelIsPermissionNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            this.permissionGroup.setVisibility(viewModelIsBlueToothEnableAndPermissionOrLocationNeededViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.android.ui.connection.permission.ConnectionPermissionViewModel viewModel = mViewModel;



        // skip (2) and strt (5) both call skip(); with no view model, or with a source id not
        // listed, the click does nothing.
        switch(sourceId) {
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skip();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.enableBluetooth();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.skip();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.requestLocationPermission();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.enableLocation();
                }
                break;
            }
        }
    }
}
