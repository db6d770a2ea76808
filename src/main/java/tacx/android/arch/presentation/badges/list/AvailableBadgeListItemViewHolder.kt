/*
 * Binds one badge to the available-badge row layout by wrapping it in a BadgeListItemViewModel for
 * data binding, and forwards taps on the card to the optional click listener together with the
 * badge.
 */
package tacx.android.arch.presentation.badges.list

import tacx.android.arch.base.BaseViewHolder
import tacx.android.databinding.ItemListBadgeAvailableBinding
import tacx.unified.training.arch.domain.model.badge.Badge

class AvailableBadgeListItemViewHolder(
    private val itemListBadgeBinding: ItemListBadgeAvailableBinding,
    private val listener: BadgeListClickListener?
) : BaseViewHolder<Badge>(itemListBadgeBinding.root) {

    private var itemViewModel: BadgeListItemViewModel? = null

    override var item: Badge? = null

    override fun bind(position: Int, item: Badge?) {
        super.bind(position, item)
        // A null item clears the bound view model; the card still gets a click listener, but that
        // listener does nothing when the item is null.
        itemViewModel = if (item == null) null else BadgeListItemViewModel(item)

        itemListBadgeBinding.badgeListViewModel = itemViewModel
        itemListBadgeBinding.badgeItemCard.setOnClickListener {
            if (item != null) {
                listener?.onItemClick(item)
            }
        }
    }
}
