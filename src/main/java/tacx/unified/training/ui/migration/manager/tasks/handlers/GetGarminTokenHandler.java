/*
 * Bridges a ResultHandler for Garmin token retrieval to a GetsGarminToken owner. onSuccess
 * forwards the GarminAuthTokenInfo to onGarminTokenRetrieved, and onFailure forwards the
 * ThirdPartyAuthenticationException to onGarminTokenRetrieveError.
 */
package tacx.unified.training.ui.migration.manager.tasks.handlers;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.ResultHandler;

public class GetGarminTokenHandler extends BaseInnerClass<GetsGarminToken>
        implements ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> {

    /**
     * The owner given here is the target of both forwarded results.
     */
    public GetGarminTokenHandler(final GetsGarminToken token) {
        super(token);
    }

    @Override
    public void onSuccess(final GarminAuthTokenInfo result) {
        notifyOwner(getsGarminToken -> getsGarminToken.onGarminTokenRetrieved(result));
    }

    @Override
    public void onFailure(final ThirdPartyAuthenticationException error) {
        notifyOwner(getsGarminToken -> getsGarminToken.onGarminTokenRetrieveError(error));
    }
}
