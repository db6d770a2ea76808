/*
 * Shows training-room page items in a RecyclerView, picking a layout and view holder from the
 * item's view model type: header, badge challenge or page. A data-binding adapter pushes each new
 * item list into the adapter attached to the RecyclerView. Challenge and page holders load their
 * images with Picasso at a fixed square size. The header holder gives its view model an observable
 * and starts it on every bind.
 */
package tacx.android.ui.trainingroom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Objects

import kotlin.jvm.JvmStatic

import tacx.android.R
import tacx.android.databinding.TrainingRoomChallengeItemBinding
import tacx.android.databinding.TrainingRoomPageHeaderItemBinding
import tacx.android.databinding.TrainingRoomPageItemBinding
import tacx.android.ui.base.BaseRecyclerViewModelAdapter
import tacx.unified.training.ui.trainingroom.TrainingRoomChallengeViewModel
import tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderViewModel
import tacx.unified.training.ui.trainingroom.TrainingRoomPageItem
import tacx.unified.training.ui.trainingroom.TrainingRoomPageViewModel

class TrainingRoomPageAdapter :
    BaseRecyclerViewModelAdapter<TrainingRoomPageItem, BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<TrainingRoomPageItem>>() {

    init {
        // Stable ids come from getItemId, which uses each item's hash code, so equal items keep
        // their id across list updates.
        setHasStableIds(true)
    }

    companion object {
        const val HEADER = 1
        const val MULTI_STAGE_CHALLENGE = 2
        const val BADGE_CHALLENGE = 3

        /**
         * This fails with a NullPointerException when no adapter is set yet, and with a cast
         * exception when the adapter is of another type, so the RecyclerView must hold a
         * TrainingRoomPageAdapter before the binding runs.
         */
        @BindingAdapter("trainingRoomPages")
        @JvmStatic
        fun setTrainingRoomPages(recyclerView: RecyclerView, trainingRooms: List<TrainingRoomPageItem>) {
            val trainingRoomsAdapter = recyclerView.adapter

            Objects.requireNonNull(
                trainingRoomsAdapter,
                "null cannot be cast to non-null type tacx.android.ui.trainingroom.TrainingRoomPageAdapter"
            )

            (trainingRoomsAdapter as TrainingRoomPageAdapter).updateViewModelList(trainingRooms)
        }
    }

    /**
     * The id is the item's hashCode widened to Long, so it follows whatever hashCode the item's
     * class defines.
     */
    override fun getItemId(position: Int): Long = mViewModelList[position].hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTrainingRoomPageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // MULTI_STAGE_CHALLENGE and the fallback 0 both reach the else branch and use the plain
        // page layout.
        return when (viewType) {
            HEADER -> {
                val binding = TrainingRoomPageHeaderItemBinding.inflate(layoutInflater, parent, false)
                TrainingRoomPageHeaderViewHolder(binding)
            }
            BADGE_CHALLENGE -> {
                val binding = TrainingRoomChallengeItemBinding.inflate(layoutInflater, parent, false)
                TrainingRoomChallengeViewHolder(binding)
            }
            else -> {
                val binding = TrainingRoomPageItemBinding.inflate(layoutInflater, parent, false)
                TrainingRoomPageViewHolder(binding)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The first matching type wins, and items of any other type get 0.
        return when (item) {
            is TrainingRoomPageViewModel -> MULTI_STAGE_CHALLENGE
            is TrainingRoomChallengeViewModel -> BADGE_CHALLENGE
            is TrainingRoomPageHeaderViewModel -> HEADER
            else -> 0
        }
    }

    class TrainingRoomChallengeViewHolder(val binding: TrainingRoomChallengeItemBinding) :
        BaseTrainingRoomPageViewHolder(binding.root) {

        private val picasso: Picasso = Picasso.get()
        private val imageDimension: Int =
            binding.root.resources.getDimensionPixelSize(R.dimen.training_room_page_image_size)

        override fun bindData(data: TrainingRoomPageItem?) {
            if (data is TrainingRoomChallengeViewModel) {
                binding.challengeFeedItemViewModel = data

                val imageUrl = data.imageUrl

                // A recycled holder may still have a pending load from its previous item.
                // Cancelling that load and clearing the drawable stops an old image from showing
                // on an item that has none.
                if (imageUrl.isNullOrEmpty()) {
                    picasso.cancelRequest(binding.challengeItemImage as ImageView)
                    (binding.challengeItemImage as ImageView).setImageDrawable(null)
                    return
                }

                // Example: with a dimension of 96 px, a 400 by 200 image is scaled to fit inside
                // 96 by 96, giving 96 by 48.
                picasso.load(data.imageUrl)
                    .resize(imageDimension, imageDimension)
                    .centerInside()
                    .into(binding.challengeItemImage as ImageView)
            }
        }
    }

    class TrainingRoomPageViewHolder(val binding: TrainingRoomPageItemBinding) :
        BaseTrainingRoomPageViewHolder(binding.root) {

        private val picasso: Picasso = Picasso.get()
        private val imageDimension: Int =
            binding.root.resources.getDimensionPixelSize(R.dimen.training_room_page_image_size)


        /**
         * This follows the same flow as the challenge holder, but works on the page binding's
         * pageImage view, which needs no cast.
         */
        override fun bindData(data: TrainingRoomPageItem?) {
            if (data is TrainingRoomPageViewModel) {
                binding.viewModel = data

                val imageUrl = data.imageUrl

                if (imageUrl.isNullOrEmpty()) {
                    picasso.cancelRequest(binding.pageImage)
                    binding.pageImage.setImageDrawable(null)
                    return
                }

                picasso.load(data.imageUrl)
                    .resize(imageDimension, imageDimension)
                    .centerInside()
                    .into(binding.pageImage)
            }
        }
    }

    class TrainingRoomPageHeaderViewHolder(val binding: TrainingRoomPageHeaderItemBinding) :
        BaseTrainingRoomPageViewHolder(binding.root) {

        override fun bindData(data: TrainingRoomPageItem?) {
            if (data is TrainingRoomPageHeaderViewModel) {
                // Each bind attaches a fresh header observable and calls start before the view
                // model is set on the binding, so bound fields see a started view model. Rebinding
                // the same item replaces its observable again.
                data.apply {
                    setViewModelObservable(AndroidTrainingRoomPageHeaderObservable())
                    start()
                }

                binding.viewModel = data
            }
        }
    }

    /**
     * A common base type lets onCreateViewHolder return any of the three holders.
     */
    abstract class BaseTrainingRoomPageViewHolder(itemView: View) :
        BaseRecyclerViewModelAdapter.BaseRecyclerViewModelHolder<TrainingRoomPageItem>(itemView)
}
