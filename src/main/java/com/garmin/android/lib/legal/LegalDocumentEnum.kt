/*
 * Maps each legal document to a pair of String.format templates, one for the default servers and
 * one for the China servers, pointing either at a web page or at a bundled asset file. getUrl
 * picks a locale-specific id from the given LegalLocaleEnum, falling back to the US entry for
 * several documents. The private getUrlTemplate then chooses the template by the environment flag,
 * and the id is substituted for %1$s. Adding a constant needs both templates and a branch in
 * getUrl.
 */
package com.garmin.android.lib.legal

/**
 * Enum used to represent valid legal documents
 */
enum class LegalDocumentEnum(private val urlTemplate: String, private val urlTemplateChina: String) {
    /**
     * In source, %1\$s escapes the dollar sign so Kotlin does not read it as a string template; at
     * runtime the text is %1$s, the first format argument.
     */
    ACTIVITY_TRACKING_ACCURACY_DISCLAIMER(
        urlTemplate = "https://www.vendor.example/%1\$s/legal/atdisclaimer",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/legal/atdisclaimer"
    ),
    APP_COPYRIGHT(
        urlTemplate = "file:///android_asset/copyrights.html",
        urlTemplateChina = "file:///android_asset/copyrights.html"
    ),
    APP_EULA(
        urlTemplate = "file:///android_asset/eula/eula-%1\$s.html",
        urlTemplateChina = "file:///android_asset/eula/eula-%1\$s.html"
    ),
    BETA_TERMS(
        urlTemplate = "file:///android_asset/beta/beta-terms-%1\$s.html",
        urlTemplateChina = "file:///android_asset/beta/beta-terms-%1\$s.html"
    ),
    GARMIN_CONNECT_PRIVACY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/privacy/connect/",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/privacy/connect/"
    ),
    GARMIN_DIVE_PRIVACY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/privacy/dive",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/privacy/dive"
    ),
    GARMIN_GOLF_GDPR_PRIVACY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/privacy/golf",
        urlTemplateChina = "https://www.vendor.example/%1\$s/privacy/golf"
    ),
    GARMIN_GOLF_PRIVACY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/embed/legal/golf-privacy-statement",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/embed/legal/golf-privacy-statement"
    ),
    GARMIN_PRIVACY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/privacy/global/policy/",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/privacy/global/policy/"
    ),
    GARMIN_PRIVACY_POLICY_GLOBAL(
        urlTemplate = "https://www.vendor.example/%1\$s/privacy/global/",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/privacy/global/"
    ),
    GARMIN_SECURITY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/embed/legal/security",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/embed/legal/security"
    ),
    GARMIN_TACX_PRIVACY_POLICY(
        urlTemplate = "https://www.vendor.example/%1\$s/privacy/tacx",
        urlTemplateChina = "https://www.vendor-cn.example/%1\$s/privacy/tacx"
    ),
    LIVETRACK_EULA(
        urlTemplate = "https://static.vendor-cdn.example/livetrack/%1\$s/LiveTrack_tou.htm",
        urlTemplateChina = "https://static.vendor-cn.example/livetrack/%1\$s/LiveTrack_tou.htm"
    ),
    LIVETRACK_PRIVACY_POLICY(
        urlTemplate = "https://static.vendor-cdn.example/livetrack/%1\$s/LiveTrack_privacy.htm",
        urlTemplateChina = "https://static.vendor-cn.example/livetrack/%1\$s/LiveTrack_privacy.htm"
    );

    /**
     * Returns the url to the legal doc
     * @param localeEnum enum representing the locale
     * @param isChinaServerEnvironment true if we are pointed at the china endpoints.
     */
    fun getUrl(localeEnum: LegalLocaleEnum, isChinaServerEnvironment: Boolean): String {
        // The when is an expression over this enum, so it must cover every constant; adding a
        // constant without a branch here fails to compile.
        val id = when (this) {
            APP_COPYRIGHT -> {
                // The copyright template takes no argument
                ""
            }
            APP_EULA -> localeEnum.appEULA
            // When the locale has no beta terms id, the US entry's id is used instead; the !!
            // requires the US entry to have one, or a NullPointerException is thrown.
            BETA_TERMS -> localeEnum.betaTerms ?: LegalLocaleEnum.US.betaTerms!!
            ACTIVITY_TRACKING_ACCURACY_DISCLAIMER -> localeEnum.activityTrackingAccuracyDisclaimer
            GARMIN_CONNECT_PRIVACY_POLICY -> localeEnum.bicPrivacy ?: LegalLocaleEnum.US.bicPrivacy!!
            GARMIN_SECURITY_POLICY -> localeEnum.garminSecurity ?: LegalLocaleEnum.US.garminSecurity!!
            LIVETRACK_EULA -> localeEnum.livetrackEULA ?: LegalLocaleEnum.US.livetrackEULA!!
            LIVETRACK_PRIVACY_POLICY -> localeEnum.livetrackPrivacy ?: LegalLocaleEnum.US.livetrackPrivacy!!
            // All six privacy entries share the locale's garminPrivacy id and differ only in their
            // templates; unlike the branches above, they have no US fallback.
            GARMIN_PRIVACY_POLICY,
            GARMIN_PRIVACY_POLICY_GLOBAL,
            GARMIN_GOLF_PRIVACY_POLICY,
            GARMIN_GOLF_GDPR_PRIVACY_POLICY,
            GARMIN_TACX_PRIVACY_POLICY,
            GARMIN_DIVE_PRIVACY_POLICY -> localeEnum.garminPrivacy
        }
        val urlTemplate = getUrlTemplate(isChinaServerEnvironment)
        // String.format puts id in place of %1$s; for an asset template such as APP_EULA, this
        // selects the per-locale file eula-<id>.html.
        return String.format(urlTemplate, id)
    }

    /**
     * True selects the China template, and false selects the default one.
     */
    private fun getUrlTemplate(isChinaServerEnvironment: Boolean): String {
        return if (isChinaServerEnvironment) urlTemplateChina else urlTemplate
    }
}
