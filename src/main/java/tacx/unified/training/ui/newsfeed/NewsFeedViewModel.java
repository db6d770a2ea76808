/*
 * Loads the news feed when started and exposes it as a list of item view models. onStart asks the
 * repository for the feed, and the repository callback either rebuilds the list and tells the
 * observer, or passes the request error to the observer. Each item gets a start callback that, on
 * selection, sends the item's info link to navigation. Both callbacks are static inner classes
 * that hold this view model through BaseInnerClass, so they reach it only through notifyOwner or
 * getOwner.
 */
package tacx.unified.training.ui.newsfeed;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.newsfeed.NewsFeedItem;
import tacx.unified.training.data.newsfeed.repository.NewsFeedRepository;
import tacx.unified.training.data.newsfeed.repository.NewsFeedRepositoryCallBack;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

public class NewsFeedViewModel extends BaseNavigationViewModel<NewsFeedNavigation, NewsFeedViewModelObservable> {

    private static final String TITLE_STRING_RESOURCE_ID = "HeaderNewsView_Text";
    private final NewsFeedRepository mRepository;
    private final ResourceManager mResourceManager;
    /**
     * Created once and reused for every fetch, so repeated calls to fetchNewsFeed all report
     * through the same callback object.
     */
    private final NewsFeedRepositoryCallBackImpl mNewsFeedRepositoryCallBack = new NewsFeedRepositoryCallBackImpl(this);
    private final NewsFeedStartCallback mStartCallback;

    /**
     * The getter and the observers both get this same list instance, which is cleared and refilled
     * in place on each load, so anyone holding it sees the new contents.
     */
    private final List<NewsFeedItemViewModel> mItems = new ArrayList<>();

    /**
     * This package-private constructor lets the repository and resource manager be passed in
     * directly; the public constructor uses the shared instances instead.
     */
    NewsFeedViewModel(NewsFeedNavigation navigation, @Nonnull NewsFeedRepository newsFeedRepository, @Nonnull ResourceManager resourceManager) {
        super(navigation);
        mRepository = newsFeedRepository;
        mResourceManager = resourceManager;
        mStartCallback = new NewsFeedStartCallbackImpl(this);
    }

    public NewsFeedViewModel(NewsFeedNavigation navigation) {
        this(navigation, DataSources.newsFeedRepository(), InstanceManager.resourceManager());
    }

    @Override
    public void onStart() {
        super.onStart();

        fetchNewsFeed();
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE_STRING_RESOURCE_ID);
    }

    public List<NewsFeedItemViewModel> getNewsFeedItemViewModels() {
        return mItems;
    }

    public void fetchNewsFeed() {
        mRepository.getNewsFeed(mNewsFeedRepositoryCallBack);
    }

    public void onNewsItemSelected(@Nonnull final NewsFeedItem newsFeedItem) {
        final String infoLink = newsFeedItem.getInfoLink();
        // Only the link string is captured, so navigation gets no reference to the item itself.
        notifyNavigation(navigation -> navigation.onNewsItemSelected(infoLink));
    }

    private void handleNewsFeedLoaded(final List<NewsFeedItem> newsFeedItems) {
        // Clearing first means an empty result leaves an empty list rather than the items from an
        // earlier load.
        mItems.clear();
        for (final NewsFeedItem newsFeedItem : newsFeedItems) {
            mItems.add(createChildViewModel(newsFeedItem));
        }

        notifyObserver(observable -> observable.onNewsFeedLoaded(mItems));
    }

    private void handleNewsFeedFailed(final RequestException requestException) {
        notifyObserver(observable -> observable.onNewsFeedFailed(requestException));
    }

    /**
     * Every child shares the one start callback and the resource manager of this view model.
     */
    private NewsFeedItemViewModel createChildViewModel(final NewsFeedItem newsFeedItem) {
        return new NewsFeedItemViewModel(newsFeedItem, mStartCallback, mResourceManager);
    }

    private static class NewsFeedRepositoryCallBackImpl extends BaseInnerClass<NewsFeedViewModel>
        implements NewsFeedRepositoryCallBack {

      public NewsFeedRepositoryCallBackImpl(NewsFeedViewModel newsFeedViewModel) {
        super(newsFeedViewModel);
      }

      @Override
      public void onNewsFeedItemsLoaded(List<NewsFeedItem> newsFeedItems) {
        notifyOwner(newsFeedViewModel -> newsFeedViewModel.handleNewsFeedLoaded(newsFeedItems));
      }

      @Override
      public void onNewsFeedLoadError(RequestException requestException) {
        notifyOwner(newsFeedViewModel -> newsFeedViewModel.handleNewsFeedFailed(requestException));
      }
    }

  private static class NewsFeedStartCallbackImpl extends BaseInnerClass<NewsFeedViewModel>
      implements NewsFeedStartCallback {

    NewsFeedStartCallbackImpl(NewsFeedViewModel newsFeedViewModel) {
      super(newsFeedViewModel);
    }

    @Override
    public void onNewsItemSelected(NewsFeedItem newsFeedItem) {
      final NewsFeedViewModel viewModel = getOwner();

      // If getOwner returns null, the selection is dropped without notifying anyone.
      Optional.ofNullable(viewModel).ifPresent(model -> model.onNewsItemSelected(newsFeedItem));

    }
  }
}
