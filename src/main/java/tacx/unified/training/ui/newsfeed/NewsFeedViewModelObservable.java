/*
 * Observer told the outcome of a feed load: the rebuilt list of item view models on success, or
 * the request exception on failure.
 */
package tacx.unified.training.ui.newsfeed;

import java.util.List;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface NewsFeedViewModelObservable extends BaseViewModelObservable {

    void onNewsFeedLoaded(List<NewsFeedItemViewModel> newsFeedItems);

    void onNewsFeedFailed(RequestException requestException);
}
