/*
 * Fetches a Garmin token through the subclass-supplied retrieveToken and relays the outcome to the
 * caller's handler. getToken wraps that handler. A non-null token is cached when it differs from
 * the last one and is then passed on, while a null token becomes a failure. A retrieval failure is
 * logged through writeLog before being forwarded. getFullToken adds the sso: prefix to a token.
 */
package tacx.unified.training.authentication.garmin;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.util.ResultHandler;

public abstract class GarminAuthenticationManager {

    private static final String GARMIN_PREFIX = "sso:";

    /**
     * Holds the last token seen. It starts null, so the first non-null result is always stored.
     */
    private GarminAuthTokenInfo mAuthTokenInfo;

    public void getToken(ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> getTokenResultHandler) {

        retrieveToken(new ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException>() {
            @Override
            public void onSuccess(GarminAuthTokenInfo garminAuthTokenInfo) {
                handleRetrieveToken(garminAuthTokenInfo, getTokenResultHandler);
            }

            @Override
            public void onFailure(ThirdPartyAuthenticationException e) {
                handleGetTokenFailure(getTokenResultHandler, e);
            }
        });
    }

    /**
     * For example, the token abc becomes sso:abc.
     */
    @Nonnull
    public String getFullToken(@Nonnull String token) {
        return GARMIN_PREFIX + token;
    }

    public abstract boolean isLoggedIn();

    protected abstract void retrieveToken(ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> callback);

    protected abstract void writeLog(String string);

    private void handleRetrieveToken(@Nullable GarminAuthTokenInfo garminAuthTokenInfo,
                                     ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> getTokenResultHandler) {
        // A success that carries no token is turned into a failure, so the caller's onSuccess
        // never receives null.
        if (garminAuthTokenInfo == null) {
            getTokenResultHandler.onFailure(new ThirdPartyAuthenticationException("Missing Auth Token"));
            return;
        }

        // Calling equals on the new token covers the null cache, since equals returns false for
        // null.
        if (!garminAuthTokenInfo.equals(mAuthTokenInfo)) {
            mAuthTokenInfo = garminAuthTokenInfo;
        }

        getTokenResultHandler.onSuccess(garminAuthTokenInfo);
    }

    private void handleGetTokenFailure(ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> resultHandler,
                                      ThirdPartyAuthenticationException e) {
        writeLog("Token refresh failed.");
        resultHandler.onFailure(e);
    }

    @Nonnull
    public String getGarminPrefix() {
        return GARMIN_PREFIX;
    }
}
