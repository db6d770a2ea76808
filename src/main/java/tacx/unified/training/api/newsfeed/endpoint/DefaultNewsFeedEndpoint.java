/*
 * Implements NewsFeedEndpoint so that requestNewsFeed never yields items. It calls onError inside
 * the call with code -1, equal to RequestException.CANCELLED.
 */
package tacx.unified.training.api.newsfeed.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.newsfeed.NewsFeedItem;

public class DefaultNewsFeedEndpoint implements NewsFeedEndpoint {

    @Override
    public void requestNewsFeed(FutureCallback<List<NewsFeedItem>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
