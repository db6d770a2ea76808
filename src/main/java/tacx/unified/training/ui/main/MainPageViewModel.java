package tacx.unified.training.ui.main;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

/**
 * One tab entry of the main screen. The title is resolved on every call to title(), so rereading
 * it after a localization update gives the new text.
 */
public class MainPageViewModel extends ViewModel{

    private final MainPage mPage;
    private final ResourceManager mResourceManager;

    /**
     * Constructor of this View model used for creating the view models.
     * @param mainPage          The page represented by this view model.
     * @param resourceManager   The resource manager for resolving the title.
     */
    MainPageViewModel(MainPage mainPage, ResourceManager resourceManager) {
        mPage = mainPage;
        mResourceManager = resourceManager;
    }

    /**
     * The main page represented by this view model.
     * @return  The page.
     */
    public MainPage page() {return mPage;}

    /**
     * The title of the page represented by this view model.
     * @return  The title to display to the user.
     */
    public String title() {return mResourceManager.getStringByKey(mPage.titleID());}

    /**
     * Name of the icon for the page
     * @return  The icon name.
     */
    public String iconName() {return  mPage.iconName();}
}
