/*
 * Card view model for a challenge on a training-room page. Pressing it opens the challenge through
 * the page navigation and reports the selection to analytics. The navigator is held by a weak
 * reference, so getNavigation returns null once the navigator is no longer strongly held
 * elsewhere.
 */
package tacx.unified.training.ui.trainingroom;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.data.trainingroom.TrainingRoomPageType;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.ui.challenges.ChallengeCardViewModel;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.util.TextUtils;

public class TrainingRoomChallengeViewModel extends ChallengeCardViewModel
        implements TrainingRoomPageItem, HasNavigation<TrainingRoomPageNavigation> {

    @Nonnull
    private final WeakReference<TrainingRoomPageNavigation> mNavigation;
    private final AnalyticsManager mAnalyticsManager;

    public TrainingRoomChallengeViewModel(
            @Nonnull Challenge challenge,
            @Nonnull TrainingRoomPageNavigation navigation,
            @Nonnull ResourceManager resourceManager,
            @Nonnull LocalizationManager localizationManager,
            @Nonnull UnitSettingManager unitSettingManager,
            @Nonnull AnalyticsManager analyticsManager) {
        super(challenge, resourceManager, localizationManager, unitSettingManager);

        mNavigation = new WeakReference<>(navigation);

        mAnalyticsManager = analyticsManager;
    }

    public void onOpenPagePressed() {
        @Nullable String challengeId = getGarminChallengeId();
        // A null or empty id skips both navigation and analytics, so a card with no linked
        // challenge does nothing when pressed.
        if(!TextUtils.isEmpty(challengeId)) {
            notifyNavigation(navigation -> navigation.openGarminChallenge(challengeId));
            // The analytics event is sent here whether or not getNavigation still returned a
            // navigator for the call above.
            mAnalyticsManager.garminChallengeSelected(challengeId);
        }
    }

    @Override
    @Nullable
    public TrainingRoomPageNavigation getNavigation() {
        return mNavigation.get();
    }

    @Nonnull
    @Override
    public TrainingRoomPageType getTrainingRoomPageType() {
        return TrainingRoomPageType.GARMIN_CHALLENGE;
    }

}
