/*
 * Drives ChallengeDetailViewModel, taken from Koin, against the CloudServer that setUp starts.
 * Each test starts the server and then Koin, and stops them in reverse order afterwards. A test
 * loads a challenge by id and polls the view model's LiveData until a status is reached, then taps
 * join. The first test seeds a challenge and expects a join to move it from AVAILABLE to ACCEPTED,
 * write userHasJoined back to the stored body and change the button text. The second test seeds
 * nothing and expects ERROR for both the load and the join.
 */
package tacx.android.arch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import tacx.android.arch.data.utils.DataState;
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel;
import tacx.unified.InstanceManager;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState;

/** The challenge detail: an open challenge is offered to join, and joining it is sent to the challenge service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeDetailJoinTest {
    /**
     * The path the view model loads for id c1. The first test seeds it with put and, after the
     * join, reads it back with get.
     */
    private static final String CHALLENGE = ArchTestSupport.BADGE_CHALLENGE_API + "/challenges/c1";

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

    @Test
    public void anOpenChallengeIsJoined() {
        // Seeds c1 as not joined, with progress 0 of a target of 100. The later get must find
        // userHasJoined true here, so the join has to update this same stored body.
        mServer.put(CHALLENGE, "{\"challengeId\":\"c1\",\"challengeTitle\":\"Ride 100 km\",\"challengeDescription\":\"\","
            + "\"challengeKey\":\"ride100\",\"challengeRulesDescription\":\"\",\"challengeRulesSummary\":\"\",\"badgeId\":7,"
            + "\"userHasJoined\":false,\"userHasEarnedBadge\":false,\"challengeProgressValue\":0,\"challengeTargetValue\":100,"
            + "\"challengeUnitId\":1,\"badgePoints\":5,\"challengeStartDate\":\"2020-01-01T00:00:00Z\","
            + "\"challengeEndDate\":\"2099-01-01T00:00:00Z\"}");
        // The lookup depends on the Koin context started in setUp.
        final ChallengeDetailViewModel viewModel = KoinJavaComponent.get(ChallengeDetailViewModel.class);

        viewModel.start("c1");
        // The load is asynchronous, so the test waits for SUCCESS before it reads the challenge
        // state and the button text that derive from it.
        AppTestSupport.waitFor(() -> viewModel.getChallengeDetailState().getValue().getStatus() == DataState.Status.SUCCESS);
        assertEquals(ChallengeState.AVAILABLE, viewModel.getChallengeState().getValue());
        assertEquals(InstanceManager.resourceManager().getStringByKey("challenge_action_join"),
            viewModel.getBottomButtonText().getValue());

        // The join also completes asynchronously. The stored body is checked only after the state
        // has reached ACCEPTED.
        viewModel.tapJoinChallenge();
        AppTestSupport.waitFor(() -> viewModel.getChallengeState().getValue() == ChallengeState.ACCEPTED);
        assertTrue(mServer.get(CHALLENGE).contains("\"userHasJoined\":true"));
        assertEquals(InstanceManager.resourceManager().getStringByKey("lets_do_it_label"),
            viewModel.getBottomButtonText().getValue());
    }

    @Test
    public void aJoinTheServiceRefusesShowsAnError() {
        final ChallengeDetailViewModel viewModel = KoinJavaComponent.get(ChallengeDetailViewModel.class);
        // a challenge the service does not find shows an error; so does a join it refuses
        viewModel.start("c2");
        AppTestSupport.waitFor(() -> viewModel.getChallengeDetailState().getValue().getStatus() == DataState.Status.ERROR);

        // The join's failure is read from the same detail state as the load's failure, not from
        // the challenge state.
        viewModel.tapJoinChallenge();
        AppTestSupport.waitFor(() -> viewModel.getChallengeDetailState().getValue().getStatus() == DataState.Status.ERROR);
    }
}
