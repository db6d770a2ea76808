package tacx.unified.training.ui.main;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for the main screen; MainViewModel calls open on each start and on each tab change.
 */
public interface MainNavigation extends BaseNavigation {

    /**
     * Open the main page with the given tab selected.
     *
     * @param page The page to open and show first.
     */
    void open(MainPage page);
}
