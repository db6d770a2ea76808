/*
 * Enumerates the consent kinds, of which STORE_DATA is the only constant. Each constant carries a
 * consent name and three keys, one each for the page title, the heading and a backup consent text,
 * all read through plain getters.
 */
package tacx.unified.training.data.consent.garmin;

public enum GarminConsentType {
    /**
     * The arguments follow the constructor's order: consent name, page title key, heading key,
     * backup consent text key.
     */
    STORE_DATA(
            "DI_CONNECT_UPLOAD",
            "garmin_storage_and_processing_page_title",
            "garmin_storage_and_processing_heading",
            "upload_consent_description_garmin"),
    ;

    private final String mConsentName;
    private final String mPageTitleKey;
    private final String mHeadingKey;
    private final String mBackupConsentTextKey;

    GarminConsentType(String consentName, String pageTitleKey, String headingKey, String backupConsentTextKey) {
        mConsentName = consentName;
        mPageTitleKey = pageTitleKey;
        mHeadingKey = headingKey;
        mBackupConsentTextKey = backupConsentTextKey;
    }

    public String getConsentName() {
        return mConsentName;
    }

    public String getPageTitleKey() {
        return mPageTitleKey;
    }

    public String getHeadingKey() {
        return mHeadingKey;
    }

    public String getBackupConsentTextKey() {
        return mBackupConsentTextKey;
    }
}
