package tacx.unified.training.data.newsfeed.repository;

/**
 * Defines a {@link NewsFeedRepository} contract.
 */
public interface NewsFeedRepository
{
  /**
   * Gets the news feed.
   *
   * @param newsFeedRepositoryCallBack A {@link NewsFeedRepositoryCallBack}.
   */
  void getNewsFeed(NewsFeedRepositoryCallBack newsFeedRepositoryCallBack);
}
