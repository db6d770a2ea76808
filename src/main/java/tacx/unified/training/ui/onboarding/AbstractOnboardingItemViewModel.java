package tacx.unified.training.ui.onboarding;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

/**
 * Abstract class defining the common view model elements from Onboarding
 */
public abstract class AbstractOnboardingItemViewModel extends ViewModel
{
    /**
     * Reference to the resource manager, which should allow for obtaining localized values
     */
    protected final ResourceManager mResourceManager;
    
    /**
     * Default constructor
     *
     * @param   resourceManager      Reference to the resource manager
     */
    public AbstractOnboardingItemViewModel(final ResourceManager resourceManager)
    {
        // Subclasses look up their strings through this on each getter call, so the localized text
        // tracks the current resources and nothing is cached here.
        mResourceManager = resourceManager;
    }
    
    /**
     * Method should return the image name of the icon for this view model
     *
     * @return  Name of the Image
     */
    public abstract String getImageName();
    
    /**
     * Method should return the header string for this view model
     *
     * @return  A string contianing a header to show
     */
    public abstract String getHeader();
    
    /**
     * Method should return the subheader string for this view model
     *
     * @return  A string contianing a subheader to show
     */
    public abstract String getSubheader();
}
