/*
 * Fills the calibration_speed layout from a ModernCalibrationInstructionsPageViewModel. The speed
 * indicator's value text and size cache key go to the IndicatorTextView, its unit text goes to a
 * plain TextView, and the page's indicator colours go to the card's gradient background.
 * setViewModel and onFieldChange record changes as bits in mDirtyFlags. executeBindings clears
 * those bits under the lock, follows the view model to the relevant observables and re-registers
 * each one so its changes return through onFieldChange. It then updates only the views whose bits
 * are set.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import dranoren.plotlib.PlotColor;

import tacx.android.ui.calibration.pages.AndroidModernCalibrationInstructionsPageViewModelObservable;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModelObservable;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class CalibrationSpeedBindingImpl extends CalibrationSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView2;

    public CalibrationSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slot 0 is the card root, slot 1 the indicator text and
        // slot 2 the unit TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalibrationSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots, matching updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4
            , (tacx.android.view.IndicatorTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.indicatorText.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding tags are cleared once the views have been captured.
        this.topIndicatorRoot.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass binds every view and registers all four observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit forces a full
                // rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model can be set by id. Any other id returns false and changes nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask includes 0x10, so a new model re-reads all four observables and rebinds
            // every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are 0 for the indicator colour list, 1 for the unit text, 2 for the value
        // text and 3 for the size cache key. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelViewModelObservableIndicatorColors((androidx.databinding.ObservableList<dranoren.plotlib.PlotColor>) object, fieldId);
            case 1 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorGetViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorGetViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernCalibrationInstructionsPageViewModelObservableViewModelViewModelObservableIndicatorColors(androidx.databinding.ObservableList<dranoren.plotlib.PlotColor> AndroidModernCalibrationInstructionsPageViewModelObservableViewModelViewModelObservableIndicatorColors, int fieldId) {
        // Only fieldId 0 marks a change and returns true. The three handlers below follow the same
        // rule with bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorGetViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorGetViewModelObservableUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorGetViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorGetViewModelObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey(androidx.databinding.ObservableField<java.lang.String> AndroidDynamicUnitTypeViewModelObservableViewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModernCalibrationInstructionsPageViewModel viewModel = mViewModel;
        ModernCalibrationInstructionsPageViewModelObservable viewModelViewModelObservable = null;
        AndroidModernCalibrationInstructionsPageViewModelObservable androidViewModelViewModelObservable = null;
        ObservableList<PlotColor> viewModelViewModelObservableIndicatorColors = null;
        VariableUnitTypeViewModel viewModelGetSpeed = null;
        DynamicUnitTypeViewModelObserver viewModelGetSpeedIndicatorViewModelObservable = null;
        AndroidDynamicUnitTypeViewModelObservable androidViewModelGetSpeedIndicatorViewModelObservable = null;
        ObservableField<String> viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey = null;
        String viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKeyGet = null;
        ObservableField<SpannableString> viewModelGetSpeedIndicatorViewModelObservableUnit = null;
        SpannableString viewModelGetSpeedIndicatorViewModelObservableUnitJavaLangObjectNull = null;
        ObservableField<SpannableString> viewModelGetSpeedIndicatorViewModelObservableValue = null;
        SpannableString viewModelGetSpeedIndicatorViewModelObservableValueJavaLangObjectNull = null;



        // The bits are 0x1 colours, 0x2 unit, 0x4 value, 0x8 cache key, 0x10 view model and 0x20
        // full refresh. 0x3f means at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewModelObservable
                            viewModelViewModelObservable = viewModel.getViewModelObservable();
                        }
                        // The observable must be this Android class or null, or the cast throws.
                        // If the model or the observable is null, the colours stay null and slot 0
                        // is registered with null.
                        androidViewModelViewModelObservable = (AndroidModernCalibrationInstructionsPageViewModelObservable) viewModelViewModelObservable;


                        if (androidViewModelViewModelObservable != null) {
                            // read viewModel.viewModelObservable.indicatorColors
                            viewModelViewModelObservableIndicatorColors = androidViewModelViewModelObservable.getIndicatorColors();
                        }
                        // Registering again on each pass makes slot 0 follow the current list
                        // after the model changes.
                        updateRegistration(0, viewModelViewModelObservableIndicatorColors);
                }
                // 0x3e covers every bit that feeds the speed indicator.
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speedIndicator
                            viewModelGetSpeed = viewModel.getSpeedIndicator();
                        }
                        // 0x38 covers the cache key, the view model and a full refresh.
                        if ((dirtyFlags & 0x38L) != 0) {

                                if (viewModelGetSpeed != null) {
                                    // read viewModel.speedIndicator.viewModelObservable
                                    viewModelGetSpeedIndicatorViewModelObservable = viewModelGetSpeed.getViewModelObservable();
                                }
                                // This cast has the same rule: the object must be the Android
                                // observable class or null.
                                androidViewModelGetSpeedIndicatorViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) viewModelGetSpeedIndicatorViewModelObservable;


                                if (androidViewModelGetSpeedIndicatorViewModelObservable != null) {
                                    // read viewModel.speedIndicator.viewModelObservable.valueIndicatorSizeCacheKey
                                    viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey = androidViewModelGetSpeedIndicatorViewModelObservable.getValueIndicatorSizeCacheKey();
                                }
                                updateRegistration(3, viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey);


                                if (viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey != null) {
                                    // read viewModel.speedIndicator.viewModelObservable.valueIndicatorSizeCacheKey.get()
                                    viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKeyGet = viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKey.get();
                                }
                        }
                        // 0x36 covers the unit or value text. The observable is fetched again here
                        // because the 0x38 block may have been skipped.
                        if ((dirtyFlags & 0x36L) != 0) {

                                if (viewModelGetSpeed != null) {
                                    // read viewModel.speedIndicator.viewModelObservable
                                    viewModelGetSpeedIndicatorViewModelObservable = viewModelGetSpeed.getViewModelObservable();
                                }
                                androidViewModelGetSpeedIndicatorViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) viewModelGetSpeedIndicatorViewModelObservable;
                                // Worked example: if only the unit field fires, onFieldChange sets
                                // 0x2. 0x3e and 0x36 pass, so the speed observable is fetched.
                                // 0x32 passes, so the unit is read and registered again. 0x38 and
                                // 0x34 fail, so only the unit TextView is updated at the end.
                                if ((dirtyFlags & 0x32L) != 0) {

                                        if (androidViewModelGetSpeedIndicatorViewModelObservable != null) {
                                            // read viewModel.speedIndicator.viewModelObservable.unit
                                            viewModelGetSpeedIndicatorViewModelObservableUnit = androidViewModelGetSpeedIndicatorViewModelObservable.getUnit();
                                        }
                                        updateRegistration(1, viewModelGetSpeedIndicatorViewModelObservableUnit);


                                        if (viewModelGetSpeedIndicatorViewModelObservableUnit != null) {
                                            // read viewModel.speedIndicator.viewModelObservable.unit.get()
                                            viewModelGetSpeedIndicatorViewModelObservableUnitJavaLangObjectNull = viewModelGetSpeedIndicatorViewModelObservableUnit.get();
                                        }
                                }
                                // If any link in the chain is null, the value text stays null.
                                if ((dirtyFlags & 0x34L) != 0) {

                                        if (androidViewModelGetSpeedIndicatorViewModelObservable != null) {
                                            // read viewModel.speedIndicator.viewModelObservable.value
                                            viewModelGetSpeedIndicatorViewModelObservableValue = androidViewModelGetSpeedIndicatorViewModelObservable.getValue();
                                        }
                                        updateRegistration(2, viewModelGetSpeedIndicatorViewModelObservableValue);


                                        if (viewModelGetSpeedIndicatorViewModelObservableValue != null) {
                                            // read viewModel.speedIndicator.viewModelObservable.value.get()
                                            viewModelGetSpeedIndicatorViewModelObservableValueJavaLangObjectNull = viewModelGetSpeedIndicatorViewModelObservableValue.get();
                                        }
                                }
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null value sets the indicator text to null.
            this.indicatorText.setText(viewModelGetSpeedIndicatorViewModelObservableValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The cache key is null whenever the speed indicator, its observable or the field is
            // null.
            tacx.android.view.IndicatorTextView.setIndicatorSizeCacheKey(this.indicatorText, viewModelGetSpeedIndicatorViewModelObservableValueIndicatorSizeCacheKeyGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unit text is applied from the same chain.
            this.mboundView2.setText(viewModelGetSpeedIndicatorViewModelObservableUnitJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The colour list can be null here when the view model or its observable is null.
            tacx.android.ui.common.BackgroundGradientUtils.bind(this.topIndicatorRoot, viewModelViewModelObservableIndicatorColors);
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
