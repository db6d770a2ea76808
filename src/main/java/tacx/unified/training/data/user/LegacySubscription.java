/*
 * Lists legacy subscription tiers in ascending order, each with its identifying string keys and a
 * name key. fromString finds the tier whose keys contain a given key, and getBestSubscription
 * picks the highest tier by declaration order.
 */
package tacx.unified.training.data.user;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.util.functional.CollectionUtils;

public enum LegacySubscription {
	BASIC     (Arrays.asList("basic", "free"), "profile_subscription_basic"),
	PREMIUM   (Collections.singletonList("premium"), "profile_subscription_premium"),
	PREMIUM_HD(Collections.singletonList("premiumHd"), "profile_subscription_premium_hd"),
	PREMIUM_UHD(Collections.singletonList("premiumUhd"), "profile_subscription_premium_uhd");

	private final List<String> mKeys;
	private final String mName;

	LegacySubscription(@Nonnull final List<String> keys, @Nonnull final String name) {
		mKeys = keys;
		mName = name;
	}

	public String getKey() {
		// The first key is the canonical one, so BASIC reports "basic" rather than "free".
		return mKeys.size() > 0 ? mKeys.get(0) : null;
	}

	public List<String> getKeys() {
		return mKeys;
	}

	public String getName() {
		return mName;
	}

	public static LegacySubscription fromString(String key) {
		return CollectionUtils.firstOrNull(Arrays.asList(LegacySubscription.values()), subscription -> subscription.mKeys.contains(key));
	}

	public static LegacySubscription getBestSubscription(Set<LegacySubscription> subscriptions) {
		// Starting at BASIC means an empty set yields BASIC; {PREMIUM, PREMIUM_HD} gives
		// PREMIUM_HD because it is declared later.
		LegacySubscription result = LegacySubscription.BASIC;
		for(LegacySubscription subscription: subscriptions) {
			if (result.ordinal() < subscription.ordinal()) result = subscription;
		}

		return result;
	}
}
