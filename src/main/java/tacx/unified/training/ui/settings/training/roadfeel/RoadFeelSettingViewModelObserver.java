/*
 * Callbacks the road-feel view model uses to push the current intensity and its formatted slider
 * label to the view.
 */
package tacx.unified.training.ui.settings.training.roadfeel;

import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;
import tacx.unified.training.util.SpannableString;

public interface RoadFeelSettingViewModelObserver extends BaseTrainerFeatureViewModelObserver
{

    void onRoadFeelIntensityChanged(int roadFeelIntensity);

    void onSliderValueChanged(SpannableString value);
}
