package tacx.unified.training.ui.main;

/**
 * Tabs of the main screen, each pairing a localized title key with an icon name. The tab order
 * shown comes from MainViewModel.createPages, not from declaration order.
 */
public enum  MainPage {
    HOME("main_tab_home","tab_bar_home"),
    FEED("main_tab_feed","tab_bar_feed"),
    NEW_RIDE("main_tab_new_ride","tab_bar_rides"),
    TRAINING_ROOM("main_tab_training_room","tab_bar_training_room"),
    SETTINGS("main_tab_settings","tab_bar_settings");
    
    private final String mTitleID;
    private final String mIconName;

    /**
     * Constructor with the localized string ID of the page title
     * @param titleID   The localized string ID.
     * @param iconName  The name of the icon of the page.
     */
    MainPage(String titleID, String iconName) {
        mTitleID = titleID;
        mIconName = iconName;
    }

    /**
     * The localized string ID of the page title.
     * @return  The ID.
     */
    public String titleID() {return mTitleID;}

    /**
     * The name of the icon of the page
     * @return the name.
     */
    public String iconName(){
        return mIconName;
    }
}
