package tacx.unified.training.ui.onboarding;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.onboarding.IOnboardingManager;
import tacx.unified.training.data.onboarding.OnboardingItemType;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.ViewModel;

/**
 * Holds the ordered list of onboarding pages plus the screen title and skip action. Unlike the
 * finish page, it keeps the navigation strongly.
 */
public class OnboardingViewModel extends ViewModel implements HasNavigation<IOnboardingNavigation>
{
    
    /**
     * Reference to the navigation interface
     */
    private final IOnboardingNavigation mNavigation;
    
    private final ResourceManager mResourceManager;
    
    private final IOnboardingManager mOnboardingManager;
    
    private final TrainingFeatureManager mTrainingFeatureManager;
    
    /**
     * Key for obtaining the onboarding title string
     */
    private static final String ONBOARDING_HEADER_TITLE_KEY = "ob_screen_title";
    
    /**
     * Key for obtaining the onboarding close title string
     */
    private static final String ONBOARDING_CLOSE_TITLE_KEY = "skip";
    
    /**
     * A list containing the onboarding item view models
     */
    private final List<AbstractOnboardingItemViewModel> mOnboardingViews;
    
    /**
     * Creates a new onboarding view model with a given navigation object.
     *
     * @param   navigation  Navigation
     */
    public OnboardingViewModel(@Nonnull final IOnboardingNavigation navigation)
    {
        // Pulls the shared managers from the instance managers. The package-private constructor
        // lets tests inject them instead.
        this(navigation, TrainingInstanceManager.getInstance().getOnboardingManager(), InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().trainingFeatureManager());
    }
    
    /**
     * Internal constructor, allowing for the dependencies to be injected
     *
     * @param   navigation               Reference to the navigation object
     * @param   onboardingManager        Reference to the onboarding Manager
     * @param   resourceManager          Reference to the Resource Manager
     * @param   trainingFeatureManager   Reference to the Training Feature Manager
     */
    OnboardingViewModel(final IOnboardingNavigation navigation, final IOnboardingManager onboardingManager,
            final ResourceManager resourceManager, final TrainingFeatureManager trainingFeatureManager)
    {
        // All four fields must be assigned before generateOnboardingViews runs, because it reads
        // the managers and getNavigation().
        mNavigation = navigation;
        mResourceManager = resourceManager;
        mOnboardingManager = onboardingManager;
        mTrainingFeatureManager = trainingFeatureManager;
        
        // Built once. getOnboardingViews returns this same list, so later changes in the manager
        // or feature flags are not reflected.
        mOnboardingViews = generateOnboardingViews();
    }
    
    /**
     * Generates a list of onboardingViews, based on the onboardingManager
     *
     * @return   List of onboardingViews
     */
    private List<AbstractOnboardingItemViewModel> generateOnboardingViews()
    {
        final List<AbstractOnboardingItemViewModel> onboardingViews = new ArrayList<>();
        for (final OnboardingItemType itemType : mOnboardingManager.getOnboardingViews())
        {
            // BADGES pages are shown only while Garmin badges are enabled. Every other item type
            // is always shown.
            if(itemType.equals(OnboardingItemType.BADGES))
            {
                if(mTrainingFeatureManager.isGarminBadgesEnabled())
                {
                    onboardingViews.add(new OnboardingItemViewModel(itemType, mResourceManager));
                }
            }
            else
            {
                onboardingViews.add(new OnboardingItemViewModel(itemType, mResourceManager));
            }
        }
        // The finish page is always last, even when the manager returns no items, so the list
        // always holds at least one entry.
        onboardingViews.add(new FinishOnboardingItemViewModel(mOnboardingManager, getNavigation(), mResourceManager));
        return onboardingViews;
    }
    
    /**
     * Gets the localized title to be shown on the 'header' of the onboarding window
     *
     * @return  Localized title string
     */
    @Nonnull
    public String getTitle()
    {
        return mResourceManager.getStringByKey(ONBOARDING_HEADER_TITLE_KEY);
    }
    
    /**
     * Gets the localized close window title
     *
     * @return   localized String
     */
    @Nonnull
    public String getCloseButtonTitleKey()
    {
        return mResourceManager.getStringByKey(ONBOARDING_CLOSE_TITLE_KEY);
    }
    
    /**
     * Getter for the BaseNavigation property
     *
     * @return  Reference to an IOnboardingNavigation object
     */
    @Override
    @Nonnull
    public IOnboardingNavigation getNavigation()
    {
        return mNavigation;
    }
    
    /**
     * Getter for the generated onboarding views list
     *
     * @return   list with all onboardingitem view models
     */
    @Nonnull
    public List<AbstractOnboardingItemViewModel> getOnboardingViews()
    {
        return mOnboardingViews;
    }
    
    /**
     * Method to be called when the skipButton is being pressed see logic in {@link IOnboardingNavigation#skipOnboarding()}
     */
    public void skipButtonPressed()
    {
        // Stores the version before closing, like the finish button, so skipping also marks
        // onboarding as seen. This needs a non-null navigation.
        mOnboardingManager.storeOnboardingVersion();
        getNavigation().skipOnboarding();
    }
}
