/*
 * Defines 144 public static final int constants with values running from 0 to 143 without gaps,
 * one per name. The names are sorted in Java's case-sensitive string order. Nothing else is
 * declared: no methods, no instance state, only the implicit public constructor. Being
 * compile-time constants, the values are copied into any class that reads them when that class is
 * compiled.
 */
package tacx.android;

/**
 * Inserting a name shifts every later constant up by one. Code compiled against the old values
 * then holds stale inlined numbers until it is recompiled, since it keeps no reference to the
 * field.
 */
public class BR {

    /**
     * _all sorts first because the underscore, code 95, precedes every lowercase letter, which
     * start at 97, so it takes value 0.
     */
    public static final int _all = 0;

    /**
     * action precedes actionOnClickListener because a prefix sorts before any longer name that
     * starts with it. Both precede actionTitle and actionViewModel, since O (79) sorts before T
     * (84) and V (86).
     */
    public static final int action = 1;

    public static final int actionOnClickListener = 2;

    public static final int actionTitle = 3;

    public static final int actionViewModel = 4;

    public static final int activitiesList = 5;

    public static final int activityItemViewModel = 6;

    public static final int activityStatisticsRowViewModel = 7;

    public static final int activityStatisticsValueViewModel = 8;

    public static final int applyStatusBarInsets = 9;

    public static final int arrowHorizontalBias = 10;

    public static final int backgroundImageUrl = 11;

    public static final int backgroundResourceId = 12;

    public static final int badgeDetailViewModel = 13;

    public static final int badgeListViewModel = 14;

    public static final int basicPeripheralItemViewModel = 15;

    public static final int basicPeripheralList = 16;

    /**
     * basicPeripheralListViewModelNavigation directly follows basicPeripheralListViewModel under
     * the same prefix rule, with values 17 and 18.
     */
    public static final int basicPeripheralListViewModel = 17;

    public static final int basicPeripheralListViewModelNavigation = 18;

    public static final int bikeProfile = 19;

    public static final int bikeProfileList = 20;

    public static final int bikeProfilesViewModel = 21;

    public static final int bulletResId = 22;

    public static final int buttonAction = 23;

    public static final int buttonSpec = 24;

    public static final int buttonText = 25;

    public static final int categories = 26;

    public static final int challengeDetailViewModel = 27;

    public static final int challengeFeedItemViewModel = 28;

    public static final int challengeFeedViewModel = 29;

    public static final int checkboxViewModel = 30;

    public static final int clickListener = 31;

    public static final int closeButton = 32;

    public static final int connectionViewModel = 33;

    public static final int courseDetailPair = 34;

    public static final int courseGroups = 35;

    public static final int courseListViewModel = 36;

    /**
     * course_detail_row follows courseListViewModel because uppercase L (76) sorts before the
     * underscore (95).
     */
    public static final int course_detail_row = 37;

    public static final int crankItemList = 38;

    public static final int crankPickerViewModel = 39;

    public static final int crankPositionList = 40;

    public static final int dashboardDeviceItemObservable = 41;

    public static final int dashboardDeviceItemViewModel = 42;

    public static final int deleteActionAvailable = 43;

    public static final int deleteActionRunning = 44;

    public static final int deleteViewModel = 45;

    public static final int description = 46;

    public static final int descriptionFontName = 47;

    public static final int dialogViewModel = 48;

    public static final int displayShowAll = 49;

    public static final int distanceViewModel = 50;

    public static final int downloadedInfo = 51;

    public static final int durationViewModel = 52;

    public static final int endPagingIndicatorVisible = 53;

    public static final int entityIndicator = 54;

    public static final int faqItemViewModel = 55;

    public static final int featureViewModel = 56;

    public static final int feedTabViewModel = 57;

    public static final int feedViewModel = 58;

    public static final int filters = 59;

    public static final int freeTrainingItemViewModel = 60;

    public static final int freeTrainingViewModel = 61;

    public static final int freeWarmupPlaceholderViewModel = 62;

    public static final int ftpTestViewModel = 63;

    public static final int graphHeight = 64;

    public static final int gravity = 65;

    public static final int hidesStatusBar = 66;

    public static final int homeViewModel = 67;

    public static final int icon = 68;

    public static final int iconSource = 69;

    public static final int iconTint = 70;

    public static final int includeSelectedBikeProfile = 71;

    public static final int indicatorsViewModel = 72;

    public static final int introductionViewModel = 73;

    /**
     * isEdgeStyleNavigation precedes isEdgestyle because uppercase S (83) sorts before lowercase s
     * (115). The two are separate constants, 74 and 75.
     */
    public static final int isEdgeStyleNavigation = 74;

    public static final int isEdgestyle = 75;

    public static final int isLoading = 76;

    public static final int isSkipMode = 77;

    public static final int isTrainingRoom = 78;

    public static final int isUpper = 79;

    /**
     * isVisible (80) and visible (134) are unrelated constants; the is prefix places this one much
     * earlier in the order.
     */
    public static final int isVisible = 80;

    public static final int lastAddedOpponent = 81;

    public static final int lastRemovedOpponent = 82;

    public static final int mainViewModel = 83;

    public static final int menuExpanded = 84;

    public static final int messageText = 85;

    public static final int model = 86;

    public static final int modernParticipantsInfoViewModels = 87;

    public static final int modernPeripheralItemViewModel = 88;

    public static final int modernPeripheralItemViewModelList = 89;

    public static final int modernPeripheralListViewModel = 90;

    public static final int navigationIcon = 91;

    public static final int navigationOnClickListener = 92;

    public static final int newsFeedItemViewModel = 93;

    public static final int newsFeedViewModel = 94;

    public static final int noActivitiesText = 95;

    public static final int onClick = 96;

    public static final int onShowAllClick = 97;

    /**
     * padding precedes its longer variants by the prefix rule, and the four sides then follow
     * alphabetically as Bottom, End, Start and Top, with values 99 to 102.
     */
    public static final int padding = 98;

    public static final int paddingBottom = 99;

    public static final int paddingEnd = 100;

    public static final int paddingStart = 101;

    public static final int paddingTop = 102;

    public static final int page = 103;

    public static final int participantList = 104;

    public static final int peripheralList = 105;

    public static final int peripheralModel = 106;

    public static final int peripheralViewModel = 107;

    public static final int primaryMenuItemList = 108;

    public static final int profileViewModel = 109;

    public static final int pushNotificationViewModel = 110;

    public static final int secondaryMenuItemList = 111;

    public static final int setupInstruction = 112;

    public static final int showAllTitle = 113;

    public static final int showProgress = 114;

    public static final int showTopProgressBar = 115;

    public static final int startPagingIndicatorVisible = 116;

    public static final int subtitle = 117;

    public static final int text = 118;

    public static final int textColor = 119;

    public static final int textColorId = 120;

    public static final int textSize = 121;

    public static final int title = 122;

    public static final int toast = 123;

    public static final int trainerImageLoader = 124;

    public static final int trainingStatusIndicators = 125;

    public static final int trainingTestViewModel = 126;

    public static final int unitTextSize = 127;

    public static final int unitTypeViewModel = 128;

    public static final int userProfileViewModel = 129;

    /**
     * Identifiers are case-sensitive, so viewModel (130) and viewmodel (132) are separate
     * constants with different values. viewModelStopped (131) sorts between them because M (77)
     * precedes m (109).
     */
    public static final int viewModel = 130;

    public static final int viewModelStopped = 131;

    public static final int viewmodel = 132;

    public static final int visibility = 133;

    public static final int visible = 134;

    public static final int workoutActivitiesViewModel = 135;

    public static final int workoutDetailsViewModel = 136;

    public static final int workoutItemViewModel = 137;

    public static final int workoutLibraryCategoryUpdated = 138;

    public static final int workoutMapViewModel = 139;

    public static final int workoutOverviewViewModel = 140;

    public static final int workoutSegmentViewModel = 141;

    public static final int workoutsItemDetailViewModel = 142;

    /**
     * This is the last constant. Its value 143 equals the constant count minus one, which holds
     * only while the values stay gap-free from 0.
     */
    public static final int workoutsViewModel = 143;
}
