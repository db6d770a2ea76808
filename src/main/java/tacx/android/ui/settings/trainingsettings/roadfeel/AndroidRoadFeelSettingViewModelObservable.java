/*
 * Carries road-feel setting values from the shared view model into data-binding observables for
 * the settings screen. The view model calls onRoadFeelIntensityChanged and onSliderValueChanged,
 * and each stores its argument in an ObservableInt or an ObservableField. Views bound through the
 * two getters refresh when those fields fire. RoadFeelSettingActivity creates one instance per
 * screen and hands the same object to both the view model and its retained holder.
 */
package tacx.android.ui.settings.trainingsettings.roadfeel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable;
import tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModelObserver;
import tacx.unified.training.util.SpannableString;

public class AndroidRoadFeelSettingViewModelObservable extends AndroidBaseTrainerFeatureViewModelObservable implements RoadFeelSettingViewModelObserver
{

    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Fields
    // ===========================================================

    private final ObservableInt mRoadFeelIntensity = new ObservableInt();
    private final ObservableField<SpannableString> mSliderValue = new ObservableField<>();

    // ===========================================================
    // Constructors
    // ===========================================================

    AndroidRoadFeelSettingViewModelObservable(final Context context)
    {
        // The Context goes only to the shared trainer-feature base observable; this class keeps no
        // reference of its own.
        super(context);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public ObservableInt getRoadFeelIntensity()
    {
        return mRoadFeelIntensity;
    }

    public ObservableField<SpannableString> getSliderValue()
    {
        return mSliderValue;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onRoadFeelIntensityChanged(final int roadFeelIntensity)
    {
        // ObservableInt notifies listeners only when the new value differs from the stored one, so
        // repeating the same intensity does not rebind.
        this.mRoadFeelIntensity.set(roadFeelIntensity);
    }

    @Override
    public void onSliderValueChanged(final SpannableString sliderValue)
    {
        // ObservableField compares by reference, so passing the same SpannableString instance
        // again raises no change event.
        this.mSliderValue.set(sliderValue);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
}
