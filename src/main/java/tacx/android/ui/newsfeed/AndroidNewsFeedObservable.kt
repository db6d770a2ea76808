/*
 * Holds news feed state as data-binding observables: a list of item view models that each load
 * replaces wholesale, plus start and end paging indicator flags that begin hidden and are set
 * directly by callers.
 */
package tacx.android.ui.newsfeed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import tacx.unified.training.api.result.RequestException
import tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel
import tacx.unified.training.ui.newsfeed.NewsFeedViewModelObservable

class AndroidNewsFeedObservable : NewsFeedViewModelObservable {
    val viewModels = ObservableArrayList<NewsFeedItemViewModel>()
    val startPagingIndicatorVisible: ObservableBoolean = ObservableBoolean()
    val endPagingIndicatorVisible: ObservableBoolean = ObservableBoolean()

    init {
        // ObservableBoolean already defaults to false, so these calls only make the hidden
        // starting state explicit.
        startPagingIndicatorVisible.set(false)
        endPagingIndicatorVisible.set(false)
    }

    // A null list leaves the feed empty
    override fun onNewsFeedLoaded(newsFeedItemViewModelList: List<NewsFeedItemViewModel>?) {
        // Clearing first makes each load a replacement rather than an append, so bound views see a
        // clear followed by one bulk add.
        viewModels.clear()
        if (newsFeedItemViewModelList != null) {
            viewModels.addAll(newsFeedItemViewModelList)
        }
    }

    fun setStartPagingIndicatorVisible(visible: Boolean) {
        startPagingIndicatorVisible.set(visible)
    }

    fun setEndPagingIndicatorVisible(visible: Boolean) {
        endPagingIndicatorVisible.set(visible)
    }

    /**
     * A failure leaves the current items and both indicator flags unchanged.
     */
    override fun onNewsFeedFailed(error: RequestException?) {
    }
}
