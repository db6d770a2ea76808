package tacx.android.arch.data.challenges

import io.swagger.client.model.ChallengeModel
import java.util.Date
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass
import tacx.unified.training.arch.domain.model.challenge.Challenge
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail

/**
 * The image host is chosen from the environment flag fixed at construction, so one mapper serves
 * only one environment.
 */
class ChallengesMapper(private val isProductionEnvironment: Boolean) {

    companion object {
        const val CHALLENGE_IMAGE_TEST_BASE_URL = "https://connecttest.garmin.com/web-images/badges"
        const val CHALLENGE_IMAGE_BASE_URL = "https://connect.garmin.com/web-images/badges"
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
        // Entries whose id or title is null or empty are dropped, so the result can be shorter
        // than the input. An empty input gives an empty list.
        return challengesList.filter{l -> !l.challengeId.isNullOrEmpty() && !l.challengeTitle.isNullOrEmpty()}.map(this::mapSingleChallenge)
    }

    private fun mapSingleChallenge(challengeItem: ChallengeModel): Challenge {
        return Challenge(
                challengeId = challengeItem.challengeId,
                title =  challengeItem.challengeTitle,
                description = challengeItem.challengeDescription,
                badgeKey = challengeItem.badgeId.toString(),
                badgeImageId = challengeItem.badgeImageId,
                isUserHasJoined = challengeItem.isUserHasJoined,
                isUserHasEarnedBadge = challengeItem.isUserHasEarnedBadge,
                progressValue = challengeItem.challengeProgressValue,
                targetValue = challengeItem.challengeTargetValue,
                unitId = challengeItem.challengeUnitId,
                startDate = Date(challengeItem.challengeStartDate?.toInstant()?.toEpochMilli() ?: 0),
                endDate = Date(challengeItem.challengeEndDate?.toInstant()?.toEpochMilli() ?: 0),
                imageBaseUrl = (if (isProductionEnvironment) CHALLENGE_IMAGE_BASE_URL else CHALLENGE_IMAGE_TEST_BASE_URL),
                imageDensityClass = (BadgeImageSizeClass.XXHDPI),
                imageSize = (BadgeImageSize.SMALL),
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
        // There is no id or title check here, unlike map(). A model with a null id or title is
        // mapped as it stands.
        return ChallengeDetail(
                challengeId = challengeItem.challengeId,
                title = challengeItem.challengeTitle,
                description = challengeItem.challengeDescription,
                badgeKey = challengeItem.badgeId.toString(),
                badgeImageId = challengeItem.badgeImageId,
                challengeKey = challengeItem.challengeKey,
                isUserHasJoined = challengeItem.isUserHasJoined,
                isUserHasEarnedBadge = challengeItem.isUserHasEarnedBadge,
                startDate = Date(challengeItem.challengeStartDate?.toInstant()?.toEpochMilli() ?: 0),
                endDate = Date(challengeItem.challengeEndDate?.toInstant()?.toEpochMilli() ?: 0),
                promoPoints = challengeItem.badgePoints,
                unitId = challengeItem.challengeUnitId,
                rulesDescription = challengeItem.challengeRulesDescription,
                rulesSummary = challengeItem.challengeRulesSummary,
                progressValue = challengeItem.challengeProgressValue,
                targetValue = challengeItem.challengeTargetValue,
                imageBaseUrl = (if (isProductionEnvironment) CHALLENGE_IMAGE_BASE_URL else CHALLENGE_IMAGE_TEST_BASE_URL),
                imageDensityClass = (BadgeImageSizeClass.XXHDPI),
                imageSize = (BadgeImageSize.LARGE),
                CHALLENGE_IMAGE_ANDROID_SCALE
        )
    }
}
