/*
 * Lets the user pick a measurement unit from a radio list backed by MeasurementUnitViewModel. init
 * builds the view model, attaches mObservable to it, and fills the entries from the view model's
 * unit labels. A selection in the list goes to the view model by index, and index changes reported
 * through mObservable are applied back to the list. The view model runs and the callback is
 * registered only while the preference is attached.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.Observable;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.settings.trainingsettings.AndroidMeasurementUnitObservable;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.training.MeasurementUnitViewModel;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.Optional;

public class UserProfileUnitPreference extends RadioListPreference {

    private static String PREFERENCE_NAME_KEY = "pref_unit_title";
    private MeasurementUnitViewModel                 mViewModel;
    private AndroidMeasurementUnitObservable         mObservable;
    private OnValueChangedCallback                   mOnValueChangedCallback;

    public UserProfileUnitPreference(final Context p_context) {
        super(p_context);
        init();
    }

    public UserProfileUnitPreference(final Context p_context, final AttributeSet p_attrs) {
        super(p_context, p_attrs);
        init();
    }

    public UserProfileUnitPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr) {
        super(p_context, p_attrs, p_defStyleAttr);
        init();
    }

    public UserProfileUnitPreference(final Context p_context, final AttributeSet p_attrs, final int p_defStyleAttr, final int p_defStyleRes) {
        super(p_context, p_attrs, p_defStyleAttr, p_defStyleRes);
        init();
    }

    @Override
    public void onAttached() {
        super.onAttached();
        mObservable.addOnPropertyChangedCallback(mOnValueChangedCallback);
        // The callback is registered before the view model starts, so an index it sets at start
        // reaches the list.
        Optional.ofNullable(mViewModel).ifPresent(ViewModel::start);
    }

    @Override
    public void onDetached() {
        super.onDetached();
        Optional.ofNullable(mViewModel).ifPresent(ViewModel::stop);
        mObservable.removeOnPropertyChangedCallback(mOnValueChangedCallback);
    }

    private void init() {
        mObservable = new AndroidMeasurementUnitObservable();
        mOnValueChangedCallback = new OnValueChangedCallback();
        mViewModel = new MeasurementUnitViewModel();
        mViewModel.attachObservable(mObservable);
        setLayoutResource(R.layout.modern_radio_button_preference);
        setWidgetLayoutResource(R.layout.modern_radio_button_group);
        // The title text comes from the resource manager by key, not from an Android string
        // resource.
        setTitle(InstanceManager.resourceManager().getStringByKey(PREFERENCE_NAME_KEY));
        List<String> strings = mViewModel.getUnitLabels();
        // Entry order matches the view model's label order, so a list index and a view model unit
        // index mean the same unit.
        setEntries(strings.toArray(new CharSequence[strings.size()]));
    }

    @Override
    public void setValueIndex(int index) {
        // Returns without notifying the view model when the value already equals the entry at this
        // index.
        if (getValue() == getEntries()[index]) {
            return;
        }
        super.setValueIndex(index);
        // The list is updated first, then the view model is told which index was chosen.
        mViewModel.onUnitSelectedAtIndex(index);
    }

    private class OnValueChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable p_observable, int p_i) {
            // The observable carries a unit index, which is applied to the list through the same
            // guarded setValueIndex.
            setValueIndex(mObservable.get());
        }
    }
}
