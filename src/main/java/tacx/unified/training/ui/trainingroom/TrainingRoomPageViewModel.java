/*
 * View model for a page card that opens a web page when pressed. onOpenPagePressed first checks
 * for a navigator, then requests the user info. The callback builds the final URL: links under the
 * environment's base URL, and relative links, get the user's token appended as a query parameter,
 * while other links open unchanged. The plain link is reported to analytics before the page opens.
 */
package tacx.unified.training.ui.trainingroom;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.data.trainingroom.TrainingRoomPage;
import tacx.unified.training.data.trainingroom.TrainingRoomPageType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.ViewModel;

public class TrainingRoomPageViewModel extends ViewModel
        implements TrainingRoomPageItem, HasNavigation<TrainingRoomPageNavigation> {
    @Nonnull
    private final TrainingRoomPage mPage;
    @Nonnull
    private final WeakReference<TrainingRoomPageNavigation> mNavigation;
    @Nonnull
    private final UserManager mUserManager;
    @Nonnull
    private final EnvironmentManager mEnvironmentManager;
    @Nonnull
    private final AnalyticsManager mAnalyticsManager;

    /**
     * Begins with '&' for links that already have a query. The '?' form is built from this value
     * by dropping its first character.
     */
    protected static final String AUTHORIZATION_TOKEN_KEY = "&tacxAuthorizationToken=";
    private static final String HTTPS = "https://";

    public TrainingRoomPageViewModel(
            @Nonnull TrainingRoomPage page,
            @Nonnull TrainingRoomPageNavigation navigation,
            @Nonnull UserManager userManager,
            @Nonnull EnvironmentManager environmentManager,
            @Nonnull AnalyticsManager analyticsManager) {
        mPage = page;
        mNavigation = new WeakReference<>(navigation);
        mUserManager = userManager;
        mEnvironmentManager = environmentManager;
        mAnalyticsManager = analyticsManager;
    }

    @Nonnull
    public String getTitle() {
        return mPage.getTitle();
    }

    @Nonnull
    public String getDescription() {
        return mPage.getDescription();
    }

    @Nullable
    public String getImageUrl() {
        return mPage.getImageUrl();
    }

    @Nullable
    @Override
    public TrainingRoomPageNavigation getNavigation() {
        return mNavigation.get();
    }

    public void onOpenPagePressed() {
        TrainingRoomPageNavigation navigation = getNavigation();
        // With no navigator, the user info is not requested at all.
        if (navigation == null) {
            return;
        }

        mUserManager.retrieveUserInfo(userInfo -> onOpenPagePressed(navigation, userInfo));
    }

    private void onOpenPagePressed(@Nonnull TrainingRoomPageNavigation navigation, @Nullable UserInfo userInfo) {
        String pageLink = mPage.getPageLink();
        if (pageLink == null || pageLink.isEmpty()) {
            return;
        }

        // External means an https link that does not start with the base URL, for example an https
        // page on another host.
        boolean externalUrl = pageLink.startsWith(HTTPS) && !pageLink.startsWith(mEnvironmentManager.getBaseUrl());

        // Own means the link starts with the base URL or has no scheme. An http link on another
        // host is neither own nor external, so it opens unchanged and is not flagged as external.
        boolean ownUrl = pageLink.startsWith(mEnvironmentManager.getBaseUrl()) || !isAbsoluteLink(pageLink);

        String url;
        // The token is added only for own links when user info is available. A null userInfo opens
        // the plain link.
        if (externalUrl || !ownUrl || userInfo == null) {
            url = pageLink;
        } else {
            // For example, 'page' becomes 'page?tacxAuthorizationToken=' plus the token, and
            // 'page?a=1' becomes 'page?a=1&tacxAuthorizationToken=' plus the token.
            String tokenKey = pageLink.indexOf('?') < 0 ? "?" + AUTHORIZATION_TOKEN_KEY.substring(1) : AUTHORIZATION_TOKEN_KEY;
            url = pageLink + tokenKey + userInfo.getToken();
        }

        mAnalyticsManager.tacxChallengeSelected(pageLink);

        navigation.openPage(url, externalUrl);
    }

    /**
     * A link is absolute if it starts with '//' or has a scheme: a letter, then letters, digits,
     * '+', '-' or '.', then a colon. So 'mailto:x' is absolute, while ':x', '1a:x' and 'a b:x' are
     * not.
     */
    private static boolean isAbsoluteLink(@Nonnull String link) {
        if (link.startsWith("//")) {
            return true;
        }
        int colon = link.indexOf(':');
        if (colon <= 0 || !Character.isLetter(link.charAt(0))) {
            return false;
        }
        for (int i = 1; i < colon; i++) {
            char c = link.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '+' && c != '-' && c != '.') {
                return false;
            }
        }
        return true;
    }

    @Nonnull
    @Override
    public TrainingRoomPageType getTrainingRoomPageType() {
        return TrainingRoomPageType.TACX_CHALLENGE;
    }
}
