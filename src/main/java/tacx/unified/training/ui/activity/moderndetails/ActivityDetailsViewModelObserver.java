/*
 * Receives the details screen state that ActivityDetailsViewModel.syncObserver pushes, all four
 * methods in one pass: availability, URL, footer, then sections.
 */
package tacx.unified.training.ui.activity.moderndetails;

import java.util.List;

import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * <p>
 * Observer for ActivityDetailsViewModel
 * </p>
 */

public interface ActivityDetailsViewModelObserver extends BaseViewModelObservable {

    void onBackgroundImageAvailabilityUpdated(boolean backgroundImageAvailable);

    void onBackgroundImageUrlUpdated(String backgroundImageUrl);

    void onSectionListUpdated(List<ActivityDetailsAbstractSectionViewModel> sectionList);

    /**
     * Receives null until the activity's workout has been found.
     */
    void onFooterViewModelUpdated(FooterSectionViewModel footerSectionViewModel);
}
