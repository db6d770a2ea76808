/*
 * Supplies RecyclerView rows for a list of badges and picks one of two row layouts for each
 * position, depending on whether the user has earned that badge. getItemViewType decides the type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands the
 * badge at that position to the holder. The list starts empty and is replaced as a whole through
 * updateList.
 */
package tacx.android.arch.presentation.badges.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tacx.android.arch.base.BaseViewHolder
import tacx.android.databinding.ItemListBadgeAvailableBinding
import tacx.android.databinding.ItemListBadgeEarnedBinding
import tacx.unified.training.arch.domain.model.badge.Badge

/**
 * Classic Adapter's pattern to recycle View (can speciy type of View in getItemViewType) and
 * provide a binding to elements in the individual list view
 */
class BadgeListAdapter : RecyclerView.Adapter<BaseViewHolder<Badge>>() {

    companion object {
        private const val ITEM_BADGE_EARNED = 0
        private const val ITEM_BADGE_AVAILABLE = 1
    }

    var listener: BadgeListClickListener? = null
    private val badges: MutableList<Badge> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Badge> {
        return if (viewType == ITEM_BADGE_EARNED) {
            val listBadgeEarnedBinding = ItemListBadgeEarnedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The listener is captured when the holder is created, so assigning a new listener
            // after holders exist does not reach them.
            EarnedBadgeListItemViewHolder(listBadgeEarnedBinding, listener)
        } else {
            val listBadgeAvailableBinding = ItemListBadgeAvailableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AvailableBadgeListItemViewHolder(listBadgeAvailableBinding, listener)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Badge>, position: Int) {
        when (holder) {
            is EarnedBadgeListItemViewHolder -> {
                holder.bind(position, badges[position])
            }
            is AvailableBadgeListItemViewHolder -> {
                holder.bind(position, badges[position])
            }
        }
    }

    /**
     * Unearned badges map to ITEM_BADGE_AVAILABLE (1) and earned ones to ITEM_BADGE_EARNED (0);
     * onCreateViewHolder treats any value other than 0 as available.
     */
    override fun getItemViewType(position: Int): Int =
        if (!badges[position].hasUserEarnedBadge()) {
            ITEM_BADGE_AVAILABLE
        } else {
            ITEM_BADGE_EARNED
        }

    override fun getItemCount(): Int = badges.size

    fun updateList(update: List<Badge>) {
        badges.clear()
        badges.addAll(update)
        // Every row is rebound after the copy, because no per-item change is computed.
        this.notifyDataSetChanged()
    }
}
