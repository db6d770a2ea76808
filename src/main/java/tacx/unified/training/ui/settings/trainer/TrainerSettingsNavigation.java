package tacx.unified.training.ui.settings.trainer;

import tacx.unified.data.device.TrainerFeature;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModelNavigation;

/**
 * Navigation callbacks for the trainer settings screen. Items are TrainerSettingsItem, and both
 * methods take the feature to open plus a pane title key component.
 */
public interface TrainerSettingsNavigation
    extends BaseSettingsGroupViewModelNavigation<TrainerSettingsItem> {

  /**
   * Open the settings for a child.
   *
   * @param feature   The feature which is the child
   * @param paneTitle title key component of the pane title.
   */
  void openChildSetting(TrainerFeature feature, String paneTitle);

  /**
   * Open the device defaults pane for the given trainer.
   *
   * @param feature      The feature which to open the defaults for.
   * @param paneTitle    title key component of the pane title.
   * @param showCancel   Whether to show the "Cancel" button.
   * @param showFactoryReset Whether to show the "FactoryReset button".
   */
  void openDeviceDefaults(TrainerFeature feature, String paneTitle,
      boolean showCancel, boolean showFactoryReset);


}
