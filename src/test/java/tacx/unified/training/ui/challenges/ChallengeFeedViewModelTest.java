/*
 * Checks that ChallengeFeedViewModel keeps challenges it already received when it is stopped and
 * started again before the next batch arrives. The repository is a recorder that keeps the
 * callback passed to addChallengesListRepositoryCallback in mArguments; answer delivers a one-item
 * list through that callback as the repository would. challenge builds a Challenge whose id and
 * name are the same text and whose joined flag comes from the caller.
 */
package tacx.unified.training.ui.challenges;

import static org.junit.Assert.assertEquals;
import static tacx.unified.training.AppTestSupport.recorder;

import android.app.Application;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize;
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;

/** The challenge feed on the home tab: the user's joined challenges, then the open ones, from the challenges repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeFeedViewModelTest {

    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    private final List<String> mCalls = new ArrayList<>();
    private final Map<String, Object[]> mArguments = new HashMap<>();

    /** The screen shown again while the open challenges load keeps the joined ones with them. */
    @Test
    public void aRestartWhileTheOpenChallengesLoadKeepsTheJoinedOnes() {
        final UserManager userManager = AppTestSupport.userManager();
        // A logged-in user with token and uuid, set before the feed starts.
        userManager.setUserInfo(new UserInfo.UserInfoBuilder("token", "uuid").build());
        final ChallengeFeedViewModel feed = new ChallengeFeedViewModel(recorder(ChallengeFeedNavigation.class, mCalls),
                recorder(ChallengesRepository.class, mCalls, mArguments), InstanceManager.resourceManager(), userManager,
                TrainingInstanceManager.getInstance().getLocalizationManager(), InstanceManager.unitSettingManager(),
                TrainingInstanceManager.analyticsManager());
        feed.start();
        // answer looks the callback up each time, so after stop and start the second answer goes
        // to the callback most recently stored under that name.
        answer(challenge("joined", true));
        feed.stop();
        feed.start();
        answer(challenge("open", false));

        // Items keep the order of the answers, joined before open; had the restart dropped the
        // first batch, the list would be just ["open"].
        assertEquals(List.of("joined", "open"), feed.getChallengeFeedItemViewModels().stream()
                .map(ChallengeCardViewModel::getChallengeId).collect(Collectors.toList()));
    }

    /**
     * Unchecked cast because mArguments keeps plain Object arrays.
     */
    @SuppressWarnings("unchecked")
    private void answer(final Challenge challenge) {
        ((FutureCallback<List<Challenge>, ?>) mArguments.get("addChallengesListRepositoryCallback")[0]).onSuccess(List.of(challenge));
    }

    private static Challenge challenge(final String id, final boolean joined) {
        // Only the id and joined flag differ between the two challenges; the feed items are told
        // apart by id.
        return new Challenge(id, id, "", null, null, joined, false, 0, 100, 1, new Date(0), null, "",
                BadgeImageSizeClass.XXHDPI, BadgeImageSize.SMALL, 480);
    }
}
