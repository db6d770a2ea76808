/*
 * Builds the training settings screen from an XML preference resource and then adjusts it for the
 * TrainingSettingsStyle passed in the arguments. onCreatePreferences loads the XML first, then
 * runs a fixed chain of setup steps. The steps enable or disable items by style, resolve titles
 * and labels through the ResourceManager by key, fill the radio lists, and tell slider preferences
 * which getter and setter names to use. While the screen is attached, every preference in the tree
 * has its icon space turned off.
 */
package tacx.android.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tacx.android.R;
import tacx.android.view.DividerItemDecoration;
import tacx.android.view.TrainingRadioListPreference;
import tacx.android.view.TrainingSliderPreference;
import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.settings.training.LiveOpponentsSettingViewModel;
import tacx.unified.training.ui.settings.training.RoadFeelPreferenceHelper;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

/**
 * The two dependencies are set once in the constructor and are used by the setup steps to read
 * feature flags and resolve text by key.
 */
public class TrainingSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Bundle key under which newInstance stores the style and onCreatePreferences reads it back.
     */
    private static final String               TRAINING_SETTINGS_STYLE_EXTRA = "TRAINING_SETTINGS_STYLE_EXTRA";
    /**
     * Supplies the labels for the live-opponents filter list.
     */
    private final        LiveOpponentsSettingViewModel
                                              mLiveOpponentsSettingViewModel =
            new LiveOpponentsSettingViewModel();
    private final        TrainingFeatureManager mTrainingFeatureManager;
    private final        ResourceManager        mResourceManager;

    private static final String MAP_TYPE_SATELLITE_KEY = "tacx_map_type_satellite";
    private static final String MAP_TYPE_TERRAIN_KEY = "tacx_map_type_terrain";

    private static final String BIKE_PROFILE = "bikeProfile";
    private static final String FTP = "pref_ftp_setting";
    private static final String WEIGHT = "pref_weight_setting";
    private static final String ROAD_FEEL_INTENSITY_MODIFIER = "roadFeelIntensityModifier";
    private static final String SLOPE_MODIFIER = "slopeModifier";
    private static final String SETTINGS_MAP_TYPE_KEY = "pref_map_type";

    // Keys.
    private static final String SETTINGS_CATEGORY_PROFILE_KEY = "training_settings_category_profile";
    private static final String SETTINGS_CATEGORY_MAP_KEY = "tacx_map_settings_category";
    private static final String SETTINGS_CATEGORY_LIVE_OPPONENTS_KEY = "tacx_live_training_category";
    private static final String SETTINGS_CATEGORY_HARDWARE_KEY = "hardwareSettingsCategory";
    private static final String SETTINGS_CATEGORY_INDICATOR_KEY = "indicatorSettingsCategory";
    private static final String SETTINGS_SLOPE_MODIFIER_DESCRIPTION_KEY = "slope_modifier_explanation";
    private static final String SETTINGS_SLOPE_MODIFIER_TITLE_KEY = "slope_modifier_slider";
    private static final String SETTINGS_ROAD_FEEL_TITLE_KEY = "tacx_road_feel_slider";
    private static final String SETTINGS_CATEGORY_PROFILE_TITLE_KEY = "training_settings_category_profile";
    private static final String SETTINGS_MAP_TYPE_TITLE_KEY = "tacx_map_type";
    private static final String SETTINGS_CATEGORY_MAP_TYPE_TITLE_KEY = "tacx_map_type";
    private static final String SETTINGS_CATEGORY_LIVE_OPPONENTS_TITLE_KEY = "tacx_live_training_show_opponents";
    private static final String SETTINGS_CATEGORY_HARDWARE_TITLE_KEY = "hardware_settings_category";
    private static final String SETTINGS_CATEGORY_INDICATOR_TITLE_KEY = "training_settings_category_indicator";

    /**
     * Keys resolved in this order by getMapTypeLabels, so the first map type label is terrain and
     * the second is satellite.
     */
    private static final List<String> MAP_TYPE_LABELS = Arrays.asList(
            MAP_TYPE_TERRAIN_KEY,
            MAP_TYPE_SATELLITE_KEY
    );

    /**
     * Preferences that are enabled only when the style is FULL and disabled for any other style.
     */
    private static final List<String>         FULL_STYLE_SETTINGS = Arrays.asList(FTP, WEIGHT, BIKE_PROFILE);

    /**
     * Takes its dependencies as arguments, while the public no-argument constructor fetches them
     * from the singletons.
     */
    private TrainingSettingsFragment(final TrainingFeatureManager trainingFeatureManager,
            final ResourceManager resourceManager
    ) {
        this.mTrainingFeatureManager = trainingFeatureManager;
        this.mResourceManager = resourceManager;
    }

    /**
     * The style goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment with the no-argument constructor.
     */
    public static TrainingSettingsFragment newInstance(
            final TrainingSettingsStyle trainingSettingsStyle) {
        final TrainingSettingsFragment fragment = new TrainingSettingsFragment();
        final Bundle                   args     = new Bundle();

        args.putSerializable(TRAINING_SETTINGS_STYLE_EXTRA, trainingSettingsStyle);

        fragment.setArguments(args);

        return fragment;
    }

    public TrainingSettingsFragment() {
        this(TrainingInstanceManager.getInstance().trainingFeatureManager(),
                InstanceManager.resourceManager()
        );
    }

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // Must run first: every later step looks up preferences by key in this tree. initialize
        // calls setEnabled and init on its lookups with no null check, so those keys have to exist
        // in the XML.
        addPreferencesFromResource(R.xml.preferences_training);

        // getArguments is only set when the fragment comes from newInstance, and the cast expects
        // the serialized TrainingSettingsStyle.
        final TrainingSettingsStyle trainingSettingsStyle = (TrainingSettingsStyle)
                getArguments().getSerializable(TRAINING_SETTINGS_STYLE_EXTRA);

        // enableRoadFeelPreferenceIfNecessary sets the slope slider's unit type and method names.
        // setupSlopeModifierPreference later adds only its title and summary.
        enableRoadFeelPreferenceIfNecessary(trainingSettingsStyle);
        initialize(trainingSettingsStyle);
        setupLiveTrainingOpponentsFilter();
        setupMapTypePreference();
        setupSlopeModifierPreference();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext());
        // Adds a divider decoration between rows of the RecyclerView list.
        getListView().addItemDecoration(itemDecoration);

        // Disable edge effect
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * addPreferencesFromResource goes through this method, so icon space is cleared on the whole
     * tree before the screen is handed to the base class. A null screen is passed on unchanged.
     */
    @Override
    public void setPreferenceScreen(final PreferenceScreen preferenceScreen) {

        if (preferenceScreen != null) {
            setAllPreferencesToAvoidHavingExtraSpace(preferenceScreen);
        }

        super.setPreferenceScreen(preferenceScreen);
    }

    private void enableRoadFeelPreferenceIfNecessary(
            final TrainingSettingsStyle trainingSettingsStyle
    ) {
        // Any style other than FULL, including null, takes the non-full branch.
        final boolean isFullStyle = trainingSettingsStyle == TrainingSettingsStyle.FULL;

        final TrainingSliderPreference roadFeelPreference = setupRoadFeelPreference(isFullStyle);

        // If the road-feel slider is missing from the XML, the slope slider is not configured here
        // either.
        if (roadFeelPreference == null) {
            return;
        }

        final TrainingSliderPreference slopeModifierPreference = findPreference(SLOPE_MODIFIER);

        if (slopeModifierPreference == null) {
            return;
        }

        slopeModifierPreference.setUnitType(UnitType.SLOPE_MODIFIER);

        // FULL style points both sliders at the default getter and setter names. Any other style
        // points them at the training-specific names.
        final Preference slopeModifierPreferenceType = isFullStyle
                ? Preference.SLOPE_MODIFIER_FULL
                : Preference.SLOPE_MODIFIER;
        final Preference roadFeelPreferenceType      = isFullStyle
                ? Preference.ROAD_FEEL_FULL
                : Preference.ROAD_FEEL;

        setSlider(slopeModifierPreference, slopeModifierPreferenceType);
        setSlider(roadFeelPreference, roadFeelPreferenceType);
    }

    private void initialize(final TrainingSettingsStyle trainingSettingsStyle) {
        for (final String currentKey : FULL_STYLE_SETTINGS) {
            // For example, with FULL the FTP, weight and bike profile items are enabled, and with
            // any other style all three are disabled.
            this.findPreference(currentKey)
                    .setEnabled(trainingSettingsStyle == TrainingSettingsStyle.FULL);
        }

        ((tacx.android.view.indicators.preferences.Preference) findPreference(SettingsFields.PREFERRED_VIDEO_QUALITY
                .getName())).init(getActivity(), trainingSettingsStyle);
        ((tacx.android.view.indicators.preferences.Preference) findPreference(SettingsFields.SHUFFLE_CATEGORIES
                .getName())).init(getActivity(), trainingSettingsStyle);
        ((tacx.android.view.indicators.preferences
                .Preference) findPreference(SettingsFields.SHUFFLE_UNIT_TYPE_AVERAGE_WINDOW
                .getName())).init(getActivity(), trainingSettingsStyle);

        ((tacx.android.view.indicators.preferences.Preference) findPreference(SettingsFields.SHUFFLE_UNIT_TYPE_INTERVAL
                .getName())).init(getActivity(), trainingSettingsStyle);

        // Categories not found in the XML are skipped. The title text is looked up by key at run
        // time rather than taken from the XML.
        setPreferenceCategoryTitle(SETTINGS_CATEGORY_PROFILE_KEY, SETTINGS_CATEGORY_PROFILE_TITLE_KEY);
        setPreferenceCategoryTitle(SETTINGS_CATEGORY_MAP_KEY, SETTINGS_MAP_TYPE_TITLE_KEY);
        setPreferenceCategoryTitle(SETTINGS_CATEGORY_LIVE_OPPONENTS_KEY, SETTINGS_CATEGORY_LIVE_OPPONENTS_TITLE_KEY);
        setPreferenceCategoryTitle(SETTINGS_CATEGORY_HARDWARE_KEY, SETTINGS_CATEGORY_HARDWARE_TITLE_KEY);
        setPreferenceCategoryTitle(SETTINGS_CATEGORY_INDICATOR_KEY, SETTINGS_CATEGORY_INDICATOR_TITLE_KEY);
    }

    private void setPreferenceCategoryTitle(String categoryKey, String titleKey) {
        // findPreference infers the type from the target, so a preference under this key that is
        // not a PreferenceCategory would fail the cast.
        final PreferenceCategory category = findPreference(categoryKey);

        if (category != null) {
            category.setTitle(mResourceManager.getStringByKey(titleKey));
        }
    }

    /**
     * Walks the tree depth-first. Groups are cleared first and then each child in turn, so nested
     * categories are covered too.
     */
    private void setAllPreferencesToAvoidHavingExtraSpace(final androidx.preference.Preference preference) {
        preference.setIconSpaceReserved(false);

        if (preference instanceof PreferenceGroup) {
            final PreferenceGroup preferenceGroup = (PreferenceGroup) preference;
            final int             preferenceCount = preferenceGroup.getPreferenceCount();

            for (int i = 0; i < preferenceCount; i++) {
                setAllPreferencesToAvoidHavingExtraSpace(preferenceGroup.getPreference(i));
            }
        }
    }

    /**
     * The enum stores its names in the order setter then getter, and here they are passed out to
     * the slider's getter and setter methods by name.
     */
    private void setSlider(final TrainingSliderPreference slider, final Preference preferenceType) {
        slider.setGetMethodName(preferenceType.mGetMethodName);
        slider.setSetMethodName(preferenceType.mSetMethodName);
    }

    private void setupMapTypePreference() {
        final TrainingRadioListPreference mapTypePreference = findPreference(SETTINGS_MAP_TYPE_KEY);

        if (mapTypePreference == null) {
            return;
        }

        // Entries are the resolved texts for MAP_TYPE_LABELS, in that list's order.
        mapTypePreference.setEntries(getMapTypeLabels());
        mapTypePreference.setTitle(mResourceManager.getStringByKey(SETTINGS_MAP_TYPE_TITLE_KEY));
    }

    private void setupLiveTrainingOpponentsFilter() {
        final TrainingRadioListPreference liveTrainingOpponentsFilterPreference = findPreference(
                SettingsFields.LIVE_TRAINING_OPPONENTS_FILTER.getName());

        if (liveTrainingOpponentsFilterPreference == null) {
            return;
        }

        // Entry labels come from the view model, while the entry values come from one of two array
        // resources chosen by whether followed users are enabled.
        liveTrainingOpponentsFilterPreference.setEntries(getLiveOpponentLabels());

        if (mTrainingFeatureManager.areFollowedUsersEnabled()) {
            liveTrainingOpponentsFilterPreference.setEntryValues(
                    R.array.tacx_live_training_show_opponents_values);
        } else {
            liveTrainingOpponentsFilterPreference.setEntryValues(
                    R.array.tacx_live_training_show_opponents_values_no_followed);
        }

        liveTrainingOpponentsFilterPreference.setTitle(mResourceManager.getStringByKey(SETTINGS_CATEGORY_LIVE_OPPONENTS_TITLE_KEY));
        // Asks the preference to redraw after its entries, values and title were changed in code.
        liveTrainingOpponentsFilterPreference.notifyChanged();
    }

    /**
     * Returns null if the XML has no road-feel slider. Otherwise it returns the slider after
     * setting its enabled state, summary, unit type and title.
     */
    private TrainingSliderPreference setupRoadFeelPreference(final boolean isFullStyle) {
        final TrainingSliderPreference roadFeelPreference = findPreference(ROAD_FEEL_INTENSITY_MODIFIER);

        if (roadFeelPreference == null) {
            return null;
        }

        final RoadFeelPreferenceHelper roadFeelPreferenceHelper = new RoadFeelPreferenceHelper();

        // FULL style uses the helper's default road-feel availability and summary. Other styles
        // use its training road-feel availability and summary.
        if (isFullStyle) {
            roadFeelPreference.setEnabled(roadFeelPreferenceHelper.isDefaultRoadFeelAvailable());
            roadFeelPreference.setSummary(roadFeelPreferenceHelper.getDefaultSummaryMessage());
        } else {
            roadFeelPreference.setEnabled(roadFeelPreferenceHelper.isTrainingRoadFeelAvailable());
            roadFeelPreference.setSummary(roadFeelPreferenceHelper.getTrainingSummaryMessage());
        }

        roadFeelPreference.setUnitType(UnitType.ROAD_FEEL_MODIFIER);
        roadFeelPreference.setTitle(mResourceManager.getStringByKey(SETTINGS_ROAD_FEEL_TITLE_KEY));

        return roadFeelPreference;
    }

    private void setupSlopeModifierPreference() {
        final TrainingSliderPreference slopeModifierPreference = findPreference(SLOPE_MODIFIER);

        if (slopeModifierPreference == null) {
            return;
        }

        // Title and summary are both resolved by key through the ResourceManager.
        slopeModifierPreference.setTitle(mResourceManager.getStringByKey(SETTINGS_SLOPE_MODIFIER_TITLE_KEY));
        slopeModifierPreference.setSummary(mResourceManager.getStringByKey(SETTINGS_SLOPE_MODIFIER_DESCRIPTION_KEY));
    }

    private CharSequence[] getLiveOpponentLabels() {
        // Converts the label list to an array, and toArray with a zero-length array creates one of
        // the right size.
        return mLiveOpponentsSettingViewModel.getFilterLabels().toArray(new CharSequence[0]);
    }

    private CharSequence[] getMapTypeLabels() {
        // Each key is resolved to display text, keeping the order of MAP_TYPE_LABELS.
        final List<CharSequence> mapTypeLabels = new ArrayList<>();

        for (final String currentKey : MAP_TYPE_LABELS) {
            mapTypeLabels.add(mResourceManager.getStringByKey(currentKey));
        }

        return mapTypeLabels.toArray(new CharSequence[0]);
    }

    /**
     * Pairs each slider mode with method names passed to TrainingSliderPreference. The _FULL
     * constants name the default getters and setters, and the others name the training-specific
     * ones.
     */
    private enum Preference {
        ROAD_FEEL_FULL("setDefaultRoadFeelModifier", "getDefaultRoadFeelModifier"),
        ROAD_FEEL("setRoadFeelModifier", "getRoadFeelModifier"),
        SLOPE_MODIFIER_FULL("setDefaultSlopeModifier", "getDefaultSlopeModifier"),
        SLOPE_MODIFIER("setSlopeModifier", "getSlopeModifier");

        final String mSetMethodName;
        final String mGetMethodName;

        /**
         * The first argument is the setter name and the second the getter name, matching the order
         * of the constant lists above.
         */
        Preference(final String rawSetMethodName, final String rawGetMethodName) {
            mSetMethodName = rawSetMethodName;
            mGetMethodName = rawGetMethodName;
        }
    }
}
