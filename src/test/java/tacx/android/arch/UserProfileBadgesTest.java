/*
 * Checks the profile's badge list and two badge-detail view models against a CloudServer, with
 * Koin started after the server in each test. putBadge stores one badge body under a path plus an
 * id. The profile view model is then expected to list the earned badges ahead of the available
 * ones. The error cases either seed no badge for the requested id or stop the server before start,
 * and then wait for an ERROR status.
 */
package tacx.android.arch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.arch.data.utils.DataState;
import tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel;
import tacx.android.arch.presentation.notification.PushNotificationViewModel;
import tacx.android.arch.presentation.settings.profile.UserProfileViewModel;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.arch.domain.model.badge.Badge;

/** The profile's badge list: the earned badges from the badge service, topped up with the available ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserProfileBadgesTest {
    private CloudServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startCloud();
        AppTestSupport.featureManager();
        ArchTestSupport.startKoin();
    }

    @After
    public void tearDown() {
        ArchTestSupport.stopKoin();
        AppTestSupport.stopCloud(mServer);
    }

    /**
     * Builds the URL as BADGE_CHALLENGE_API + path + "/" + id. For example, path /badges with id 2
     * stores a body at .../badges/2 with userHasEarnedBadge false and one point. The id goes in as
     * a bare JSON number, and the title is quoted without escaping, so a title must hold no double
     * quote.
     */
    private void putBadge(final String path, final int id, final String title, final boolean earned) {
        mServer.put(ArchTestSupport.BADGE_CHALLENGE_API + path + "/" + id, "{\"badgeId\":" + id + ",\"badgeTitle\":\""
            + title + "\",\"userHasEarnedBadge\":" + earned + ",\"badgePoints\":1}");
    }

    @Test
    public void fewEarnedBadgesAreFollowedByTheAvailableOnes() {
        // Puts one earned badge under /badges/earned and two unearned ones under /badges. The
        // assertion below expects the earned one first, followed by the other two in the order
        // they were put.
        putBadge("/badges/earned", 1, "First ride", true);
        putBadge("/badges", 2, "Ten rides", false);
        putBadge("/badges", 3, "Everest", false);
        final UserProfileViewModel viewModel = KoinJavaComponent.get(UserProfileViewModel.class);

        viewModel.start();
        AppTestSupport.waitFor(() -> viewModel.getBadgesCollectionState().getValue().getStatus() == DataState.Status.SUCCESS);

        final List<String> titles = new ArrayList<>();
        // Appends " (earned)" to each title whose hasEarned is true, so a single list comparison
        // checks both the order and the earned flags.
        for (Badge badge : viewModel.getBadgesCollectionState().getValue().getData()) {
            titles.add(badge.getTitle() + (badge.hasEarned() ? " (earned)" : ""));
        }
        assertEquals(List.of("First ride (earned)", "Ten rides", "Everest"), titles);
        assertEquals(true, viewModel.getHasBadges().getValue());
        // The list title must be the string behind the resource key for earned badges.
        assertEquals(InstanceManager.resourceManager().getStringByKey("earned_garmin_badges"), viewModel.getBadgesListTitle());
    }

    @Test
    public void aBadgeTheServiceDoesNotFindShowsAnError() {
        final BadgeDetailViewModel viewModel = KoinJavaComponent.get(BadgeDetailViewModel.class);

        // No badge is seeded for id 7, so the detail load finds nothing and ends in ERROR.
        viewModel.start("7");
        AppTestSupport.waitFor(() -> viewModel.getBadgeDetailState().getValue().getStatus() == DataState.Status.ERROR);
    }

    @Test
    public void anEarnedBadgeTheServiceDoesNotFindShowsAnError() {
        final PushNotificationViewModel viewModel = KoinJavaComponent.get(PushNotificationViewModel.class);

        // The push notification view model loads a badge detail for the same unseeded id, so it
        // also ends in ERROR.
        viewModel.start("7");
        AppTestSupport.waitFor(() -> viewModel.getBadgeDetailState().getValue().getStatus() == DataState.Status.ERROR);
    }

    @Test
    public void badgesThatCannotBeLoadedShowAnError() {
        final UserProfileViewModel viewModel = KoinJavaComponent.get(UserProfileViewModel.class);
        // Stopping the server before start makes the badge requests themselves fail, rather than
        // return no data.
        mServer.stop();

        viewModel.start();
        AppTestSupport.waitFor(() -> viewModel.getBadgesCollectionState().getValue().getStatus() == DataState.Status.ERROR);
    }
}
