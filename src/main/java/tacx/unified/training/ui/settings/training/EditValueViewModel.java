package tacx.unified.training.ui.settings.training;

import java.text.DecimalFormatSymbols;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.functional.Optional;

/**
 * Edits FTP or body weight. The profile is written only on close, and only when the text is valid
 * and the value differs from the loaded one.
 */
public class EditValueViewModel extends UserProfileDependentViewModel implements HasObserver<EditValueObservable>,
        HasNavigation<EditValueNavigation> {

    private static final String ERROR_MIN_VALUE_RES_ID = "min_value";
    private static final String ERROR_MAX_VALUE_RES_ID = "max_value";
    private static final String ERROR_RES_ID = "error_value_range";

    /**
     * Sentinel for "not loaded yet". The profile value is only read while mValue equals it, so a
     * stored value of -1 is read again on the next load.
     */
    private static final double DEFAULT_VALUE = -1;

    /**
     * Read once when the class loads, so a later locale change is not picked up.
     */
    private static final char DECIMAL_SEPARATOR =
            DecimalFormatSymbols.getInstance(InstanceManager.settingsManager().getLocale()).getDecimalSeparator();

    /**
     * Both characters are mapped to the locale separator. With a ',' locale "72.5" becomes "72,5",
     * but "1.234,5" becomes "1,234,5", which fails to parse and shows the range error.
     */
    private static final char[] POSSIBLE_DECIMAL_SEPARATORS = new char[]{ ',', '.' };


    /**
     * The type of value that can be edited
     */
    public enum Type {
        FTP(UnitType.SETTING_FTP, "profile_settings_edit_ftp_page_title", "profile_settings_edit_ftp_title"),
        WEIGHT(UnitType.SETTING_BODY_WEIGHT, "profile_settings_edit_body_weight_page_title",
                "profile_settings_edit_body_weight_title");

        private final UnitType mUnitType;
        private final String mTitle;
        private final String mDescription;

        Type(UnitType unitType, String title, String description) {
            mUnitType = unitType;
            mTitle = title;
            mDescription = description;
        }

        public UnitType getUnitType() {
            return mUnitType;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getDescription() {
            return mDescription;
        }
    }

    private final Type mType;
    private final NavigationHolder<EditValueNavigation> mNavigationHolder;
    /**
     * Stays null until attachObservable runs. Every notification reads it, so it must be attached
     * before the profile loads.
     */
    private ObserverHolder<EditValueObservable> mObserverHolder;
    /**
     * Set on the first profile load; the plus, minus and text handlers all need it.
     */
    private UnitInfo mUnitInfo;
    private double mValue = DEFAULT_VALUE;
    private double mInitialValue = DEFAULT_VALUE;
    private String mValueString;
    @Nullable
    private String mError;

    /**
     * Main constructor
     *
     * @param type            The settings type
     * @param navigation      The view model navigation
     * @param resourceManager The resource manager
     * @param userManager     The user manager
     */
    public EditValueViewModel(Type type, EditValueNavigation navigation, ResourceManager resourceManager,
                              UserManager userManager) {
        super(resourceManager, userManager);
        mType = type;
        mNavigationHolder = new NavigationHolder<>(navigation);
    }

    /**
     * Auxiliary constructor
     *
     * @param type       The settings type
     * @param navigation The view model navigation
     */
    public EditValueViewModel(Type type, EditValueNavigation navigation) {
        this(type, navigation, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager());
    }

    @Nullable
    @Override
    public EditValueObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * @param observable to be attached
     */
    public void attachObservable(EditValueObservable observable) {
        mObserverHolder = new ObserverHolder<>(observable);
    }

    @Override
    public EditValueNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(mType.getTitle());
    }

    public String getDescription() {
        return mResourceManager.getStringByKey(mType.getDescription());
    }

    @Override
    protected void handleUserProfileLoaded(UserProfile userProfile) {
        super.handleUserProfileLoaded(userProfile);

        // Only the first load seeds the value, so a reload does not overwrite an edit in progress.
        if (mValue == DEFAULT_VALUE) {
            updateInitialValue();
        }
    }

    /**
     * Called when the plus button is pressed
     */
    public void onPlusButtonPressed() {
        // mValue still holds the last valid value while the text is invalid, so stepping is
        // blocked rather than applied to a value the user no longer sees.
        if (mError != null) {
            return;
        }
        // setValue clamps the result, so pressing plus at the maximum leaves the value at the
        // maximum.
        setValue(mValue + mUnitInfo.getStepSize());
    }

    /**
     * Called when the minus button is pressed
     */
    public void onMinusButtonPressed() {
        if (mError != null) {
            return;
        }
        setValue(mValue - mUnitInfo.getStepSize());
    }

    /**
     * Called when the property is edited through text
     *
     * @param text the new value, as a string
     */
    public void onEditingChanged(String text) {
        update(text);
    }

    /**
     * Updates the observed user profile when the view is closed
     */
    public void onCloseButtonPressed() {
        // With an error or no change, the screen closes without writing. Otherwise the field is
        // set, observers are told, the profile is saved, then the screen closes.
        if (mError != null || mInitialValue == mValue) {
            notifyClosed();
        } else {
            switch (mType) {
                case FTP:
                    mUserProfile.setThresholdPower(mValue);
                    break;
                case WEIGHT:
                    mUserProfile.setPersonWeight(mValue);
                    break;
                default:
                    break;
            }
            notifyUserProfile();
            saveUserProfile();
            notifyClosed();
        }
    }

    /**
     * Retrieves current value from observed user profile and saves it as initial value
     */
    private void updateInitialValue() {
        switch (mType) {
            case FTP:
                mInitialValue = mUserProfile.getThresholdPower();
                break;
            case WEIGHT:
                mInitialValue = mUserProfile.getPersonWeight();
                break;
            default:
                break;
        }
        mValue = mInitialValue;
        // A stored value outside the unit range is clamped by setValue while mInitialValue keeps
        // the raw value. Closing without any edit then still saves the clamped value.
        mUnitInfo = UnitInfo.infoForUnitType(mType.getUnitType());
        setValue(mValue);
    }

    /**
     * Set given value as current
     *
     * @param value to be set
     */
    private void setValue(double value) {
        final double newVal = value;
        // mValueString becomes the formatted text, which update() later uses to skip echoed input.
        mValue = mUnitInfo.clamp(newVal);
        mValueString = mUnitInfo.displayValue(mValue);
        notifyValueUpdated();
    }

    /**
     * Update the value from the given text
     *
     * @param text the newly inputted value, as a string
     */
    private void update(String text) {
        // Skips text identical to what was last set or displayed, so the view reporting back the
        // formatted value causes no reparse.
        if (mValueString.equals(text)) {
            return;
        }
        // Stored even when invalid, so repeating the same bad input is skipped too.
        mValueString = text;

        String convertedText = localizeUserInput(text);

        double min = mUnitInfo.getMinValue();
        double max = mUnitInfo.getMaxValue();

        String error;
        // Valid only within min and max inclusive. Unparsable and out-of-range input get the same
        // range message, and mValue keeps the last valid value.
        try {
            double value = mUnitInfo.valueFromString(convertedText);
            if (value < min || value > max) {
                error = getLimitErrorString();
            } else {
                error = null;
                mValue = value;
            }
        } catch (NumberFormatException e) {
            error = getLimitErrorString();
        }

        // The observer hears only about changes: an error cleared, or a different message. The
        // message text is the same for every failure, so consecutive errors notify once.
        if ((error == null && mError != null) || (error != null && !error.equals(mError))) {
            mError = error;
            notifyErrorUpdated();
        }
    }

    /**
     * Converts user input to make it correspond to the device's decimal separator, instead
     * of possibly containing another, non-default separator
     *
     * @param userInput to be converted
     * @return string converted to supported version
     */
    private String localizeUserInput(String userInput) {
        String convertedString = userInput;
        for (char separator : POSSIBLE_DECIMAL_SEPARATORS) {
            convertedString = convertedString.replace(separator, DECIMAL_SEPARATOR);
        }
        return convertedString;
    }

    private String getLimitErrorString() {
        String error = mResourceManager.getStringByKey(ERROR_RES_ID);
        String maxValue = mUnitInfo.displayValue(mUnitInfo.getMaxValue());
        String minValue = mUnitInfo.displayValue(mUnitInfo.getMinValue());
        // Fills the range message's max_value and min_value keys with the formatted limits.
        return mResourceManager.getPhrase(error, ERROR_MAX_VALUE_RES_ID, maxValue, ERROR_MIN_VALUE_RES_ID, minValue);
    }

    /**
     * Notifies the updated value and its unit
     */
    private void notifyValueUpdated() {
        // The unit text is looked up for the current value on each update.
        String unit = mUnitInfo.getUnitForValue(mValue);
        Optional.ofNullable(getViewModelObservable()).ifPresent(o -> o.onValueChanged(mValueString, unit));
    }

    private void notifyErrorUpdated() {
        Optional.ofNullable(getViewModelObservable()).ifPresent(o -> o.onErrorChanged(mError));
    }

    /**
     * Notifies the close of view
     */
    private void notifyClosed() {
        // Closing is skipped when no navigation is attached.
        Optional.ofNullable(getNavigation()).ifPresent(EditValueNavigation::close);
    }
}
