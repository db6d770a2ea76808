/*
 * Retained holder for the crank setting screen. Besides the view model, navigation and observable
 * set through the parent, it keeps the two observers that CrankSettingActivity attaches to the
 * crank type and crank position pickers.
 */
package tacx.android.ui.settings.trainer.crank;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public class CrankSettingRetainedViewModel extends RetainedViewModel<CrankSettingViewModel> {

    private BaseViewModelObservable mCrankPickerViewModelObserver;
    private BaseViewModelObservable mCrankPositionPickerViewModelObserver;

    public CrankSettingRetainedViewModel() {
    }

    /**
     * Package-private, unlike the position observer setter, so only this package can set it.
     */
    void setCrankPickerViewModelObserver(BaseViewModelObservable crankPickerViewModelObserver) {
        mCrankPickerViewModelObserver = crankPickerViewModelObserver;
    }

    public void setCrankPositionPickerViewModelObserver(BaseViewModelObservable crankPositionPickerViewModelObserver) {
        mCrankPositionPickerViewModelObserver = crankPositionPickerViewModelObserver;
    }
}
