/*
 * Immutable value holding the content of one consent screen: an id, a locale, a page title, a
 * heading, the body text, the grant and reject button labels, and link info. Each field is set
 * once in the constructor and returned unchanged by its getter. Nothing is validated, so any value
 * may be null.
 */
package tacx.unified.training.data.consent.garmin;

import tacx.unified.training.ui.linkinfo.LinkInfo;

public class ConsentText {
    private final String mConsentTextId;
    private final String mLocale;
    private final String mPageTitle;
    private final String mConsentHeading;
    private final String mConsentText;
    private final String mGrantButtonText;
    private final String mRejectButtonText;
    private final LinkInfo mLinkInfo;


    /**
     * Seven of the eight parameters are Strings, so arguments passed in the wrong order still
     * compile. ConsentTextBuilder's named setters avoid that kind of mistake.
     */
    public ConsentText(String consentTextId, String locale, String pageTitle, String consentHeading, String consentText, String grantButtonText, String rejectButtonText, LinkInfo linkInfo) {
        mConsentTextId = consentTextId;
        mLocale = locale;
        mPageTitle = pageTitle;
        mConsentHeading = consentHeading;
        mConsentText = consentText;
        mGrantButtonText = grantButtonText;
        mRejectButtonText = rejectButtonText;
        mLinkInfo = linkInfo;
    }

    public String getConsentTextId() {
        return mConsentTextId;
    }

    public String getLocale() {
        return mLocale;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public String getConsentHeading() {
        return mConsentHeading;
    }

    public String getConsentText() {
        return mConsentText;
    }

    public String getGrantButtonText() {
        return mGrantButtonText;
    }

    public String getRejectButtonText() {
        return mRejectButtonText;
    }

    public LinkInfo getLinkInfo() {
        return mLinkInfo;
    }
}
