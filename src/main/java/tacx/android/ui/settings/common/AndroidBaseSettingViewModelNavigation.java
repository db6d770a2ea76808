package tacx.android.ui.settings.common;

import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;

/**
 * Android implementation of {@link BaseSettingViewModelNavigation}
 */
public class AndroidBaseSettingViewModelNavigation extends BaseTrainingNavigation
        implements BaseSettingViewModelNavigation {

}
