/*
 * Feed-list version of a challenge card that reacts to taps. A tap on a card with a non-empty
 * challenge id sends that id to the navigation and reports it to analytics. The navigation is held
 * through a weak reference, so this view model does not keep the view alive. Once the view has
 * been collected, getNavigation returns null.
 */
package tacx.unified.training.ui.challenges;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.util.TextUtils;

/**
 * Challenge ItemView ViewModel
 */
public class ChallengeFeedItemViewModel extends ChallengeCardViewModel
        implements HasNavigation<ChallengeFeedNavigation> {

    /**
     * A weak reference lets the navigation, usually the view, be garbage collected while this item
     * is still held, for example by a list adapter.
     */
    private final WeakReference<ChallengeFeedNavigation> mNavigation;
    @Nonnull
    private final AnalyticsManager mAnalyticsManager;

    public ChallengeFeedItemViewModel(@Nonnull final Challenge aChallenge,
                                      @Nonnull final ChallengeFeedNavigation aNavigation,
                                      @Nonnull final ResourceManager aResourceManager,
                                      @Nonnull final LocalizationManager aLocalizationManager,
                                      @Nonnull final UnitSettingManager aUnitSettingManager,
                                      @Nonnull final AnalyticsManager aAnalyticsManager) {
        super(aChallenge, aResourceManager, aLocalizationManager, aUnitSettingManager);
        mNavigation = new WeakReference<>(aNavigation);
        mAnalyticsManager = aAnalyticsManager;
    }

    public void onSelected() {
        final String challengeId = getGarminChallengeId();
        // An empty or null id means there is nothing to open, so neither navigation nor analytics
        // is triggered.
        if (!TextUtils.isEmpty(challengeId)) {
            // Navigation is requested first, and then the selection is recorded in analytics with
            // the same id.
            notifyNavigation(aNavigation -> aNavigation.onChallengeItemSelected(challengeId));
            mAnalyticsManager.garminChallengeSelected(challengeId);
        }
    }

    @Nullable
    @Override
    public ChallengeFeedNavigation getNavigation() {
        return mNavigation.get();
    }
}
