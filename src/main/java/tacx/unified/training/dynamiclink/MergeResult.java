/*
 * Lists merge outcomes and the query-string value that stands for each.
 */
package tacx.unified.training.dynamiclink;

public enum MergeResult {
    SUCCESS("success"),
    TRY_AGAIN("try_again"),
    /**
     * The query value does not match the constant name: SKIPPED is written as "failure".
     */
    SKIPPED("failure");

    private final String mQueryStringKey;

    MergeResult(final String queryStringKey) {
        mQueryStringKey = queryStringKey;
    }

    public String getQueryStringKey() {
        return mQueryStringKey;
    }

    /**
     * Uses an exact, case-sensitive match; unknown or null input returns null.
     */
    public static MergeResult getByQueryStringKey(final String queryStringKey) {
        for (final MergeResult value : MergeResult.values()) {
            if (value.getQueryStringKey().equals(queryStringKey)) {
                return value;
            }
        }
        return null;
    }
}
