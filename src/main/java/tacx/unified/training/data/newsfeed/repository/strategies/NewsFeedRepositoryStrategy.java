package tacx.unified.training.data.newsfeed.repository.strategies;

/**
 * Defines a {@link NewsFeedRepositoryStrategy} contract.
 */
public interface NewsFeedRepositoryStrategy
{
  /**
   * Gets the news feed.
   *
   * @param newsFeedRepositoryStrategyCallback A {@link NewsFeedRepositoryStrategyCallback}.
   */
  void getNewsFeed(NewsFeedRepositoryStrategyCallback newsFeedRepositoryStrategyCallback);
}
