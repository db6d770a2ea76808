/*
 * Carries an authorization token for a dashboard link. The base token is left null, and the
 * authorization token is held separately and marked non-null.
 */
package tacx.unified.training.dynamiclink;

import javax.annotation.Nonnull;

public class DashboardDynamicLinkInfo extends DynamicLinkInfo {

    @Nonnull
    private final String mTacxAuthorizationToken;

    public DashboardDynamicLinkInfo(@Nonnull String tacxAuthorizationToken) {
        super(null);
        mTacxAuthorizationToken = tacxAuthorizationToken;
    }

    @Nonnull
    public String getTacxAuthorizationToken() {
        return mTacxAuthorizationToken;
    }
}
