/*
 * Decides whether to show the workout-creator info card, and opens the workout creator for the
 * current user. It keeps a dismissal count in basic settings, and the card stays visible only
 * while that count is below a fixed limit. Pressing the go-to-workout action first fetches the
 * user info asynchronously. The result then goes to a private overload, which builds the URL from
 * the user's token and hands it to navigation.
 */
package tacx.unified.training.ui.info;

import tacx.unified.InstanceManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class InfoCardViewModel extends BaseNavigationViewModel<InfoCardNavigation, InfoCardObservable> {
    /**
     * Settings key under which the number of times the card was dismissed is stored.
     */
    private static final String KEY_WORKOUT_CREATOR_DISMISS_COUNT = "KEY_WORKOUT_CREATOR_DISMISS_COUNT";

    /**
     * The card is shown while the stored count is under this limit. For example, counts 0, 1 and 2
     * show it, and after the third dismissal the count is 3 and the card is hidden.
     */
    private static final int MAX_WORKOUT_CREATOR_DISMISS_COUNT = 3;

    private final BasicSettingsManager mBasicSettingsManager;
    private final InfoCardNavigation mInfoCardNavigation;
    private final InfoCardObservable mInfoCardObservable;
    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;

    /**
     * Takes its managers from the global instance managers. The other constructor receives them
     * directly.
     */
    public InfoCardViewModel(InfoCardNavigation infoCardNavigation, InfoCardObservable infoCardObservable) {
        super(infoCardNavigation);

        mBasicSettingsManager = InstanceManager.settingsManager().getBasicSettingsManager();
        mResourceManager = InstanceManager.resourceManager();
        mUserManager = TrainingInstanceManager.getInstance().getUserManager();
        mInfoCardNavigation = infoCardNavigation;
        mInfoCardObservable = infoCardObservable;
    }

    public InfoCardViewModel(InfoCardNavigation infoCardNavigation, InfoCardObservable infoCardObservable, BasicSettingsManager basicSettingsManager, ResourceManager resourceManager, UserManager userManager) {
        super(infoCardNavigation);

        mBasicSettingsManager = basicSettingsManager;
        mInfoCardNavigation = infoCardNavigation;
        mInfoCardObservable = infoCardObservable;
        mUserManager = userManager;
        mResourceManager = resourceManager;
    }

    public boolean shouldShowWorkoutCreatorInfoCard() {
        // A missing key reads as 0, so the card shows before any dismissal.
        int dismissCount = mBasicSettingsManager.getInt(KEY_WORKOUT_CREATOR_DISMISS_COUNT, 0);
        return dismissCount < MAX_WORKOUT_CREATOR_DISMISS_COUNT;
    }

    public void onWorkoutCreatorInfoCardDismiss() {
        int dismissCount = mBasicSettingsManager.getInt(KEY_WORKOUT_CREATOR_DISMISS_COUNT, 0);
        // Read-then-write increment with no cap, so further dismissals keep raising the count past
        // the limit.
        mBasicSettingsManager.putInt(KEY_WORKOUT_CREATOR_DISMISS_COUNT, dismissCount + 1);

        if(mInfoCardObservable != null) {
            mInfoCardObservable.onDismissed();
        }
    }

    public void onGoToWorkoutPressed(){
        // User info arrives through a callback, and the private overload below handles it.
        mUserManager.retrieveUserInfo(this::onGoToWorkoutPressed);
    }

    private void onGoToWorkoutPressed(UserInfo userInfo){
        // Nothing opens without navigation, user info or a token.
        if(mInfoCardNavigation == null || userInfo == null || userInfo.getToken() == null){
            return;
        }

        String workoutCreatorUrl = mResourceManager.getStringByKey("workout_creator_url");
        // The resource template is passed to getPhrase with the user's token under the name
        // "token". The result is what openWorkoutCreator receives.
        String workoutCreatorUrlWithToken = mResourceManager.getPhrase(workoutCreatorUrl, "token", userInfo.getToken());
        mInfoCardNavigation.openWorkoutCreator(workoutCreatorUrlWithToken);
    }
}
