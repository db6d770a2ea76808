package tacx.unified.training.ui.settings.copyright;

import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;

/**
 * <p>
 * This is a simple navigation used for sending events from the CopyrightViewModel to one of it's viewer nodes.
 * </p>
 * 
 */
public interface CopyrightNavigation extends BaseSettingViewModelNavigation {

}
