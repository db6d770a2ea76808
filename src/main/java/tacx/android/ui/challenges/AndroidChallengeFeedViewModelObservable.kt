/*
 * Exposes the challenge feed state as data-binding observables: the item list, a loading flag that
 * starts true, and an empty flag. A successful load replaces the list and clears loading. A
 * failure clears loading and marks the feed empty without touching the list.
 */
package tacx.android.ui.challenges

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel
import tacx.unified.training.ui.challenges.ChallengeFeedViewModelObservable

class AndroidChallengeFeedViewModelObservable : ChallengeFeedViewModelObservable {

    val viewModels = ObservableArrayList<ChallengeFeedItemViewModel>()
    var isLoading = ObservableBoolean(true)
    var isEmpty = ObservableBoolean(false)

    override fun onChallengeFeedLoaded(challengeFeedItemViewModelList: List<ChallengeFeedItemViewModel>) {
        // Clearing first means a reload replaces the items instead of appending, and an empty
        // result leaves the list empty.
        viewModels.clear()

        if (challengeFeedItemViewModelList.isNotEmpty()) {
            viewModels.addAll(challengeFeedItemViewModelList)
            isEmpty.set(false)
        } else {
            isEmpty.set(true)
        }

        isLoading.set(false)
    }

    override fun onChallengeFeedFailed(error: RequestException) {
        isLoading.set(false)
        // Items from an earlier load remain in viewModels, but isEmpty is still set to true.
        isEmpty.set(true)
    }
}
