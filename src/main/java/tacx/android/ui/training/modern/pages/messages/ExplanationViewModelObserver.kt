package tacx.android.ui.training.modern.pages.messages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import tacx.unified.training.ui.training.modern.messages.ExplanationMessagesObservable
import tacx.unified.training.ui.training.modern.messages.ExplanationViewModel

/**
 * The Observable that contains the data for the ExplanationViewModel.
 */
class ExplanationViewModelObserver : ExplanationMessagesObservable {

    /**
     * Mirrors the flag into isExplanationEnd so that views bound to it are updated.
     */
    override fun isExplanationEnd(end: Boolean) {
        isExplanationEnd.set(end)
    }

    /**
     * Set progress of the explanation view model.
     */
    val progress = ObservableInt()

    /**
     * Set visibility of the explanation view model.
     */
    val isExplanationVisibility = ObservableBoolean()

    /**
     * Set end state of the explanation view model.
     */
    val isExplanationEnd = ObservableBoolean()

    /**
     * Set explanation view model.
     */
    val explanationViewModel = ObservableField<ExplanationViewModel>()

    /**
     * The percentage is stored as given, with no clamping here, so its range is whatever the
     * caller sends.
     */
    override fun onPercentCompleteChanged(percentComplete: Int) {
        progress.set(percentComplete)
    }

    override fun isExplanationVisible(explanation: Boolean) {
        isExplanationVisibility.set(explanation)
    }

    /**
     * Each new message replaces the model held before it, so only the latest one is kept.
     */
    override fun onMessageBegin(model: ExplanationViewModel) {
        explanationViewModel.set(model)
    }
}
