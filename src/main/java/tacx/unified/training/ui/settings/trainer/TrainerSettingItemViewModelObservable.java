package tacx.unified.training.ui.settings.trainer;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

/** Observable for {@link TrainerSettingItemViewModel} */
public interface TrainerSettingItemViewModelObservable extends BaseViewModelObservable {
    /**
     * The subtitle of the setting item changed
     *
     * @param subtitle The new subtitle to display
     */
    void onSubtitleChanged(SpannableString subtitle);
}
