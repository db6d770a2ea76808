package com.garmin.android.lib.legal

import java.util.Locale

/**
 * The locales that the legal documents exist in, with the id of each document in that locale (null where a
 * document has no version of its own; [LegalDocumentEnum.getUrl] then takes the US one).
 */
enum class LegalLocaleEnum(
    val language: String,
    val country: String,
    val appEULA: String,
    val betaTerms: String?,
    val activityTrackingAccuracyDisclaimer: String,
    val bicPrivacy: String?,
    val garminSecurity: String?,
    val livetrackEULA: String?,
    val livetrackPrivacy: String?,
    val garminPrivacy: String
) {
    US("en", "US", "en", "en", "en-US", "en-US", "en-US", "en", "en", "en-US"),
    GB("en", "GB", "en", null, "en-GB", "en-GB", "en-GB", "en", "en", "en-GB"),
    DE("de", "DE", "de", null, "de-DE", "de-DE", "de-DE", "de", "de", "de-DE"),
    FR("fr", "FR", "fr", null, "fr-FR", "fr-FR", "fr-FR", "fr", "fr", "fr-FR"),
    NL("nl", "NL", "nl", null, "nl-NL", "nl-NL", "nl-NL", "nl", "nl", "nl-NL"),
    ES("es", "ES", "es", null, "es-ES", "es-ES", "es-ES", "es", "es", "es-ES"),
    IT("it", "IT", "it", null, "it-IT", "it-IT", "it-IT", "it", "it", "it-IT"),
    CN("zh", "CN", "zh", null, "zh-CN", "zh-CN", "zh-CN", "zh", "zh", "zh-CN");

    companion object {
        /**
         * The locale of the same language and country, else the first of the same language, else [US].
         */
        @JvmStatic
        fun fromLocale(locale: Locale): LegalLocaleEnum =
            values().firstOrNull { it.language == locale.language && it.country == locale.country }
                ?: values().firstOrNull { it.language == locale.language }
                ?: US
    }
}
