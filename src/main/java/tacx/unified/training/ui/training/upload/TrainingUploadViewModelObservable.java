package tacx.unified.training.ui.training.upload;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Exposes all the observable methods required for the TrainingUploadViewModel
 */
public interface TrainingUploadViewModelObservable extends BaseViewModelObservable {

    void onTitleChanged(String title);

    void onTextChanged(String text);

    /**
     * progress is a fraction from 0.0 to 1.0 while uploading, and 0.0 while processing.
     */
    void onIndicatorChanged(TrainingUploadIndicator indicator, double progress);

    void onPageTitleChanged(String pageTitle);
}
