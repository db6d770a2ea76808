/*
 * Fluent builder for ConsentText. Each setter stores one value in a mutable field and returns
 * this, so calls can be chained. build passes the current values to the ConsentText constructor.
 * Setters can be called in any order and any number of times, and the last value wins. Fields
 * never set reach ConsentText as null.
 */
package tacx.unified.training.data.consent.garmin;

import tacx.unified.training.ui.linkinfo.LinkInfo;

public class ConsentTextBuilder {
    private String mConsentTextId;
    private String mLocale;
    private String mPageTitle;
    private String mConsentHeading;
    private String mConsentText;
    private String mGrantButtonText;
    private String mRejectButtonText;
    private LinkInfo mLinkInfo;


    public ConsentTextBuilder setConsentTextId(String consentTextId) {
        mConsentTextId = consentTextId;
        return this;
    }

    public ConsentTextBuilder setLocale(String locale) {
        mLocale = locale;
        return this;
    }

    public ConsentTextBuilder setPageTitle(String pageTitle) {
        mPageTitle = pageTitle;
        return this;
    }

    public ConsentTextBuilder setConsentHeading(String consentHeading) {
        mConsentHeading = consentHeading;
        return this;
    }

    public ConsentTextBuilder setConsentText(String consentText) {
        mConsentText = consentText;
        return this;
    }

    public ConsentTextBuilder setGrantButtonText(String grantButtonText) {
        mGrantButtonText = grantButtonText;
        return this;
    }

    public ConsentTextBuilder setRejectButtonText(String rejectButtonText) {
        mRejectButtonText = rejectButtonText;
        return this;
    }

    public ConsentTextBuilder setLinkInfo(LinkInfo linkInfo) {
        mLinkInfo = linkInfo;
        return this;
    }

    /**
     * Each call creates a new ConsentText from the current field values. The builder can therefore
     * be changed and built again without affecting instances it has already returned.
     */
    public ConsentText build() {
        return new ConsentText(mConsentTextId, mLocale, mPageTitle, mConsentHeading, mConsentText,
                mGrantButtonText, mRejectButtonText, mLinkInfo);
    }
}
