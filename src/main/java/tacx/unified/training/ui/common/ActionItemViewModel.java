package tacx.unified.training.ui.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;
import tacx.unified.ui.input.KeyboardShortcutsManager;

/**
 * View model that displays an action item on a screen.
 */
public class ActionItemViewModel extends BaseViewModel<ActionItemViewModelObserver> implements KeyboardInputReceiver {

    // region Members

    public static final int DEFAULT_THROTTLE = 500;
    /**
     * With 0 the press check still uses a strict comparison. A second press within the same
     * millisecond as the last accepted one is therefore dropped.
     */
    public static final int NO_THROTTLE = 0;

    private boolean mIsSelected = false;

    /**
     * Starts at 0, so the first press passes the throttle check.
     */
    private long mLastPress;

    private final Action mAction;
    private final ResourceManager mResourceManager;
    private final Runnable mRunnable;

    // endregion

    // region Constructor

    /**
     * Constructor.
     *
     * @param action          Action to display.
     * @param resourcemanager Resource manager.
     * @param runnable        Runnable to execute when the action is pressed.
     */
    public ActionItemViewModel(@Nonnull final Action action,
                               @Nonnull final ResourceManager resourcemanager,
                               @Nonnull final Runnable runnable) {
        this.mAction = action;
        this.mResourceManager = resourcemanager;
        this.mRunnable = runnable;
    }

    /**
     * Constructor.
     *
     * @param action   Action to display.
     * @param runnable Runnable to execute when the action is pressed.
     */
    public ActionItemViewModel(@Nonnull final Action action,
                               @Nonnull final Runnable runnable) {
        this(action, InstanceManager.resourceManager(), runnable);
    }

    // endregion

    // region Public methods

    /**
     * Returns the {@link Action} enum instance displayed by this view model.
     *
     * @return {@link Action} enum instance.
     */
    @Nonnull
    public Action getAction() {
        return mAction;
    }

    /**
     * Returns the name of the icon to display.
     *
     * @return Icon name.
     */
    @Nonnull
    public String getIconName() {
        return mAction.getIconName();
    }

    /**
     * Returns the subtitle.
     *
     * @return String localized subtitle.
     */
    @Nonnull
    public String getSubtitle() {
        return mResourceManager.getStringByKey(mAction.getName());
    }

    /**
     * Returns the color associated to the item.
     *
     * @return Color as a string.
     */
    @Nonnull
    public String getColorString() {
        return mAction.getColor();
    }

    /**
     * Returns the tint color associated to the item.
     *
     * @return Tint color as a string.
     */
    @Nonnull
    public String getTintColorString() {
        return mAction.getTintColor(mIsSelected);
    }

    /**
     * Get the font color associated with the item.
     *
     * @return Font color as a string.
     */
    @Nonnull
    public String getTextColorString() {
        return mAction.getFontColor();
    }

    /**
     * Indicate whether this item is selected or not.
     *
     * @return Flag indicating the selection state.
     */
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Get the animation style used for the image.
     *
     * @return Animation style.
     */
    @Nonnull
    public AnimationStyle getAnimationStyle() {
        return mAction.mAnimationStyle;
    }

    /**
     * Method called when the view associated with this viewmodel is tapped.
     */
    public void onPressed() {
        // Example with throttle 500 and the last accepted press at 10000 ms: a press at 10400 or
        // 10500 is dropped, and one at 10501 runs. Dropped presses do not move mLastPress, so the
        // window always counts from the last accepted press.
        if (mLastPress + mAction.mThrottle < System.currentTimeMillis()) {
            mLastPress = System.currentTimeMillis();
            if (mRunnable != null) {
                mRunnable.run();
            }
        }
    }

    /**
     * Set the selection state of the view.
     *
     * @param selected True if the item is selected, false if not.
     */
    public void setSelected(final boolean selected) {
        this.mIsSelected = selected;
        // There may be no observer before the view binds. onStart replays the state then.
        final ActionItemViewModelObserver viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onSelectedChanged(mIsSelected);
        }
    }

    // endregion


    // region Overrides

    @Override
    protected void onStart() {
        // Synchronize the UI with the state of the model.
        final ActionItemViewModelObserver viewModelObservable = getViewModelObservable();
        // Replays the current selection when the view attaches, since setSelected may have run
        // earlier with no observer.
        if (viewModelObservable != null) {
            viewModelObservable.onSelectedChanged(mIsSelected);
        }
    }

    @Override
    public boolean handleKeyboardInput(@Nonnull final KeyboardInput input,
                                       @Nonnull final KeyboardInputPhase phase) {
        // A matching key is consumed in every phase, so no other receiver sees it. The action
        // fires only once, on ENDED.
        if (mAction.getKeyEquivalent() == input) {
            if (phase == KeyboardInputPhase.ENDED) {
                onPressed();
            }
            return true;
        }

        return false;
    }

    // endregion

    /**
     * Define the possibles animation styles to use.
     */
    public enum AnimationStyle {
        NONE,
        ROTATING,
        PULSING
    }

    // region Action enumerated type

    /**
     * Definition of each action that can be displayed.
     */
    public enum Action {

        // Menu drawer
        DASHBOARD("dashboard_page", "ic_dashboard_page",
                "white_menu_button"),
        GPS("gps_page", "ic_gps_page",
                "white_menu_button"),
        VIDEO("video_page", "ic_video_page",
                "white_menu_button"),

        // Workout detail
        START("action_start", "ic_start",
                "tacx_blue", KeyboardShortcutsManager.Event.START),

        SELECT_SUBCOURSE("action_select_subcourse", "ic_workout_detail_select_subcourse",
                "tacx_green"),

        // Training action
        LOADING_TO_START("action_start_training", "ic_refresh",
                "tacx_blue", AnimationStyle.ROTATING, NO_THROTTLE),

        RESUME("action_resume_training", "ic_start",
                "tacx_blue", KeyboardShortcutsManager.Event.RESUME),

        PAUSE("action_pause_training", "ic_pause",
                "training_menu_pause_background", KeyboardShortcutsManager.Event.PAUSE),

        STOP("action_stop_training", "ic_stop",
                "tacx_red", KeyboardShortcutsManager.Event.STOP),

        SETTINGS("settings_page", "ic_settings",
                "tacx_blue_grey"),

        EXIT("action_exit", "ic_exit",
                "tacx_red", KeyboardShortcutsManager.Event.EXIT),

        START_NOW("action_start_now", "ic_start",
                "tacx_blue", AnimationStyle.PULSING, NO_THROTTLE, KeyboardShortcutsManager.Event.START_NOW),

        SAVE("action_save", "ic_save",
                "tacx_green", KeyboardShortcutsManager.Event.SAVE),

        DISCARD("action_discard", "ic_exit",
                "tacx_red", KeyboardShortcutsManager.Event.DISCARD),

        MY_LOCATION("action_my_location", "ic_my_location",
                "white_menu_button"),


        /**
         * No throttle and no animation. Only the keyboard event is set.
         */
        SETPOINT_DECREASE("", "ic_minus",
                "tacx_blue_grey", KeyboardShortcutsManager.Event.SETPOINT_DECREASE),


        SETPOINT_INCREASE("", "ic_plus",
                "tacx_blue_grey", KeyboardShortcutsManager.Event.SETPOINT_INCREASE),


        START_TRAINING("action_start_training", "ic_start",
                "tacx_blue", KeyboardShortcutsManager.Event.START_TRAINING),
        OPEN_COURSE("open_course", "ic_bike_course",
                "tacx_blue"),
        CONTINUE_WORKOUT("action_continue_workout", null,
                "white_menu_button"),
        /**
         * DOWNLOAD and DOWNLOADED are the only actions given DEFAULT_THROTTLE. Every constructor
         * without a throttle argument uses NO_THROTTLE.
         */
        DOWNLOAD("", "ic_download", "white_menu_button", AnimationStyle.NONE,
                DEFAULT_THROTTLE),
        DOWNLOADED("", "ic_downloaded", "white_menu_button", AnimationStyle.NONE,
                DEFAULT_THROTTLE),
        ZOOM_IN("action_zoom_in", "ic_plus_small",
                "white_menu_button", KeyboardShortcutsManager.Event.ZOOM_IN),
        ZOOM_OUT("action_zoom_out", "ic_minus_small",
                "white_menu_button", KeyboardShortcutsManager.Event.ZOOM_OUT);

        // Name of the action to display. It is used as the key of the localized string.
        @Nonnull
        private final String mName;

        // Name of the icon image for this action.
        @Nonnull
        private final String mIconName;

        /**
         * Name of the button color resource.
         */
        @Nonnull
        private final String mColor;

        @Nonnull
        private final AnimationStyle mAnimationStyle;

        // The throttle (in ms) between two press events.
        private final long mThrottle;

        /**
         * KeyboardInput.NONE when the action has no keyboard event.
         */
        @Nonnull
        private final KeyboardInput mKeyEquivalent;

        /**
         * Constructor.
         *
         * @param name     Name of the action to display.
         * @param iconName Name of the icon to pick in the assets.
         * @param color    Name of the button color.
         */
        Action(@Nonnull final String name, @Nonnull final String iconName, @Nonnull final String color) {
            // Enum constants are built when Action is first used. InstanceManager.sharedInstance()
            // must therefore return a keyboard shortcuts manager by then.
            this(name, iconName, color, AnimationStyle.NONE, NO_THROTTLE,
                    InstanceManager.sharedInstance().getKeyboardShortcutsManager(), null);
        }

        /**
         * Constructor.
         *
         * @param name           Name of the action to display.
         * @param iconName       Name of the icon to pick in the assets.
         * @param color          Name of the button color.
         * @param animationStyle Animation style for the icon.
         * @param throttle       Throttle between two 'on pressed' events.
         */
        Action(@Nonnull final String name, @Nonnull final String iconName, @Nonnull final String color,
               @Nonnull final AnimationStyle animationStyle, final int throttle) {
            this(name, iconName, color, animationStyle, throttle,
                    InstanceManager.sharedInstance().getKeyboardShortcutsManager(), null);
        }

        /**
         * Constructor.
         *
         * @param name     Name of the action to display.
         * @param iconName Name of the icon to pick in the assets.
         * @param color    Name of the button color.
         * @param event    Event for the keyboard shortcut.
         */
        Action(@Nonnull final String name, @Nonnull final String iconName, @Nonnull final String color,
               @Nullable final KeyboardShortcutsManager.Event event) {
            this(name, iconName, color, AnimationStyle.NONE, NO_THROTTLE,
                    InstanceManager.sharedInstance().getKeyboardShortcutsManager(), event);
        }

        /**
         * Constructor.
         *
         * @param name                    Name of the action to display.
         * @param iconName                Name of the icon to pick in the assets.
         * @param color                   Name of the button color.
         * @param animationStyle          Animation style for the icon.
         * @param throttle                Throttle between two 'on pressed' events.
         * @param keyboardShortcutManager Keyboard shortcut handler.
         * @param event                   Event for the keyboard shortcut.
         */
        Action(@Nonnull final String name, @Nonnull final String iconName, @Nonnull final String color,
               @Nonnull final AnimationStyle animationStyle, final int throttle,
               @Nonnull KeyboardShortcutsManager keyboardShortcutManager,
               @Nullable KeyboardShortcutsManager.Event event) {
            this.mName = name;
            this.mIconName = iconName;
            this.mColor = color;
            this.mAnimationStyle = animationStyle;
            this.mThrottle = throttle;

            // The key is looked up once, when the constant is built. Later changes to the shortcut
            // mapping are not seen by the action.
            this.mKeyEquivalent = event == null ?
                    KeyboardInput.NONE :
                    keyboardShortcutManager.getKeyEquivalentForEvent(event);
        }

        /**
         * Constructor.
         *
         * @param name           Name of the action to display.
         * @param iconName       Name of the icon to pick in the assets.
         * @param color          Name of the button color.
         * @param animationStyle Animation style for the icon.
         * @param throttle       Throttle between two 'on pressed' events.
         * @param event          Event for the keyboard shortcut.
         */
        Action(@Nonnull final String name, @Nonnull final String iconName, @Nonnull final String color,
               @Nonnull final AnimationStyle animationStyle, final int throttle,
               @Nonnull KeyboardShortcutsManager.Event event) {
            // Used when an action needs an animation, a throttle and a keyboard event together, as
            // START_NOW does.
            this(name, iconName, color, animationStyle, throttle,
                    InstanceManager.sharedInstance().getKeyboardShortcutsManager(), event);
        }

        /**
         * Returns the name of this action.
         *
         * @return Name of the action.
         */
        @Nonnull
        public String getName() {
            return mName;
        }

        /**
         * Returns the name of the icon.
         *
         * @return Icon name.
         */
        @Nonnull
        public String getIconName() {
            return mIconName;
        }

        /**
         * Returns the color of the icon.
         *
         * @return color .
         */
        @Nonnull
        public String getColor() {
            return mColor;
        }

        @Nonnull
        public String getTintColor(final boolean isSelected) {
            // Menu pages and MY_LOCATION turn blue when selected. The zoom buttons use the reverse
            // pair. All other actions ignore the selection state.
            switch (this) {
                case DASHBOARD:
                case GPS:
                case VIDEO:
                case MY_LOCATION:
                    return isSelected ? "tacx_blue" : "tacx_blue_grey";
                case ZOOM_IN:
                case ZOOM_OUT:
                    return isSelected ? "tacx_blue_grey" : "tacx_blue";
                default:
                    return "tacx_light_grey";
            }
        }

        /**
         * Get the font color associated with the item.
         *
         * @return Font color as a string.
         */
        @Nonnull
        public String getFontColor() {
            // MY_LOCATION is the only action with a different font color.
            switch (this) {
                case MY_LOCATION:
                    return "white_100";
                default:
                    return "white_60";
            }
        }

        /**
         * Get the animation style defined for the action.
         *
         * @return Animation style.
         */
        @Nonnull
        public AnimationStyle getAnimationStyle() {
            return this.mAnimationStyle;
        }

        /**
         * Get the keyboard shortcut defined for the action.
         *
         * @return Keyboard shortcut.
         */
        @Nonnull
        public KeyboardInput getKeyEquivalent() {
            return this.mKeyEquivalent;
        }
    }

    // endregion

}
