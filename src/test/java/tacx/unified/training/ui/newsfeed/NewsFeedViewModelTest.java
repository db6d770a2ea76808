/*
 * Serves two news items from a local cloud server and checks what the news view model does with
 * them. One item is marked General and the other for a different platform; the view model is built
 * with the same repository, network strategy and thread manager the app uses. Only the General
 * item may become an item view model, and selecting it must pass its infoLink to navigation. The
 * server is stopped in finally, so a failed assertion still releases it.
 */
package tacx.unified.training.ui.newsfeed;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.newsfeed.repository.NewsFeedRepositoryImpl;
import tacx.unified.training.data.newsfeed.repository.strategies.NewsFeedNetworkStrategy;

/** The news card loads the items meant for Android from the news service; tapping one opens its link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsFeedViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();

    @Test
    public void androidNewsIsShownAndOpensItsLink() throws Exception {
        final CloudServer server = AppTestSupport.startCloud();
        try {
            // Items are published under the content API path the news endpoint reads;
            // displayOnPlatform is the field that decides, in this test, which item is kept.
            server.put("/api/content-api/v1/news/1", "{\"title\":\"New routes\",\"infoLink\":\"https://news.example/routes\","
                    + "\"displayOnPlatform\":[\"General\"]}");
            server.put("/api/content-api/v1/news/2", "{\"title\":\"For iOS\",\"infoLink\":\"https://news.example/ios\","
                    + "\"displayOnPlatform\":[\"iOS\"]}");
            // wired as DataSources wires the news repository
            final NewsFeedViewModel news = new NewsFeedViewModel(recorder(NewsFeedNavigation.class, mCalls),
                    new NewsFeedRepositoryImpl(new NewsFeedNetworkStrategy(TrainingInstanceManager.getInstance().getApiManager()
                            .getNewsFeedEndpoint()), InstanceManager.threadManager()), InstanceManager.resourceManager());
            // The observable is set before start, so the recorder is there to see the load
            // callback.
            news.setViewModelObservable(recorder(NewsFeedViewModelObservable.class, mCalls));
            news.start();
            // Loading goes through the thread manager, so the test polls until a recorded call
            // starting with onNewsFeed appears before it reads the items.
            waitFor(() -> mCalls.stream().anyMatch(call -> call.startsWith("onNewsFeed")));

            // Only New routes is expected, because the item at news/2 is marked for another
            // platform and must be filtered out.
            assertEquals(List.of("New routes"), news.getNewsFeedItemViewModels().stream()
                    .map(item -> item.getNewsFeedItem().getTitle()).collect(Collectors.toList()));
            mCalls.clear();
            // Calls are cleared just before, so the assertion sees only the selection, which
            // forwards the item's infoLink to onNewsItemSelected.
            news.getNewsFeedItemViewModels().get(0).onSelected();
            assertEquals(List.of("onNewsItemSelected:[https://news.example/routes]"), mCalls);
            news.stop();
        } finally {
            AppTestSupport.stopCloud(server);
        }
    }
}
