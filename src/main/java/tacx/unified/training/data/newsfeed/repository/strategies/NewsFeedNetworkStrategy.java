/*
 * Serves the news feed from a NewsFeedEndpoint: each request wraps the strategy callback in a
 * fresh adapter and hands it to the endpoint, which reports back through FutureCallback. The
 * adapter maps success to onNewsFeedItemsLoaded and errors to onNewsFeedItemsFailed, passing the
 * values through unchanged.
 */
package tacx.unified.training.data.newsfeed.repository.strategies;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.newsfeed.NewsFeedItem;

/**
 * Defines an {@link NewsFeedNetworkStrategy} implementing an {@link NewsFeedRepositoryStrategy} and fetching the news
 * items from the network.
 */
public class NewsFeedNetworkStrategy implements NewsFeedRepositoryStrategy
{
  private final NewsFeedEndpoint mNewsFeedEndpoint;

  /**
   * Constructs an instance of the {@link NewsFeedNetworkStrategy} class.
   *
   * @param newsFeedEndpoint An {@link NewsFeedEndpoint}.
   */
  public NewsFeedNetworkStrategy(final NewsFeedEndpoint newsFeedEndpoint)
  {
    mNewsFeedEndpoint = newsFeedEndpoint;

  }

  @Override
  public void getNewsFeed(final NewsFeedRepositoryStrategyCallback newsFeedRepositoryStrategyCallback)
  {
    // A new adapter per request keeps each request paired with the callback it was made with.
    mNewsFeedEndpoint.requestNewsFeed(new NewsFeedRequestCallbackImpl(newsFeedRepositoryStrategyCallback));
  }

  /**
   * Holds the callback for one request; the result type is left open, while the error type is
   * fixed to RequestException.
   */
  private static abstract class BaseNewsFeedRequestCallback<R> implements FutureCallback<R, RequestException>
  {
    final NewsFeedRepositoryStrategyCallback mNewsFeedRepositoryStrategyCallback;

    protected BaseNewsFeedRequestCallback(NewsFeedRepositoryStrategyCallback newsFeedRepositoryStrategyCallback)
    {
      mNewsFeedRepositoryStrategyCallback = newsFeedRepositoryStrategyCallback;
    }
  }

  private static class NewsFeedRequestCallbackImpl extends BaseNewsFeedRequestCallback<List<NewsFeedItem>>
  {
    NewsFeedRequestCallbackImpl(final NewsFeedRepositoryStrategyCallback newsFeedRepositoryStrategyCallback)
    {
      super(newsFeedRepositoryStrategyCallback);
    }

    @Override
    public void onSuccess(List<NewsFeedItem> newsFeedItems)
    {
      mNewsFeedRepositoryStrategyCallback.onNewsFeedItemsLoaded(newsFeedItems);
    }

    /**
     * The endpoint's RequestException is forwarded as is, with no retry or wrapping.
     */
    @Override
    public void onError(RequestException throwable)
    {
      mNewsFeedRepositoryStrategyCallback.onNewsFeedItemsFailed(throwable);
    }
  }

}
