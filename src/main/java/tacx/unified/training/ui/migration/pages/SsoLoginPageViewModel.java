/*
 * Supplies the text and image ids for a single sign-on intro page and turns its two button clicks
 * into navigation calls. Each text getter reads ResourceManager by a fixed key on every call. The
 * image getters return the constant identifiers themselves. Navigation is kept in a
 * NavigationHolder, and getNavigation is marked nullable.
 */
package tacx.unified.training.ui.migration.pages;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ViewModel;

public class SsoLoginPageViewModel extends ViewModel implements HasNavigation<SsoLoginPageViewModelNavigation> {

    /**
     * Keys into ResourceManager for the page's text.
     */
    private static final String DESCRIPTION_KEY = "sso_description";
    private static final String SKIP_BUTTON_KEY = "skip";
    private static final String CONTINUE_BUTTON_KEY = "sso_login_continue_button";
    /**
     * Image identifiers returned as they are, without being resolved through ResourceManager.
     */
    private static final String BACKGROUND_IMAGE_ID = "startup_image_background";
    private static final String TACX_GARMIN_IMAGE_ID = "logo_tacx_garmin_combined";

    private final ResourceManager mResourceManager;
    private final EnvironmentManager mEnvironmentManager;
    private final NavigationHolder<SsoLoginPageViewModelNavigation> mNavigationHolder;

    /**
     * Takes the resource and environment managers from the global instance managers; the
     * package-private constructor accepts them directly.
     */
    public SsoLoginPageViewModel(@Nonnull final SsoLoginPageViewModelNavigation navigation) {
        this(navigation,
             InstanceManager.resourceManager(),
             TrainingInstanceManager.getInstance().getEnvironmentManager());
    }

    SsoLoginPageViewModel(@Nonnull final SsoLoginPageViewModelNavigation navigation,
                          @Nonnull final ResourceManager resourceManager,
                          @Nonnull final EnvironmentManager environmentManager) {
        mNavigationHolder = new NavigationHolder<>(navigation);
        mResourceManager = resourceManager;
        mEnvironmentManager = environmentManager;
    }

    @Nonnull
    public String getSkipButtonTitle() {
        return mResourceManager.getStringByKey(SKIP_BUTTON_KEY);
    }

    @Nonnull
    public String getDescription() {
        return mResourceManager.getStringByKey(DESCRIPTION_KEY);
    }

    @Nonnull
    public String getContinueButtonText() {
        return mResourceManager.getStringByKey(CONTINUE_BUTTON_KEY);
    }

    /**
     * Continue leads to the Garmin login.
     */
    public void onContinueButtonClicked() {
        notifyNavigation(SsoLoginPageViewModelNavigation::openGarminLogin);
    }

    /**
     * Skip opens a confirmation dialog rather than leaving the page at once.
     */
    public void onSkipButtonClicked() {
        notifyNavigation(SsoLoginPageViewModelNavigation::openSkipConfirmationDialog);
    }

    @Override
    @Nullable
    public SsoLoginPageViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public String getBackgroundImageId() {
        return BACKGROUND_IMAGE_ID;
    }

    public String getTacxGarminLogoId() {
        return TACX_GARMIN_IMAGE_ID;
    }
}
