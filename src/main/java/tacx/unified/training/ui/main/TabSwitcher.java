package tacx.unified.training.ui.main;

/**
 * Implemented by MainViewModel, where selecting the tab already shown does nothing.
 */
public interface TabSwitcher {

    /**
     * Indicates that a given tab has been selected.
     * @param page  The tab/page to be shown.
     */
    void selectTab(MainPage page);
}
