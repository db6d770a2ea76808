/*
 * Callbacks through which the menu view model pushes the intensity, its formatted slider label and
 * bottom sheet expand or collapse events to the view.
 */
package tacx.unified.training.ui.settings.testing;

import javax.annotation.Nonnull;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface TestingDashboardMenuViewModelObserver extends BaseViewModelObservable {

    void onRoadFeelIntensityChanged(int roadFeelIntensity);

    void onBottomSheetExpanded();

    void onBottomSheetCollapsed();

    void onSliderValueChanged(@Nonnull SpannableString sliderValue);

}
