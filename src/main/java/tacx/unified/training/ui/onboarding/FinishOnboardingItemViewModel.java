package tacx.unified.training.ui.onboarding;

import java.lang.ref.WeakReference;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.onboarding.IOnboardingManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.util.functional.Optional;

/**
 * Last onboarding page, appended after every item page. Its button records the onboarding version
 * and then closes onboarding through the navigation.
 */
public class FinishOnboardingItemViewModel extends AbstractOnboardingItemViewModel implements HasNavigation<IOnboardingNavigation>
{
    
    private final IOnboardingManager mOnboardingManager;
    
    /**
     * Storing the navigation as weakreference to prevent memory leaks
     */
    private final WeakReference<IOnboardingNavigation> mNavigation;
    
    /**
     * Title string key used for getting the localized version
     */
    private static final String TITLE_KEY = "ob_finish_title";
    
    /**
     * Key corresponding to the title of the continue button, used for getting the localized version
     */
    private static final String BUTTON_TITLE_KEY = "ob_finish_continue";
    
    /**
     * Name of the image for this onboarding item
     */
    private static final String IMAGE_NAME = "ic_green_checkmark";
    
    /**
     * Constructor for use in UI/Android
     *
     * @param   onboardingManager    Reference to the onboardingManager
     * @param   navigation           Reference to the navigation
     * @param   resourceManager      Reference to the resoruceManager
     */
    public FinishOnboardingItemViewModel(final IOnboardingManager onboardingManager,
            final IOnboardingNavigation navigation, final ResourceManager resourceManager)
    {
        super(resourceManager);
        mOnboardingManager = onboardingManager;
        // Held weakly, so getNavigation() may return null once the navigation object is collected.
        // Callers must check for that.
        mNavigation = new WeakReference<>(navigation);
    }
    
    @Override
    public String getHeader()
    {
        return mResourceManager.getStringByKey(TITLE_KEY);
    }
    
    @Override
    public String getSubheader()
    {
        // This page has no subheader. It returns an empty string rather than null.
        return "";
    }
    
    @Override
    public String getImageName()
    {
        return IMAGE_NAME;
    }
    
    public String getButtonTitle()
    {
        return mResourceManager.getStringByKey(BUTTON_TITLE_KEY);
    }
    
    public void onButtonPressed()
    {
        // The version is stored before navigating, and even when the navigation is gone, so
        // finishing always marks onboarding as seen.
        mOnboardingManager.storeOnboardingVersion();
        Optional.ofNullable(getNavigation())
                .ifPresent(IOnboardingNavigation::skipOnboarding);
    }
    
    /**
     * Getter for the BaseNavigation property
     *
     * @return  Reference to a BaseNavigation object
     */
    @Override
    public IOnboardingNavigation getNavigation()
    {
        return mNavigation.get();
    }
    
}
