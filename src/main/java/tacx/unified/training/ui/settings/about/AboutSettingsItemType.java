/*
 * Lists the rows of the About settings screen, each pairing an icon key with a title key that the
 * settings UI reads through getIconID and getTitleID.
 */
package tacx.unified.training.ui.settings.about;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.settings.common.SettingItemType;

public enum AboutSettingsItemType implements SettingItemType {
    COPYRIGHT("icon_copyright", "copyright"),
    GLOSSARY("icon_glossary", "glossary"),
    PRIVACY_POLICY("icon_privacy_policy", "privacy_policy"),
    /**
     * Uses the same icon and title keys as PRIVACY_POLICY, so only the constant tells the two
     * apart.
     */
    GARMIN_TACX_PRIVACY_POLICY("icon_privacy_policy", "privacy_policy"),
    RATE_THE_APP("icon_rate_the_app", "rate_the_app"),
    SUPPORT_FAQ("icon_support_faq", "support_faq"),
    TERMS_AND_CONDITIONS("icon_terms_and_conditions", "terms_and_conditions"),
    /**
     * Shares its icon with TERMS_AND_CONDITIONS but has its own title key.
     */
    END_USERS_LICENSE_AGREEMENT("icon_terms_and_conditions", "end_users_license_agreement"),
    /**
     * The title key third_party_licenses differs from the constant's name.
     */
    LICENCES("icon_third_party", "third_party_licenses");

    private final String mIconID;
    private final String mTitleID;

    AboutSettingsItemType(@Nonnull String iconID, @Nonnull String titleID) {
        mIconID = iconID;
        mTitleID = titleID;
    }

    @Nonnull @Override public String getIconID() {
        return mIconID;
    }

    @Nonnull @Override public String getTitleID() {
        return mTitleID;
    }
}
