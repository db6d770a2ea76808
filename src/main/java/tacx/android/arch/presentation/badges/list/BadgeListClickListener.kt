/*
 * Callback that the badge row holders invoke with the badge whose card was tapped.
 */
package tacx.android.arch.presentation.badges.list

import tacx.unified.training.arch.domain.model.badge.Badge

interface BadgeListClickListener {
    fun onItemClick(badge: Badge)
}
