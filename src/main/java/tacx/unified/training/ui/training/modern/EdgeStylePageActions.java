/*
 * Receives taps on a page's content area.
 */
package tacx.unified.training.ui.training.modern;

public interface EdgeStylePageActions {
    void pageContentTapped();
}
