/*
 * Holds the training upload screen state as data binding observables: the view model pushes page
 * title, title, text, indicator and progress through the change callbacks, and the getters expose
 * the same observable instances for the layout to bind to.
 */
package tacx.android.ui.training.upload;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.training.upload.TrainingUploadIndicator;
import tacx.unified.training.ui.training.upload.TrainingUploadViewModelObservable;

public class AndroidTrainingUploadObservable implements TrainingUploadViewModelObservable {

    private ObservableField<String> mPageTitle = new ObservableField<>();
    private ObservableField<String> mTitle = new ObservableField<>();
    private ObservableField<String> mText = new ObservableField<>();
    private ObservableField<TrainingUploadIndicator> mIndicator = new ObservableField<>();
    private ObservableInt mProgress = new ObservableInt();

    @Override
    public void onIndicatorChanged(@NonNull TrainingUploadIndicator indicator, double progressiveAmount) {
        mIndicator.set(indicator);
        // progressiveAmount is treated as a fraction and scaled to a whole percent with
        // Math.round: 0.426 becomes 42.6 and then 43; indicator and progress are set in the same
        // call so they change together.
        mProgress.set((int) Math.round(progressiveAmount * 100.0));
    }

    @Override
    public void onPageTitleChanged(@NonNull String title) {
        mPageTitle.set(title);
    }

    @Override
    public void onTitleChanged(@NonNull String title) {
        mTitle.set(title);
    }

    @Override
    public void onTextChanged(@NonNull String text) {
        mText.set(text);
    }

    @NonNull
    public ObservableField<String> getPageTitle() {
        return mPageTitle;
    }

    @NonNull
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @NonNull
    public ObservableField<String> getText() {
        return mText;
    }

    @NonNull
    public ObservableField<TrainingUploadIndicator> getIndicator() {
        return mIndicator;
    }

    @NonNull
    public ObservableInt getProgress() {
        return mProgress;
    }
}
