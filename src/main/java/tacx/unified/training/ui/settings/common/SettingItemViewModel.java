package tacx.unified.training.ui.settings.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.Optional;

/**
 * <p>
 * This data class is designed so that it is the default layout item for all menu-button items in settings.
 * </p>
 */
public class SettingItemViewModel<S extends SettingItemType> extends ViewModel {

    // region constants

    private static final String ARROW_ICON_RES_ID = "ic_chevron_right";
    /**
     * Colour resource for the subtitle of unavailable items. Available items use
     * SUBTITLE_ENABLED_RES_ID.
     */
    private static final String SUBTITLE_DISABLED_RES_ID = "tacx_orange";
    private static final String SUBTITLE_ENABLED_RES_ID = "white_100";

    // endregion constants

    // region fields

    // The icon of this setting item.
    private final String mIconResId;

    // The title of this setting item.
    private final String mTitle;

    // The type related to this setting, so that other classes know what this is.
    private final S mSetting;

    // The subtitle that is visible in the right-bottom corner or 'gone' if it is empty.
    private final Optional<SpannableString> mSubtitle;

    // Whether or not the setting line is enabled or disabled. This decides the color of the subtitle text.
    private final boolean mEnabled;

    // endregion fields

    // region create

    @Nonnull
    public static <S extends SettingItemType> SettingItemViewModel<S> available(@Nonnull S setting, @Nonnull ResourceManager resourceManager) {
        // Builds an enabled item with an empty subtitle.
        return new SettingItemViewModel<>(setting, true, resourceManager, null);
    }

    @Nonnull
    public static <S extends SettingItemType> SettingItemViewModel<S> available(S setting, @Nonnull ResourceManager resourceManager, @Nullable String subtitleResId) {
        return new SettingItemViewModel<>(setting, true, resourceManager, subtitleResId);
    }

    @Nonnull
    public static <S extends SettingItemType> SettingItemViewModel<S> unavailable(S setting, @Nonnull ResourceManager resourceManager, @Nullable String subtitleResId) {
        // Disabled items are still shown, but BaseSettingsGroupViewModel ignores presses on them.
        return new SettingItemViewModel<>(setting, false, resourceManager, subtitleResId);
    }

    // endregion create

    // region constructor

    /**
     * Simple constructor with just a type and a resource manager.
     *
     * @param setting the type related to the setting. What gets called during onClick.
     * @param resourceManager used to find the resource ID.
     */
    public SettingItemViewModel(S setting, @Nonnull ResourceManager resourceManager) {
        this(setting, true, resourceManager, null);
    }

    /**
     * Full constructor.
     *
     * @param mSetting the type related to the setting. What gets called during onClick.
     * @param enabled whether or not the setting is enabled or not.
     * @param resourceManager used to find the resource ID.
     * @param subtitleResId The subtitle, may be null.
     */
    private SettingItemViewModel(S mSetting, boolean enabled, ResourceManager resourceManager, @Nullable String subtitleResId) {
        // Must be assigned before createFormattedSubtitle runs, because the subtitle colour is
        // chosen from it.
        this.mEnabled = enabled;
        this.mIconResId = mSetting.getIconID();
        this.mSetting = mSetting;
        // The title is resolved once here; later resource changes are not reflected.
        this.mTitle = resourceManager.getStringByKey(mSetting.getTitleID());
        // Called from the constructor, so an override sees only mEnabled, mIconResId, mSetting and
        // mTitle as set.
        this.mSubtitle = createFormattedSubtitle(subtitleResId);
    }

    // endregion constructor

    // region getters

    /**
     * Returns the icon of this setting item.
     *
     * @return the resourceID of the icon.
     */
    @Nonnull
    public String getIconResId() {
        return mIconResId;
    }

    /**
     * Returns the title of this setting item.
     *
     * @return the title of the setting Item.
     */
    @Nonnull
    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the type related to this setting.
     *
     * @return this.mSetting.
     */
    @Nonnull
    public S getSetting() {
        return mSetting;
    }

    /**
     * Returns the subtitle that must be displayed for this setting item.
     *
     * @return The formatted string.
     */
    @Nonnull
    public Optional<SpannableString> getSubtitle() {
        return mSubtitle;
    }

    /**
     * Returns whether or not the setting is enabled or not.
     *
     * @return this.mEnabled.
     */
    public boolean isEnabled() {
        return mEnabled;
    }

    // endregion getters

    // region private helpers

    /**
     * Creates the {@link SpannableString} from the passed subtitle.
     *
     * @param resourceId the subtitle string.
     *
     * @return An optional spannable string.
     */
    @Nonnull
    protected Optional<SpannableString> createFormattedSubtitle(@Nullable String resourceId) {
        // A null key yields an empty SpannableString rather than an empty Optional, so getSubtitle
        // always holds a value.
        if (resourceId == null) {
            return Optional.of(new SpannableString());
        }

        String colorID = mEnabled ? SUBTITLE_ENABLED_RES_ID : SUBTITLE_DISABLED_RES_ID;
        // The subtitle key goes to appendSpan together with a colour key. For example, a disabled
        // item gets SUBTITLE_DISABLED_RES_ID.
        return Optional.of(new SpannableString().appendSpan(resourceId, colorID));
    }

    /**
     * Returns the resourceID of the arrow icon.
     *
     * @return Arrow resourceID.
     */
    @Nonnull
    public String getArrowIconResId() {
        return ARROW_ICON_RES_ID;
    }

    // endregion private helpers
}
