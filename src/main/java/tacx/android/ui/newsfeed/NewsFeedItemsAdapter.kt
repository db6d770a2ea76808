/*
 * Fills RecyclerView cards from news feed item view models. The companion binding adapter takes
 * the list bound to "newsFeedItems" and pushes it into the NewsFeedItemsAdapter that must already
 * be set on that RecyclerView. The adapter inflates one card binding per holder. On each bind, the
 * holder sets the binding variable, loads the item image with Picasso at the card's dimension
 * size, and paints a top-to-bottom gradient overlay from the view model's two colors.
 */
package tacx.android.ui.newsfeed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.squareup.picasso.Picasso

import kotlin.jvm.JvmStatic

import tacx.android.R
import tacx.android.core.util.ResourcesUtils
import tacx.android.databinding.NewsFeedCardBinding
import tacx.android.ui.base.BaseRecyclerViewModelAdapter
import tacx.android.ui.base.BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder
import tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel

class NewsFeedItemsAdapter : BaseRecyclerViewModelAdapter<NewsFeedItemViewModel, BaseRecyclerViewModelHolder<NewsFeedItemViewModel>>() {

    init {
        // This is done in init because RecyclerView throws if stable ids are changed once the
        // adapter has observers; stable ids also require a fixed id for each item.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewModelHolder<NewsFeedItemViewModel> {
        val binding = NewsFeedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsFeedItemViewHolder(binding)
    }

    class NewsFeedItemViewHolder(val binding: NewsFeedCardBinding)
        : BaseRecyclerViewModelHolder<NewsFeedItemViewModel>(binding.root) {
        private val picasso: Picasso
        /**
         * Card size in pixels is read once per holder and every loaded image is resized to it, so
         * the dimen resources control the decoded bitmap size.
         */
        private val imageWidth = binding.root.resources.getDimensionPixelSize(R.dimen.newsfeed_card_width)
        private val imageHeight = binding.root.resources.getDimensionPixelSize(R.dimen.newsfeed_card_height)

        init {
            picasso = Picasso.get()
        }

        override fun bindData(newsFeedItemViewModel: NewsFeedItemViewModel) {
            binding.newsFeedItemViewModel = newsFeedItemViewModel
            // A new auto-starting left-to-right shimmer is built on every bind and is shown only
            // while a remote image is pending.
            val shimmer = Shimmer.AlphaHighlightBuilder()
                    .setDirection((Shimmer.Direction.LEFT_TO_RIGHT))
                    .setAutoStart(true)
                    .build()
            val shimmerDrawable = ShimmerDrawable()
            shimmerDrawable.setShimmer(shimmer)
            // With a null or empty URL, the placeholder resource loads directly, with no shimmer
            // and no error fallback; otherwise the URL loads with the shimmer and falls back to
            // the same placeholder on error.
            if (newsFeedItemViewModel.newsFeedItem.imageUrl.isNullOrEmpty()) {
                picasso.load(ResourcesUtils.getDrawableId(binding.root.context, newsFeedItemViewModel.placeholderImage))
                        .resize(imageWidth, imageHeight)
                        .centerInside()
                        .into(binding.newsItemImage)
            } else {
                picasso.load(newsFeedItemViewModel.newsFeedItem.imageUrl)
                        .resize(imageWidth, imageHeight)
                        .centerInside()
                        .error(ResourcesUtils.getDrawableId(binding.root.context, newsFeedItemViewModel.placeholderImage))
                        .placeholder(shimmerDrawable)
                        .into(binding.newsItemImage)
            }

            // Both color names resolve through the card's context, and with TOP_BOTTOM the first
            // color sits at the top of the overlay.
            val colors = intArrayOf(ResourcesUtils.getColor(binding.root.context, newsFeedItemViewModel.gradientStartColor),
                    ResourcesUtils.getColor(binding.root.context, newsFeedItemViewModel.gradientEndColor))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            binding.gradientOverlay.background = gradientDrawable
        }


    }

    companion object {
        @BindingAdapter("newsFeedItems")
        @JvmStatic
        fun setNewsFeedItems(recyclerView: RecyclerView, newsFeedItemViewModels: List<NewsFeedItemViewModel>) {
            // Precondition: the RecyclerView must already hold a NewsFeedItemsAdapter, otherwise
            // this cast throws.
            val adapter = recyclerView.adapter as NewsFeedItemsAdapter
            // An empty list is ignored, so the adapter keeps its previous items instead of being
            // cleared.
            if (newsFeedItemViewModels.isNotEmpty()) {
                adapter.updateViewModelList(newsFeedItemViewModels)
            }
        }
    }


}
