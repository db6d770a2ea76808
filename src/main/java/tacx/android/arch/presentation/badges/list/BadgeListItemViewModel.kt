package tacx.android.arch.presentation.badges.list

import tacx.unified.training.arch.domain.model.badge.Badge

/**
 * One badge of the badge list, as its row binds it.
 */
class BadgeListItemViewModel(val badge: Badge)
