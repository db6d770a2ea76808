/*
 * Maps subscription key strings to tiers and chooses the highest tier in a set, using declaration
 * order as the ranking.
 */
package tacx.unified.training.data.user;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import tacx.unified.util.functional.CollectionUtils;

public enum Subscription {
    /**
     * Order matters: getBestSubscription ranks by ordinal, so each later constant beats the
     * earlier ones.
     */
    BASIC(Arrays.asList("basic", "free"), "profile_subscription_basic"),
    PREMIUM(Collections.singletonList("premium"), "profile_subscription_premium"),
    PREMIUM_HD(Collections.singletonList("premiumHd"), "profile_subscription_premium_hd"),
    PREMIUM_UHD(Collections.singletonList("premiumUhd"), "profile_subscription_premium_uhd");

    private final List<String> mKeys;
    private final String mName;

    Subscription(final List<String> keys, final String name) {
        mKeys = keys;
        mName = name;
    }
    /**
     * The first key is the canonical one, for example "basic" for BASIC.
     */
    public String getKey() {
        return (mKeys.size() > 0) ? mKeys.get(0) : null;
    }

    public List<String> getKeys() {
        return mKeys;
    }

    public String getName() {
        return mName;
    }

    /**
     * Matching uses List.contains, so it is exact and case-sensitive; "free" maps to BASIC.
     */
    public static Subscription fromString(final String text) {
        return CollectionUtils.firstOrNull(Arrays.asList(values()), subscription -> subscription.mKeys.contains(text));
    }

    /**
     * An empty set yields BASIC; {PREMIUM, PREMIUM_HD} yields PREMIUM_HD. A null element throws
     * when its ordinal is read.
     */
    public static Subscription getBestSubscription(final Set<Subscription> subscriptions) {
        Subscription bestSubscription = BASIC;
        for (final Subscription subscription : subscriptions) {
            if (bestSubscription.ordinal() < subscription.ordinal()) {
                bestSubscription = subscription;
            }
        }

        return bestSubscription;
    }
}
