/*
 * Builds the modern home view model against the shared test managers and checks three things: the
 * child view models it creates, the toast raised by a profile without an email, and the tab switch
 * behind show all activities. Every navigation and observer argument is a recorder writing to the
 * one mCalls list. The managers and the signed-in user are set up before the toast list and the
 * view model are built. setObserver is called before start, so the recorder is in place when
 * updates begin.
 */
package tacx.unified.training.ui.home.modern;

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

import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.CloudUserProfile;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.dynamiclink.DynamicLinkGeneratorImpl;
import tacx.unified.training.notifications.ToastListFactory;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.challenges.ChallengeFeedNavigation;
import tacx.unified.training.ui.main.TabSwitcher;
import tacx.unified.training.ui.newsfeed.NewsFeedNavigation;
import tacx.unified.training.ui.training.start.FreeTrainingStartNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryNavigation;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.StoreVersionProvider;

/** The home tab of a user without a subscription: its cards, the demo library card, a notice, the "show all" links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();

    @Test
    public void homeShowsTheCardsAndTheMissingEmailNotice() {
        TrainingInstanceManager.getInstance().setEnvironmentManager(AppTestSupport.environmentManager());
        AppTestSupport.featureManager();
        AppTestSupport.settingsManager(35);
        final UserManager userManager = AppTestSupport.userManager();
        AppTestSupport.firmwareManager();
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        // The toast list is built over the signed-in user manager, and its store-version provider
        // is a recorder, so any calls to it also land in mCalls.
        TrainingInstanceManager.getInstance().setToastList(new ToastListFactory(false, userManager,
                recorder(StoreVersionProvider.class, mCalls)).generateToastList());

        final HomeViewModel home = new HomeViewModel(recorder(TabSwitcher.class, mCalls), recorder(FreeTrainingStartNavigation.class, mCalls),
                recorder(ActivityItemNavigation.class, mCalls), recorder(WorkoutLibraryCategoryNavigation.class, mCalls),
                recorder(HomeNavigation.class, mCalls), recorder(NewsFeedNavigation.class, mCalls),
                recorder(ChallengeFeedNavigation.class, mCalls), new DynamicLinkGeneratorImpl("tacx.android"));
        home.setObserver(recorder(HomeObserver.class, mCalls));
        home.start();

        // Asserts both which child view models exist and their order, compared by simple class
        // name; the demo library card is the one this user gets.
        assertEquals(List.of("ChallengeFeedViewModel", "ActivitiesListViewModel", "FreeTrainingStartViewModel",
                "ModernPeripheralListViewModel", "NewsFeedViewModel", "DemoWorkoutLibraryCategoryViewModel"),
                home.getViewModels().stream().map(viewModel -> viewModel.getClass().getSimpleName()).collect(Collectors.toList()));

        // Clears the calls logged during start, so the wait below can only match updates caused by
        // the profile notification.
        mCalls.clear();
        userManager.notifyUserProfile(new CloudUserProfile.CloudUserProfileBuilder(new UserInfo.UserInfoBuilder("token", "uuid").build(), "rider")
                .email("").build());
        // The toast update arrives asynchronously, so waitFor polls the recorded calls until an
        // onToastUpdated call naming MissingEmailToast appears.
        waitFor(() -> mCalls.stream().anyMatch(call -> call.startsWith("onToastUpdated:[") && call.contains("MissingEmailToast")));

        mCalls.clear();
        // Show all activities must make exactly one recorded call, a TabSwitcher switch to FEED.
        home.onShowAllActivitiesPressed();
        assertEquals(List.of("selectTab:[FEED]"), mCalls);
        home.stop();
    }
}
