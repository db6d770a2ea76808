/*
 * Turns subscription service responses into the app's Subscription objects. The list overload
 * keeps only active entries and maps each one with the single-item overload. That overload
 * converts the UTC start and end times to java.util.Date and parses each legacy subscription
 * string.
 */
package tacx.android.api.subscription

import io.swagger.client.model.SubscriptionResponse
import org.threeten.bp.DateTimeUtils
import tacx.unified.training.data.subscriptions.Subscription
import tacx.unified.training.data.user.LegacySubscription

class SubscriptionMapper {

    /**
     * Example: three responses, two with isIsActive true, give a list of two Subscriptions in
     * their original order; an empty input gives an empty list.
     */
    fun map(response: List<SubscriptionResponse>): List<Subscription> {
        // Only active subscriptions are mapped
        val activeResponses = ArrayList<SubscriptionResponse>()

        for (subscriptionResponse in response) {
            if (subscriptionResponse.isIsActive) {
                activeResponses.add(subscriptionResponse)
            }
        }

        // Each kept entry goes through the single-response overload below.
        return activeResponses.mapNotNull { subscriptionResponse ->
            map(subscriptionResponse)
        }
    }

    /**
     * Each date is converted to an Instant and then to java.util.Date, so it keeps the same moment
     * in time. The user id is turned into its string form.
     */
    fun map(subscriptionResponse: SubscriptionResponse): Subscription {
        return Subscription(subscriptionResponse.userId.toString(),
                DateTimeUtils.toDate(subscriptionResponse.startDateUtc.toInstant()),
                DateTimeUtils.toDate(subscriptionResponse.endDateUtc.toInstant()),
                subscriptionResponse.subscriptionType,
                subscriptionResponse.subscriptionPlan,
                mapLegacySubscriptions(subscriptionResponse.v1Subscriptions),
                subscriptionResponse.isIsActive
        )
    }

    /**
     * Strings that LegacySubscription.fromString cannot turn into a value are skipped, so ["x",
     * "y"] with one unrecognized entry gives a one-item list.
     */
    fun mapLegacySubscriptions(subscriptionList: List<String>): List<LegacySubscription> {
        val subs = ArrayList<LegacySubscription>()
        for (sub in subscriptionList) {
            LegacySubscription.fromString(sub)?.let { subs.add(it) }
        }
        return subs
    }

}
