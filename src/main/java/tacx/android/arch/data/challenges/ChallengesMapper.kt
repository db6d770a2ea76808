/*
 * Converts API ChallengeModel objects into the domain types Challenge, for lists, and
 * ChallengeDetail, for a single item. Both paths fill the image fields the same way: the base URL
 * comes from the production flag, the size class is XXHDPI, and the same scale constant is used.
 * List items get the SMALL image size and details get LARGE. A missing start or end date becomes
 * Date(0) rather than null.
 */
package tacx.android.arch.data.challenges

import io.swagger.client.model.ChallengeModel
import java.util.Date
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass
import tacx.unified.training.arch.domain.model.challenge.Challenge
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail

/**
 * The flag is fixed per instance and picks between the test and production image base URLs for
 * every object this mapper creates.
 */
class ChallengesMapper(private val isProductionEnvironment: Boolean) {

    companion object {
        const val CHALLENGE_IMAGE_TEST_BASE_URL = "https://connecttest.garmin.com/web-images/badges"
        const val CHALLENGE_IMAGE_BASE_URL = "https://connect.garmin.com/web-images/badges"
        /**
         * This value is passed unchanged as the last constructor argument in both mapping methods.
         */
        const val CHALLENGE_IMAGE_ANDROID_SCALE = 0
    }

    /**
     * Maps list of the challenge model items, delivered by the API into list of Challenge domain
     * objects.
     *
     * @param challengesList list of challenges as delivered by the API
     *
     * @return list of domain models of challenges
     */
    fun map(challengesList: List<ChallengeModel>): List<Challenge> {
        // Models with a null or empty id or title are removed before mapping, and order is kept.
        // For example, three models where one has a null id and one has an empty title yield a
        // one-element list.
        return challengesList.filter{l -> !l.challengeId.isNullOrEmpty() && !l.challengeTitle.isNullOrEmpty()}.map(this::mapSingleChallenge)
    }

    /**
     * This is used only by map, so it only sees models that already have a non-empty id and title.
     */
    private fun mapSingleChallenge(challengeItem: ChallengeModel): Challenge {
        return Challenge(
                challengeItem.challengeId,
                challengeItem.challengeTitle,
                challengeItem.challengeDescription,
                challengeItem.badgeId.toString(),
                challengeItem.badgeImageId,
                challengeItem.isUserHasJoined,
                challengeItem.isUserHasEarnedBadge,
                challengeItem.challengeProgressValue,
                challengeItem.challengeTargetValue,
                challengeItem.challengeUnitId,
                Date(challengeItem.challengeStartDate?.toInstant()?.toEpochMilli() ?: 0),
                Date(challengeItem.challengeEndDate?.toInstant()?.toEpochMilli() ?: 0),
                (if (isProductionEnvironment) CHALLENGE_IMAGE_BASE_URL else CHALLENGE_IMAGE_TEST_BASE_URL),
                (BadgeImageSizeClass.XXHDPI),
                (BadgeImageSize.SMALL),
                CHALLENGE_IMAGE_ANDROID_SCALE)
    }

    /**
     * Maps single challenge model item, delivered by the API into detailed Challenge domain
     * objects.
     *
     * @param challengeItem a single challenge as delivered by the API
     * @return challenge domain model with details
     */
    fun mapChallengeDetail(challengeItem: ChallengeModel): ChallengeDetail {
        // Unlike map, this does no filtering. It also carries the challenge key, badge points and
        // rules text that the list mapping leaves out.
        return ChallengeDetail(
                challengeItem.challengeId,
                challengeItem.challengeTitle,
                challengeItem.challengeDescription,
                challengeItem.badgeId.toString(),
                challengeItem.badgeImageId,
                challengeItem.challengeKey,
                challengeItem.isUserHasJoined,
                challengeItem.isUserHasEarnedBadge,
                Date(challengeItem.challengeStartDate?.toInstant()?.toEpochMilli() ?: 0),
                Date(challengeItem.challengeEndDate?.toInstant()?.toEpochMilli() ?: 0),
                challengeItem.badgePoints,
                challengeItem.challengeUnitId,
                challengeItem.challengeRulesDescription,
                challengeItem.challengeRulesSummary,
                challengeItem.challengeProgressValue,
                challengeItem.challengeTargetValue,
                (if (isProductionEnvironment) CHALLENGE_IMAGE_BASE_URL else CHALLENGE_IMAGE_TEST_BASE_URL),
                (BadgeImageSizeClass.XXHDPI),
                (BadgeImageSize.LARGE),
                CHALLENGE_IMAGE_ANDROID_SCALE
        )
    }
}
