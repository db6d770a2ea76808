package tacx.unified.training.data.newsfeed.repository.strategies;

import java.util.List;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.newsfeed.NewsFeedItem;

/**
 * Defines a {@link NewsFeedRepositoryStrategyCallback} contract.
 */
public interface NewsFeedRepositoryStrategyCallback
{
  /**
   * Invoked when the news feed items are loaded.
   *
   * @param newsFeedItems         A {@link List <NewsFeedItem>}.
   */
  void onNewsFeedItemsLoaded(List<NewsFeedItem> newsFeedItems);

  /**
   * Invoked when the news feed items failed to load.
   *
   * @param exception A {@link RequestException}.
   */
  void onNewsFeedItemsFailed(RequestException exception);
}
