/*
 * Holds one user's subscription record: user ID, start and end dates, an optional type and plan, a
 * set of legacy subscriptions and an active flag. All values are set once in the constructor and
 * read back through getters.
 */
package tacx.unified.training.data.subscriptions;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.user.LegacySubscription;

public class Subscription {
    @Nonnull
    private final String            mUserID;
    @Nonnull
    private final Date              mStartDate;
    @Nonnull
    private final Date              mEndDate;
    @Nullable
    private final String            mSubscriptionType;
    @Nullable
    private final String            mSubscriptionPlan;
    @Nonnull
    private final Set<LegacySubscription> mLegacySubscriptions;
    private final boolean           mIsActive;

    public Subscription(@Nonnull  String            userID,
                        @Nonnull  Date              startDate,
                        @Nonnull  Date              endDate,
                        @Nullable String            type,
                        @Nullable String            plan,
                        @Nonnull  List<LegacySubscription> legacySubscriptions,
                        boolean                     isActive) {
        mUserID             = userID;
        mStartDate          = startDate;
        mEndDate            = endDate;
        mSubscriptionType   = type;
        mSubscriptionPlan   = plan;
        // The caller's list is copied into a new HashSet, so later changes to that list do not
        // reach this object. Entries that are equal under LegacySubscription's equals and hashCode
        // collapse into one, and list order is not kept.
        mLegacySubscriptions = new HashSet<>(legacySubscriptions);
        mIsActive           = isActive;
    }

    @Nonnull
    public String getUserID() {
        return mUserID;
    }

    @Nonnull
    public Date getStartDate() {
        return mStartDate;
    }

    @Nonnull
    public Date getEndDate() {
        return mEndDate;
    }

    @Nonnull
    public String getSubscriptionType() {
        return mSubscriptionType;
    }

    @Nonnull
    String getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    @Nonnull
    public Set<LegacySubscription> getLegacySubscriptions() {
        // Returns the set built in the constructor, not a copy.
        return mLegacySubscriptions;
    }

    public boolean getIsActive() {
        return mIsActive;
    }
}
