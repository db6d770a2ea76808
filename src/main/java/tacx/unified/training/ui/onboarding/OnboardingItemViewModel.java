package tacx.unified.training.ui.onboarding;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.onboarding.OnboardingItemType;
import tacx.unified.training.data.onboarding.OnboardingVersion;

/**
 * Page view model for one OnboardingItemType. Its header, subheader, image and version all come
 * from that type.
 */
public class OnboardingItemViewModel extends AbstractOnboardingItemViewModel
{
    /**
     * The type of this onboarding item
     */
    private final OnboardingItemType mType;

    /**
     * Constructor for use in UI/Android
     *
     * @param   onboardingItemType    Reference to the onboarding item
     * @param   resourceManager       Reference to the resoruceManager
     */
    public OnboardingItemViewModel(@Nonnull final OnboardingItemType onboardingItemType,
            @Nonnull final ResourceManager resourceManager)
    {
        super(resourceManager);
        mType = onboardingItemType;
    }

    
    /**
     * The type of this onboarding item
     * @return reference to the type of this item
     */
    @Nonnull public OnboardingItemType getType()
    {
        return mType;
    }

    
    /**
     * Returns the version for this item
     * @return reference to the onboarding version
     */
    @Nonnull
    public OnboardingVersion getVersion()
    {
        // Delegates to the type, so the version is fixed by the item type and not by this view
        // model.
        return mType.getVersion();
    }
    
    /**
     * The header string for this view, retrieved from the localization strings
     *
     * @return   Reference to String value for this header
     */
    @Override @Nonnull
    public String getHeader()
    {
        return mResourceManager.getStringByKey(mType.getHeaderKey());
    }


    /**
     * The subheader string for this view, retrieved from the localization strings
     * @return reference to the subheader of this item
     */
    @Override
    @Nonnull
    public String getSubheader()
    {
        return mResourceManager.getStringByKey(mType.getSubheaderKey());
    }


    /**
     * The name of the image for this view
     * @return name of the image file, or localization key for name of image file
     */
    @Override
    @Nonnull
    public String getImageName()
    {
        // A localized image key is first resolved to a file name through the resource manager.
        // Otherwise the key itself is the file name.
        return mType.isImageKeyLocalized() ?
               mResourceManager.getStringByKey(mType.getImageKey()) :
               mType.getImageKey();
    }
}
