package tacx.unified.training.ui.main;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * View callbacks for the main screen: tab selection changes, and localization updates after which
 * titles must be reread.
 */
public interface MainPageObservable extends BaseViewModelObservable {

    /**
     * Report that a tab view has been selected.
     * @param selectedPage The tab view that has been selected.
     */
    void onTabSelected(MainPage selectedPage);

    /**
     * Report that the localization has been updated.
     */
    void onLocalizationUpdate();
}
