/*
 * Binds a profile settings section to a LegacyProfileSettingsViewModel: a title, two text inputs
 * (FTP watts and body weight) and a unit spinner. Edits and selections are sent back to the view
 * model. Setting the view model, or a change in one of five observables (FTP error and value, body
 * weight value and error, measurement unit), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, re-reads only the matching values and updates only
 * the matching views. The view model's observable must be an AndroidProfileSettingsObservable. The
 * constructor's invalidateAll forces a first full pass, which alone installs the listeners and
 * dividers.
 */
package tacx.android.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tacx.android.core.view.SpinnerSetting;
import tacx.android.core.view.TextSetting;
import tacx.android.generated.callback.AfterTextChanged;
import tacx.android.generated.callback.OnItemSelectedWrapper;
import tacx.unified.settings.Unit;

/**
 * Implements both listener interfaces so the callback objects built in the constructor can route
 * spinner selections and text edits back here.
 */
public class ProfileSettingsSettingsBindingImpl extends ProfileSettingsSettingsBinding implements OnItemSelectedWrapper.Listener, AfterTextChanged.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings collects exactly the five bound
     * views, at indices 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextSetting mboundView2;
    @NonNull
    private final TextSetting mboundView3;
    @NonNull
    private final SpinnerSetting mboundView4;
    /**
     * The spinner callback uses source id 3. The two text callbacks use ids 1 and 2, and
     * _internalCallbackAfterTextChanged tells them apart by that id.
     */
    @Nullable
    private final SpinnerSetting.OnItemSelectedWrapper mCallback3;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    /**
     * Bit layout: 0x1 FTP error, 0x2 measurement unit, 0x4 FTP value, 0x8 body weight value, 0x10
     * body weight error, 0x20 view model, 0x40 full rebind. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ProfileSettingsSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapBindings must find: the root layout, the title, two text
        // settings and the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of local observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextSetting) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextSetting) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SpinnerSetting) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each callback is created once and attached only in the full pass. Ids 1 and 2 map to the
        // FTP and body weight inputs respectively.
        this.mCallback3 = new OnItemSelectedWrapper(this, 3);
        this.mCallback1 = new AfterTextChanged(this, 1);
        this.mCallback2 = new AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40, which matches every mask in executeBindings, so
            // the next pass refreshes every view and reattaches the listeners.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning at least one view may lag behind the view model.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 115 is handled, as the view model. Any other id returns false and leaves the
        // binding unchanged.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 re-reads every value but does not reattach the listeners or dividers, which
            // need 0x40.
            mDirtyFlags |= 0x20;
        }
        // Announces the view model change under the same id that setVariable accepts.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFtpWattError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableMeasurementUnit((androidx.databinding.ObservableField<Unit>) object, fieldId);
            case 2:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFtpWattValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableBodyWeightValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableBodyWeightError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFtpWattError(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // field dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableMeasurementUnit(androidx.databinding.ObservableField<Unit> ViewModelField, int fieldId) {
        // Same rule for the measurement unit, bit 0x2; its change also makes the next pass re-read
        // the units list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFtpWattValue(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Same rule for the FTP value, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableBodyWeightValue(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Same rule for the body weight value, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableBodyWeightError(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Same rule for the body weight error, bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new bits
        // for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFtpWattDescription = null;
        java.lang.String sectionProfileSettingsTitleGet = null;
        java.lang.String ViewModelObservableFtpWattErrorGet = null;
        Unit viewModelMeasurementUnit = null;
        java.lang.String viewModelFtpWattIconName = null;
        java.lang.String viewModelObservableFtpWattValueGet = null;
        java.lang.String viewModelObservableBodyWeightErrorGet = null;
        androidx.databinding.ObservableField<Unit> ViewModelObservableMeasurementUnit = null;
        java.util.List<tacx.unified.settings.Unit> viewModelUnits = null;
        java.lang.String viewModelBodyWeightDescription = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelObservableBodyWeightError = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelObservableBodyWeightValue = null;
        tacx.unified.ui.base.TextInputItem viewModelBodyWeight = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelObservableFtpWattError = null;
        java.lang.String viewModelBodyWeightIconName = null;
        java.lang.String viewModelUnitsSettingsIconName = null;
        java.lang.String viewModelObservableBodyWeightValueGet = null;
        java.lang.String viewModelUnitsSettingsLabel = null;
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsObservable viewModelViewModelObservable = null;
        tacx.unified.ui.base.TextInputItem viewModelFtpWatt1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelObservableFtpWattValue = null;
        // The view model is read once, so one pass never mixes values from two view models.
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        tacx.android.ui.profile.settings.AndroidProfileSettingsObservable viewModelObservable = null;

        // For example, after a measurement unit change (0x2): 0x2 & 0x60 = 0 skips the labels and
        // icons, 0x62 re-reads the unit and the units list, 0x61, 0x64, 0x68 and 0x70 give 0, and
        // only setItemsAndSelection runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Title, icons and labels depend only on the view model, so they are read for bit 0x20
            // or 0x40 alone.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitsSettingsIconName
                        viewModelUnitsSettingsIconName = viewModel.getUnitsSettingsIconName();
                        // read viewModel.ftpWatt
                        viewModelFtpWatt1 = viewModel.getFtpWatt();
                        // read viewModel.unitsSettingsLabel
                        viewModelUnitsSettingsLabel = viewModel.getUnitsSettingsLabel();
                        // read viewModel.sectionProfileSettingsTitle
                        sectionProfileSettingsTitleGet = viewModel.getSectionProfileSettingsTitle();
                        // read viewModel.bodyWeight
                        viewModelBodyWeight = viewModel.getBodyWeight();
                    }


                    // A null ftpWatt item leaves its icon and label null, and the FTP view then
                    // shows none.
                    if (viewModelFtpWatt1 != null) {
                        // read viewModel.ftpWatt.description
                        viewModelFtpWattDescription = viewModelFtpWatt1.getDescription();
                        // read viewModel.ftpWatt.iconName
                        viewModelFtpWattIconName = viewModelFtpWatt1.getIconName();
                    }
                    // The same null handling applies to the body weight item.
                    if (viewModelBodyWeight != null) {
                        // read viewModel.bodyWeight.iconName
                        viewModelBodyWeightIconName = viewModelBodyWeight.getIconName();
                        // read viewModel.bodyWeight.description
                        viewModelBodyWeightDescription = viewModelBodyWeight.getDescription();
                    }
            }

            // Always true, since the mask equals the outer one. The observable is re-fetched each
            // pass because every observable read below depends on it.
            if ((dirtyFlags & 0x7fL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }


                    // Precondition: the view model's observable must be an
                    // AndroidProfileSettingsObservable or this cast throws. If it is null, all
                    // five observables stay null.
                    if (viewModelViewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelViewModelObservable
                        viewModelObservable = ((tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) (viewModelViewModelObservable));
                    }
            }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.ftpWattError
                        ViewModelObservableFtpWattError = viewModelObservable.getFtpWattError();
                    }
                // Binds slot 0 to the current FTP error observable. Passing null drops the old
                // registration, so a replaced view model's observables no longer cause rebinds.
                updateRegistration(0, ViewModelObservableFtpWattError);


                if (ViewModelObservableFtpWattError != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.ftpWattError.get()
                    ViewModelObservableFtpWattErrorGet = ViewModelObservableFtpWattError.get();
                }
            }
            // Reads the unit observable into slot 1; the selected unit stays null if there is no
            // observable.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.measurementUnit
                        ViewModelObservableMeasurementUnit = viewModelObservable.getMeasurementUnit();
                    }
                updateRegistration(1, ViewModelObservableMeasurementUnit);


                // The selected unit is read here, but the items list is read further down under
                // the same mask, and both feed one spinner call.
                if (ViewModelObservableMeasurementUnit != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.measurementUnit.get()
                    viewModelMeasurementUnit = ViewModelObservableMeasurementUnit.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.ftpWattValue
                        ViewModelObservableFtpWattValue = viewModelObservable.getFtpWattValue();
                    }
                updateRegistration(2, ViewModelObservableFtpWattValue);


                if (ViewModelObservableFtpWattValue != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.ftpWattValue.get()
                    viewModelObservableFtpWattValueGet = ViewModelObservableFtpWattValue.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.bodyWeightValue
                        ViewModelObservableBodyWeightValue = viewModelObservable.getBodyWeightValue();
                    }
                updateRegistration(3, ViewModelObservableBodyWeightValue);


                if (ViewModelObservableBodyWeightValue != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.bodyWeightValue.get()
                    viewModelObservableBodyWeightValueGet = ViewModelObservableBodyWeightValue.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelObservable != null) {
                        // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.bodyWeightError
                        ViewModelObservableBodyWeightError = viewModelObservable.getBodyWeightError();
                    }
                updateRegistration(4, ViewModelObservableBodyWeightError);


                if (ViewModelObservableBodyWeightError != null) {
                    // read (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModelObservable.bodyWeightError.get()
                    viewModelObservableBodyWeightErrorGet = ViewModelObservableBodyWeightError.get();
                }
            }
            // The units list is re-read on a unit change as well as on a view model change,
            // because setItemsAndSelection always takes the list and the selection together.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.units
                        viewModelUnits = viewModel.getUnits();
                    }
            }
        }
        // With a null view model, the title and every icon and label are set to null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setText(sectionProfileSettingsTitleGet);
            this.mboundView2.setIcon(viewModelFtpWattIconName);
            this.mboundView2.setLabel(viewModelFtpWattDescription);
            this.mboundView3.setIcon(viewModelBodyWeightIconName);
            this.mboundView3.setLabel(viewModelBodyWeightDescription);
            this.mboundView4.setIcon(viewModelUnitsSettingsIconName);
            this.mboundView4.setLabel(viewModelUnitsSettingsLabel);
        }
        // Only the full pass attaches the three callbacks and sets dividers: below the two text
        // inputs, and none below the spinner.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setAfterTextChanged(mCallback1);
            this.mboundView2.setDividerBottom(true);
            this.mboundView3.setAfterTextChanged(mCallback2);
            this.mboundView3.setDividerBottom(true);
            this.mboundView4.setOnItemSelectedListener(mCallback3);
            this.mboundView4.setDividerBottom(false);
        }
        // Each error and value is pushed only when its own bit, the view model bit or the full bit
        // is set, so typing into one input does not reset the other.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setError(ViewModelObservableFtpWattErrorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setValue(viewModelObservableFtpWattValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setError(viewModelObservableBodyWeightErrorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setValue(viewModelObservableBodyWeightValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list and selection are set in one call, so the selected unit is matched against
            // the current items; a null list or unit is passed through unchanged.
            SpinnerSetting.setItemsAndSelection(this.mboundView4, viewModelUnits, viewModelMeasurementUnit);
        }
    }

    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        // The selected item is cast to Unit; this holds because the spinner's items come from
        // getUnits, a List of Unit.
        Unit androidUiAdapterSpinnerSetting1 = (Unit) callbackArg_0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the selection is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.setMeasurementsUnits(androidUiAdapterSpinnerSetting1);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // Source id 1 is the FTP input and 2 is the body weight input; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNullcallbackArg0CallbackArg0ToString = false;
                // callbackArg_0.toString()
                java.lang.String callbackArg0ToString = null;
                // callbackArg_0
                android.text.Editable callbackArg0 = callbackArg_0;
                // viewModel
                tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A null Editable is skipped, so the view model never receives a null string.
                    if (callbackArg0 != null) { 

                        // read callbackArg_0.toString()
                        callbackArg0ToString = callbackArg0.toString();


                        // viewModel != null && callbackArg_0 != null
                        viewModelJavaLangObjectNullcallbackArg0CallbackArg0ToString = ((viewModel) != (null)) && ((callbackArg0) != (null));
                        if (viewModelJavaLangObjectNullcallbackArg0CallbackArg0ToString) {



                            // Sends the full current text of the FTP field, not just the edited
                            // part.
                            viewModel.onFtpValueChanged(callbackArg0ToString);
                        }
                    }
                }
                break;
            }
            // Mirrors case 1, but for the body weight input attached as mCallback2.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNullcallbackArg0CallbackArg0ToString = false;
                // viewModel
                tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
                // callbackArg_0.toString()
                java.lang.String callbackArg0ToString = null;
                // callbackArg_0
                android.text.Editable callbackArg0 = callbackArg_0;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg0 != null) { 

                        // read callbackArg_0.toString()
                        callbackArg0ToString = callbackArg0.toString();


                        // viewModel != null && callbackArg_0 != null
                        viewModelJavaLangObjectNullcallbackArg0CallbackArg0ToString = ((viewModel) != (null)) && ((callbackArg0) != (null));
                        if (viewModelJavaLangObjectNullcallbackArg0CallbackArg0ToString) {



                            // Sends the full current text of the body weight field to the view
                            // model.
                            viewModel.onBodyWeightChanged(callbackArg0ToString);
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.ftpWattError
        flag 1 (0x2L): viewModel.viewModelObservable.measurementUnit
        flag 2 (0x4L): viewModel.viewModelObservable.ftpWattValue
        flag 3 (0x8L): viewModel.viewModelObservable.bodyWeightValue
        flag 4 (0x10L): viewModel.viewModelObservable.bodyWeightError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
