/*
 * Navigation the error dashboard can request: going back, or opening a support URL.
 */
package tacx.unified.training.ui.settings.trainer.error;

import tacx.unified.ui.base.BaseNavigation;

public interface TrainerErrorDashboardNavigation extends BaseNavigation
{
    void back();
    void openSupportPage(String url);
}
