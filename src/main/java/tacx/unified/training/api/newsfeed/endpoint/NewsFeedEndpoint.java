/*
 * Declares one asynchronous call that delivers news feed items as a List, or a RequestException,
 * through its callback.
 */
package tacx.unified.training.api.newsfeed.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.newsfeed.NewsFeedItem;

public interface NewsFeedEndpoint {

    void requestNewsFeed(FutureCallback<List<NewsFeedItem>, RequestException> callback);
}
