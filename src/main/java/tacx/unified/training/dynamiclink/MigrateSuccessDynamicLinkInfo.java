/*
 * Carries the token from a migrate-success link and its merge result; the token goes to the base
 * class and is also returned by the getToken override.
 */
package tacx.unified.training.dynamiclink;

public class MigrateSuccessDynamicLinkInfo extends DynamicLinkInfo {
    private final String mToken;
    private final MergeResult mMergeResult;

    public MigrateSuccessDynamicLinkInfo(final String token, final MergeResult mergeResult) {
        super(token);
        mToken = token;
        mMergeResult = mergeResult;
    }

    public MergeResult getMergeResult() {
        return mMergeResult;
    }

    @Override
    public String getToken() {
        return mToken;
    }
}
