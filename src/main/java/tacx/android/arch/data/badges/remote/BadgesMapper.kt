/*
 * Converts swagger BadgeModel responses into domain Badge lists and BadgeDetail objects. Both
 * paths choose the image base URL from the production flag and fix the size class at XXHDPI. Lists
 * use the small image size and details use the large one, and null text fields become empty
 * strings.
 */
package tacx.android.arch.data.badges.remote

import io.swagger.client.model.BadgeModel

import java.util.Date

import tacx.unified.training.arch.domain.model.badge.Badge
import tacx.unified.training.arch.domain.model.badge.BadgeDetail
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass

class BadgesMapper(private val isProductionEnvironment: Boolean) {

    companion object {
        const val BADGE_IMAGE_BASE_URL = "https://badges.example/web-images/badges"
        const val BADGE_IMAGE_TEST_BASE_URL = "https://badges-test.example/web-images/badges"
        const val BADGE_IMAGE_ANDROID_SCALE = 0
    }

    /**
     * Entries with a null title are dropped before mapping, so three models with one untitled give
     * two Badges, and an empty input gives an empty list.
     */
    fun map(badgesList: List<BadgeModel>): List<Badge> {
        return badgesList
            .filter { it.badgeTitle != null }
            .map { mapSingleBadge(it) }
    }

    private fun mapSingleBadge(badgeModel: BadgeModel): Badge {
        // Production selects BADGE_IMAGE_BASE_URL, and any other environment gets the test URL.
        val badgeImageUrl = if (isProductionEnvironment) BADGE_IMAGE_BASE_URL else BADGE_IMAGE_TEST_BASE_URL
        return Badge(
            badgeModel.badgeId.toString(),
            badgeModel.badgeTitle ?: "",
            badgeModel.badgeDescription ?: "",
            badgeModel.badgeImageId ?: "",
            badgeModel.isUserHasEarnedBadge,
            badgeImageUrl,
            BadgeImageSizeClass.XXHDPI,
            BadgeImageSize.SMALL,
            BADGE_IMAGE_ANDROID_SCALE
        )
    }

    /**
     * Unlike the list mapping, no title filter applies here, so a null title becomes an empty
     * string instead of skipping the badge.
     */
    fun map(badgeModel: BadgeModel): BadgeDetail {
        val badgeImageUrl = if (isProductionEnvironment) BADGE_IMAGE_BASE_URL else BADGE_IMAGE_TEST_BASE_URL
        // Missing dates fall back to the epoch
        return BadgeDetail(
            badgeModel.badgeId.toString(),
            badgeModel.badgeTitle ?: "",
            badgeModel.badgeDescription ?: "",
            badgeModel.badgeImageId ?: "",
            badgeModel.badgeKey,
            badgeModel.isUserHasEarnedBadge,
            Date(badgeModel.badgeEarnedDate?.toInstant()?.toEpochMilli() ?: 0L),
            Date(badgeModel.badgeStartDate?.toInstant()?.toEpochMilli() ?: 0L),
            Date(badgeModel.badgeEndDate?.toInstant()?.toEpochMilli() ?: 0L),
            badgeModel.badgePoints.toInt(),
            badgeModel.badgeTypeIds,
            badgeImageUrl,
            BadgeImageSizeClass.XXHDPI,
            BadgeImageSize.LARGE,
            BADGE_IMAGE_ANDROID_SCALE
        )
    }
}
