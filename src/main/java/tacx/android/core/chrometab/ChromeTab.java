package tacx.android.core.chrometab;

/**
 * A web page that opens in a custom tab.
 */
public interface ChromeTab {

    /**
     * Opens the page.
     */
    void openChromeTab();
}
