package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Closes the edit screen, whether or not a value was saved.
 */
public interface EditValueNavigation extends BaseNavigation {

    /**
     * Call to close the view
     */
    void close();
}
