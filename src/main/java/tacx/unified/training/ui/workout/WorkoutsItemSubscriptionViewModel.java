/*
 * Backs a placeholder item that invites the user to subscribe. Its message and button title come
 * from resource keys, and its image ids are fixed. Pressing it retrieves the user info, generates
 * a subscription link from it and opens that link through the navigation's openProfilePage. The
 * public constructor takes the resource and user managers from global instance managers; the
 * package-private one receives them directly.
 */
package tacx.unified.training.ui.workout;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ViewModel;

public class WorkoutsItemSubscriptionViewModel extends ViewModel
      implements HasNavigation<SubscriptionItemNavigation>
{
   private static final String NEW_SUBSCRIPTION_URL = "new_subscription_url";
   private static final String BUTTON_TITLE_ID = "subscription_placeholder_button_title";
   private static final String MESSAGE_ID = "subscription_placeholder_message";
   private static final String IMAGE_ID = "home-tacx-logo-white";
   private static final String BACKGROUND_IMAGE_ID = "login-background-compact_landscape";
   private final NavigationHolder<SubscriptionItemNavigation> mNavigation;
   private final DynamicLinkGenerator mDynamicLinkGenerator;
   private final ResourceManager mResourceManager;
   private final UserManager mUserManager;

   public WorkoutsItemSubscriptionViewModel(DynamicLinkGenerator dynamicLinkGenerator,
                                            SubscriptionItemNavigation subscriptionItemNavigation)
   {
      this(dynamicLinkGenerator,
         subscriptionItemNavigation,
         InstanceManager.resourceManager(),
         TrainingInstanceManager.getInstance().getUserManager());
   }

   /**
    * Package-private so the resource and user managers can be passed in rather than fetched from
    * the global instance managers.
    */
   WorkoutsItemSubscriptionViewModel(DynamicLinkGenerator dynamicLinkGenerator,
                                            SubscriptionItemNavigation subscriptionItemNavigation,
                                            ResourceManager resourceManager,
                                            UserManager userManager)
   {
      mDynamicLinkGenerator = dynamicLinkGenerator;
      mNavigation = new NavigationHolder<>(subscriptionItemNavigation);
      mResourceManager = resourceManager;
      mUserManager = userManager;
   }

   public String getMessage()
   {
      return mResourceManager.getStringByKey(MESSAGE_ID);
   }

   public String getButtonTitle()
   {
      return mResourceManager.getStringByKey(BUTTON_TITLE_ID);
   }

   public String getBackgroundImageId()
   {
      return BACKGROUND_IMAGE_ID;
   }

   public String getImageId()
   {
      return IMAGE_ID;
   }

   @Override
   public SubscriptionItemNavigation getNavigation()
   {
      return mNavigation.getNavigation();
   }

   public void onItemPressed()
   {
      // The method reference resolves to the private overload taking UserInfo, which runs when the
      // user info is delivered.
      mUserManager.retrieveUserInfo(this::onItemPressed);
   }

   private void onItemPressed(UserInfo userInfo)
   {
      String url = mDynamicLinkGenerator.generate(NEW_SUBSCRIPTION_URL, userInfo);

      // No navigation happens when no link could be generated.
      if (url == null)
      {
         return;
      }

      // The generated subscription link is opened through openProfilePage.
      notifyNavigation(navigation -> navigation.openProfilePage(url));
   }
}
