/*
 * Shows challenge feed items in a RecyclerView, each one inflated as a CardChallengeFeedBinding
 * card whose binding variable is set to the item's view model. Stable item ids come from the
 * challenge id hash. A static binding adapter lets a layout push a list into the adapter already
 * attached to the RecyclerView.
 */
package tacx.android.ui.challenges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import tacx.android.databinding.CardChallengeFeedBinding
import tacx.android.ui.base.BaseRecyclerViewModelAdapter
import tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel

class ChallengeFeedItemsAdapter :
    BaseRecyclerViewModelAdapter<ChallengeFeedItemViewModel, BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ChallengeFeedItemViewModel>>() {

    init {
        // Stable ids must be enabled before observers are registered, which is why this is set at
        // construction; getItemId supplies the values.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The String hash code is widened to Long, so two challenge ids with equal hash codes get
        // the same item id.
        return getItem(position).challengeId.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ChallengeFeedItemViewModel> {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        return ChallengeFeedItemViewHolder(
            CardChallengeFeedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ChallengeFeedItemViewHolder(val binding: CardChallengeFeedBinding) :
        BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<ChallengeFeedItemViewModel>(
            binding.root
        ) {

        override fun bindData(challengeFeedItemViewModel: ChallengeFeedItemViewModel) {
            binding.challengeFeedItemViewModel = challengeFeedItemViewModel
        }
    }

    companion object {
        @BindingAdapter("challengeFeedItems")
        @JvmStatic
        fun setChallengeFeedItems(
            recyclerView: RecyclerView,
            challengeFeedViewModels: List<ChallengeFeedItemViewModel>
        ) {
            // The unchecked cast requires the RecyclerView to already hold a
            // ChallengeFeedItemsAdapter; a missing or different adapter makes this throw.
            with(recyclerView.adapter as ChallengeFeedItemsAdapter) {
                when {
                    // An empty list is ignored, so the items shown before stay on screen.
                    challengeFeedViewModels.isNotEmpty() -> {
                        updateViewModelList(challengeFeedViewModels)
                    }
                }
            }
        }
    }
}
