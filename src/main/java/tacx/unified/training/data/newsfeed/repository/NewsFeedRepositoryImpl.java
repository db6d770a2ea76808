/*
 * Fetches the news feed for one caller by passing the request to a NewsFeedRepositoryStrategy and
 * relaying its answer back. The strategy reports to a nested adapter, which forwards to this
 * repository's private handlers. Those handlers post the delivery through the ThreadManager's
 * runOnMain, and the delivery step calls the caller's callback and then clears the reference. The
 * caller's callback is held only weakly, so the repository does not keep the caller alive, and a
 * result for a collected caller is dropped.
 */
package tacx.unified.training.data.newsfeed.repository;

import java.lang.ref.WeakReference;
import java.util.List;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.newsfeed.NewsFeedItem;
import tacx.unified.training.data.newsfeed.repository.strategies.NewsFeedRepositoryStrategy;
import tacx.unified.training.data.newsfeed.repository.strategies.NewsFeedRepositoryStrategyCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

/**
 * Defines a {@link NewsFeedRepositoryImpl}, implementing {@link NewsFeedRepository}.
 */
public class NewsFeedRepositoryImpl implements NewsFeedRepository
{
  /**
   * Created once and passed to the strategy on every request, so all strategy results enter
   * through this one adapter.
   */
  private final NewsFeedRepositoryCallBackImpl mNewsFeedRepositoryCallBack = new NewsFeedRepositoryCallBackImpl(this);
  private final NewsFeedRepositoryStrategy mNewsFeedRepositoryStrategy;
  private final ThreadManager mThreadManager;
  /**
   * Replaced on each getNewsFeed call, so only the latest caller is held; a result that arrives
   * after a second call goes to the second caller.
   */
  private WeakReference<NewsFeedRepositoryCallBack> mWeakNewsFeedRepositoryCallBack;

  /**
   * Constructs an instance of the {@link NewsFeedRepositoryImpl} class.
   *
   * @param newsFeedRepositoryStrategy A {@link NewsFeedRepositoryStrategy}.
   * @param threadManager              A {@link ThreadManager}.
   */
  public NewsFeedRepositoryImpl(final NewsFeedRepositoryStrategy newsFeedRepositoryStrategy,
                                final ThreadManager threadManager)
  {
    mNewsFeedRepositoryStrategy = newsFeedRepositoryStrategy;
    mThreadManager              = threadManager;
  }

  @Override
  public void getNewsFeed(final NewsFeedRepositoryCallBack newsFeedRepositoryCallBack)
  {
    mWeakNewsFeedRepositoryCallBack = new WeakReference<>(newsFeedRepositoryCallBack);
    mNewsFeedRepositoryStrategy.getNewsFeed(mNewsFeedRepositoryCallBack);
  }

  /**
   * Invoked when the news feed items are loaded.
   *
   * @param newsFeedItems A {@link List <NewsFeedItem>}.
   */
  private void onNewsFeedItemsLoaded(final List<NewsFeedItem> newsFeedItems)
  {
    // Delivery to the caller is deferred to runOnMain rather than done on the thread the strategy
    // reported on.
    mThreadManager.runOnMain(() -> handleNewsFeedItemsLoaded(newsFeedItems));
  }

  /**
   * Invoked when the news feed items failed to load.
   *
   * @param newsFeedRequestException A {@link RequestException}.
   */
  private void onNewsFeedLoadError(final RequestException newsFeedRequestException)
  {
    mThreadManager.runOnMain(() -> handleNewsFeedItemsFailed(newsFeedRequestException));
  }

  void handleNewsFeedItemsLoaded(final List<NewsFeedItem> newsFeedItems)
  {
    // If the caller has been collected, get() returns null and the items are discarded; the
    // reference is cleared either way, so a later result cannot reach this caller.
    Optional.ofNullable(mWeakNewsFeedRepositoryCallBack.get())
            .ifPresent(newsFeedCallBack -> newsFeedCallBack.onNewsFeedItemsLoaded(newsFeedItems));

    mWeakNewsFeedRepositoryCallBack.clear();
  }

  void handleNewsFeedItemsFailed(final RequestException newsFeedRequestException)
  {
    Optional.ofNullable(mWeakNewsFeedRepositoryCallBack.get())
            .ifPresent(newsFeedCallBack -> newsFeedCallBack.onNewsFeedLoadError(newsFeedRequestException));

    mWeakNewsFeedRepositoryCallBack.clear();
  }

  private static class NewsFeedRepositoryCallBackImpl extends BaseInnerClass<NewsFeedRepositoryImpl>
          implements NewsFeedRepositoryStrategyCallback
  {
    /**
     * Constructs an instance of the {@link NewsFeedRepositoryCallBackImpl} class.
     *
     * @param newsFeedRepositoryImpl A {@link NewsFeedRepositoryImpl}.
     */
    public NewsFeedRepositoryCallBackImpl(final NewsFeedRepositoryImpl newsFeedRepositoryImpl)
    {
      super(newsFeedRepositoryImpl);
    }

    @Override
    public void onNewsFeedItemsLoaded(List<NewsFeedItem> newsFeedItems)
    {
      notifyOwner(owner -> owner.onNewsFeedItemsLoaded(newsFeedItems));
    }

    @Override
    public void onNewsFeedItemsFailed(RequestException newsFeedRequestException)
    {
      notifyOwner(owner -> owner.onNewsFeedLoadError(newsFeedRequestException));
    }
  }
}
