/*
 * Lists the consent kinds, each carrying a message key and optional keys for link text and a link
 * URL. Types without a link pass null for both of those keys.
 */
package tacx.unified.training.data.consent;

import javax.annotation.Nullable;

public enum ConsentType {
    TERMS("agree_to_terms_plain", "info_terms_and_conditions", "terms_url"),
    PRIVACY_POLICY("agree_to_terms_plain", "info_privacy_policy", "info_privacy_url"),
    STORE_DATA("", "info_privacy_policy", "info_privacy_url"),
    AGE("age_limit_plain", null, null),
    LIVE_OPPONENTS("", null, null);

    private final String mPlainMessageKey;
    /**
     * Null for AGE and LIVE_OPPONENTS, so callers must check for null before use.
     */
    @Nullable
    private final String mLinkTextKey;
    @Nullable
    private final String mLinkUrlKey;

    ConsentType(String plainMessageKey, @Nullable String linkTextKey, @Nullable String linkUrlKey) {
        mPlainMessageKey = plainMessageKey;
        mLinkTextKey = linkTextKey;
        mLinkUrlKey = linkUrlKey;
    }

    public String getPlainMessageKey() {
        return mPlainMessageKey;
    }

    @Nullable
    public String getLinkTextKey() {
        return mLinkTextKey;
    }

    @Nullable
    public String getLinkUrlKey() {
        return mLinkUrlKey;
    }
}
